/*
 * Fills FenleiActivity's top bar, list and banner container fields from the inflated view,
 * throwing through Utils if an id is missing or has the wrong type. No clicks are wired here, and
 * unbind leaves the fields set. The second banner container is looked up by the activity itself.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;

public class FenleiActivity_ViewBinding implements Unbinder
{
    public FenleiActivity_ViewBinding(final FenleiActivity target, final View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
    
    @Override
    public void unbind() {
    }
}
