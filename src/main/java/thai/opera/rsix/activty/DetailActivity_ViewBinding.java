/*
 * Wires a DetailActivity to its inflated layout. The constructor looks up each required view under
 * source, casts it to the field's type and stores it on the target. It also hooks the collect
 * image to the activity's click handler. ButterKnife's Utils lookups throw if an id is missing or
 * the view has another type, so the layout must contain every id used here. unbind does nothing,
 * so the target's fields keep their views afterwards.
 */
package thai.opera.rsix.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;

public class DetailActivity_ViewBinding implements Unbinder
{
    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.mainView = Utils.findRequiredView(source, R.id.mainview, "field 'mainView'");
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.jishu = Utils.findRequiredViewAsType(source, R.id.jishu, "field 'jishu'", TextView.class);
        target.actor = Utils.findRequiredViewAsType(source, R.id.actor, "field 'actor'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.ivone = Utils.findRequiredViewAsType(source, R.id.ivone, "field 'ivone'", ImageView.class);
        target.ivtwo = Utils.findRequiredViewAsType(source, R.id.ivtwo, "field 'ivtwo'", ImageView.class);
        target.ivthree = Utils.findRequiredViewAsType(source, R.id.ivthree, "field 'ivthree'", ImageView.class);
        // The collect view is looked up once and used twice: it is cast into the field below and
        // given the click listener, so both refer to the same view.
        final View view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onViewClick'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", ImageView.class);
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession and
        // forwards one to onViewClick, passing the clicked view so the handler can branch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClick(v);
            }
        });
        target.tj1 = Utils.findRequiredViewAsType(source, R.id.tj1, "field 'tj1'", TextView.class);
        target.tj2 = Utils.findRequiredViewAsType(source, R.id.tj2, "field 'tj2'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
    
    @Override
    public void unbind() {
    }
}
