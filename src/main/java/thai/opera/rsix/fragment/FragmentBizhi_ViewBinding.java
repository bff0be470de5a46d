/*
 * Fills FragmentBizhi's three view fields from the inflated layout. mainView is found as a plain
 * View with no cast, and no clicks are bound here because the gallery click is set in initViews.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.eicky.ViewPagerGallery;
import thai.opera.rsix.R;

public class FragmentBizhi_ViewBinding implements Unbinder {
    public FragmentBizhi_ViewBinding(FragmentBizhi target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", ViewPagerGallery.class);
        target.mainView = Utils.findRequiredView(source, R.id.mainview, "field 'mainView'");
    }

    @Override
    public void unbind() {
    }
}
