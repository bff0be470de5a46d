/*
 * Fills the btnList and start fields of Tab2Frament from the ids tabList and start, and clears
 * them on unbind.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import thai.opera.rsix.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;

        // The field is btnList, but the view id is tabList.
        target.btnList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'btnList'", RecyclerView.class);
        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        Tab2Frament target = this.target;
        // A null target means unbind already ran, so a repeat call returns early.
        if (target == null) {
            return;
        }
        this.target = null;

        target.btnList = null;
        target.start = null;
    }
}
