/*
 * Binds ArticleDetailActivity's top bar, progress web view and banner container from the inflated
 * layout by id. It uses Butter Knife's required-view lookup, which fails and names the field when
 * a view is absent or of another type.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;
import thai.opera.rsix.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'",
                QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
                ProgressWebView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'",
                ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
