/*
 * Binds each DataModel's title and image, loading the image with Glide and showing the ic_h1
 * placeholder until it arrives; the layout given must hold title and img views.
 */
package thai.opera.rsix.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.entity.DataModel;

/**
 * Articles as image and title. The subclasses only pick another layout with the same ids.
 */
public class DataModelAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public DataModelAdapter(List<DataModel> data) {
        this(R.layout.item_image_title, data);
    }

    /**
     * Package-private, so only adapters in this package choose another layout, as
     * DataModelPageAdapter does with item_poster.
     */
    DataModelAdapter(int layoutResId, List<DataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.getTitle());
        Glide.with(holder.itemView).load(item.getImg()).placeholder(R.mipmap.ic_h1).into((ImageView) holder.getView(R.id.img));
    }
}
