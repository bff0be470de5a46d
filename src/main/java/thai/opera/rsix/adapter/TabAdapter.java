/*
 * Colours each name row as picked or normal by comparing its layout position with checkedPosition.
 */
package thai.opera.rsix.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import thai.opera.rsix.R;

/**
 * Names with one of them marked as picked; the first one at the start.
 */
public class TabAdapter extends CategoryAdapter2 {
    private int checkedPosition;

    public TabAdapter(List<String> data) {
        super(data);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
        // Redraws every row, since both the old and the new picked row must change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        super.convert(holder, item);
        // Each bind sets one of the two colours, so a recycled row never keeps the picked colour
        // by mistake.
        int color = holder.getLayoutPosition() == checkedPosition ? R.color.tab_checked : R.color.tab_normal;
        holder.getView(R.id.name).setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
    }
}
