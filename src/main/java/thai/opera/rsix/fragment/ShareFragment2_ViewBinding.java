/*
 * Fills the three view fields of ShareFragment2 from a root view by id, and clears them again on
 * unbind. The constructor must run before those fields are used, and unbind releases the
 * references.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import thai.opera.rsix.R;

public class ShareFragment2_ViewBinding implements Unbinder {
    private ShareFragment2 target;

    public ShareFragment2_ViewBinding(ShareFragment2 target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, raises an exception whose message names the
        // field.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShareFragment2 target = this.target;
        // A second unbind call finds target null and returns without doing anything.
        if (target == null) {
            return;
        }
        this.target = null;

        target.img = null;
        target.rv1 = null;
        target.rv2 = null;
    }
}
