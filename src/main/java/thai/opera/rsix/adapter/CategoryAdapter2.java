/*
 * Shows each string in the name view of item_text; TabAdapter extends it and calls this convert
 * before colouring the row.
 */
package thai.opera.rsix.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import thai.opera.rsix.R;

/**
 * Plain names.
 */
public class CategoryAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    public CategoryAdapter2(List<String> data) {
        super(R.layout.item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.name, item);
    }
}
