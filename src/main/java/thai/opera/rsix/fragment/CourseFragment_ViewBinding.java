/*
 * Connects CourseFragment to its inflated layout. It finds the two RecyclerViews by id, stores
 * them in the fragment's fields, and then routes clicks on the four category images to
 * onViewClick.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import thai.opera.rsix.R;

public class CourseFragment_ViewBinding implements Unbinder {
    public CourseFragment_ViewBinding(CourseFragment target, View source) {
        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // RecyclerView. The quoted text only names the field in that error.
        target.lvTuijian = Utils.findRequiredViewAsType(source, R.id.lvTuijian, "field 'lvTuijian'", RecyclerView.class);
        target.lvJingdian = Utils.findRequiredViewAsType(source, R.id.lvJingdian, "field 'lvJingdian'", RecyclerView.class);
        // DebouncingOnClickListener shares one enabled flag across all its instances. A second tap
        // on any bound view that arrives before the main thread re-enables clicks is dropped.
        Utils.findRequiredView(source, R.id.iv1, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.iv2, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.iv3, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.iv4, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
