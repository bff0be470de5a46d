/*
 * Shows a header image and two horizontal carousels cut from one list of loaded items, and opens a
 * detail screen for a tapped item. A tap only stores the item in selectedModel and calls
 * triggerLazyLoad. onLazyLoad is where the stored item is read, and it then clears it.
 */
package thai.opera.rsix.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.activty.ArticleDetailActivity;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.adapter.DataModelAdapter;
import thai.opera.rsix.adapter.DataModelPageAdapter;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.util.CategoryLoader;

public class ShareFragment2 extends BaseFragment {

    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    /**
     * Carousel over items 45 to 64 of the loaded list, using the page-style item layout.
     */
    private DataModelPageAdapter shareAdapter1;
    private DataModelAdapter shareAdapter2;
    /**
     * Tapped item waiting to be opened; null when there is nothing to open.
     */
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initViews() {
        // loadAll must return at least 65 items, or the subList calls below throw
        // IndexOutOfBoundsException.
        List<DataModel> big = CategoryLoader.loadAll();
        Glide.with(getContext()).load("https://pic.rmb.bdstatic.com/fefe167902080a1b481fcabcc427a85b.jpeg").placeholder(R.mipmap.ic_h1).into(img);
        rv1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // subList is a view of the list, not a copy. If loadAll returns 100 items, rv1 shows the
        // 20 at indices 45 to 64 and rv2 shows the 35 at indices 65 to 99.
        shareAdapter1 = new DataModelPageAdapter(big.subList(45, 65));
        rv1.setAdapter(shareAdapter1);
        shareAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Both carousels write to the same field, so the last tap before onLazyLoad runs
                // is the one that opens.
                selectedModel = shareAdapter1.getItem(i);
                triggerLazyLoad();
            }
        });

        rv2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        shareAdapter2 = new DataModelAdapter(big.subList(65, big.size()));
        rv2.setAdapter(shareAdapter2);
        shareAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                selectedModel = shareAdapter2.getItem(i);
                triggerLazyLoad();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // The runnable is queued on the UI thread and reads selectedModel when it runs, not when
        // it is posted.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel);
                }
                // Cleared even when it was already null, so a later lazy load without a new tap
                // opens nothing.
                selectedModel = null;
            }
        });
    }


}
