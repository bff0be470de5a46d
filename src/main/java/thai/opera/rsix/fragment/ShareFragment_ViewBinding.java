/*
 * Fills the img, rv1 and rv2 fields of ShareFragment from a root view by id, and clears them on
 * unbind. unbind drops its own reference first, so repeat calls do nothing.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import thai.opera.rsix.R;

public class ShareFragment_ViewBinding implements Unbinder {
    private ShareFragment target;

    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception raised when a view is missing or has the
        // wrong type.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShareFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.img = null;
        target.rv1 = null;
        target.rv2 = null;
    }
}
