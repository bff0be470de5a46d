/*
 * Stores the splash_container view in LauncherActivity.mSplashContainer, throwing through Utils if
 * the id is missing or is not a FrameLayout; unbind leaves it set.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import thai.opera.rsix.R;

public class LauncherActivity_ViewBinding implements Unbinder
{
    public LauncherActivity_ViewBinding(final LauncherActivity target, final View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
    }
    
    @Override
    public void unbind() {
    }
}
