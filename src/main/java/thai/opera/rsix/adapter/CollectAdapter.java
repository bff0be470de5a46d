/*
 * Shows each saved DetailItem as its title and its image, loaded by Glide into the img view.
 */
package thai.opera.rsix.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import thai.opera.rsix.R;
import thai.opera.rsix.entity.DetailItem;

/**
 * Saved favourites as cover and title.
 */
public class CollectAdapter extends BaseQuickAdapter<DetailItem, BaseViewHolder> {

    public CollectAdapter() {
        // No list is passed here, so rows must be supplied through the adapter afterwards.
        super(R.layout.item_image_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailItem item) {
        holder.setText(R.id.title, item.getTitle());
        Glide.with(holder.itemView).load(item.getImage()).into((ImageView) holder.getView(R.id.img));
    }
}
