/*
 * A ViewPager that builds one cropped ImageView per drawable id, loads each through Glide, and
 * pages them with a scale-and-rotate transform; taps go to a single listener with the image's
 * index.
 */
package thai.eicky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images that scale and turn while paging; a tap reports the image's position.
 */
public class ViewPagerGallery extends ViewPager {

    public interface OnImageClickListener {
        void onClick(int position);
    }

    private OnImageClickListener listener;

    public ViewPagerGallery(Context context) {
        super(context);
    }

    public ViewPagerGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads View.setOnClickListener rather than replacing it; each image reads this field only
     * when tapped, so it can be set before or after the images.
     */
    public void setOnClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public void setImgResources(List<Integer> resIds) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < resIds.size(); i++) {
            // A copy made in each iteration, because the lambda needs an effectively final index.
            int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(resIds.get(i)).into(imageView);
            imageView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(position);
                }
            });
            views.add(imageView);
        }
        setAdapter(new ViewListPagerAdapter(views));
        setPageTransformer(true, new ScaleRotateTransformer());
        setOffscreenPageLimit(3);
        // 12 dp in pixels: at density 3.0 that is 36 px.
        setPageMargin((int) (12 * getResources().getDisplayMetrics().density));
    }
}
