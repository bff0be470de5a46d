/*
 * Fills the tabList, list1 and list2 fields of Tab3Frament from a root view by id, and sets them
 * back to null on unbind.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import thai.opera.rsix.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    private Tab3Frament target;

    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        this.target = target;

        // The view must be a RecyclerView, or the lookup raises an exception that names tabList.
        target.tabList = Utils.findRequiredViewAsType(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Tab3Frament target = this.target;
        if (target == null) {
            return;
        }
        // The binder's own reference is cleared before the fields, so a repeat unbind returns
        // early.
        this.target = null;

        target.tabList = null;
        target.list1 = null;
        target.list2 = null;
    }
}
