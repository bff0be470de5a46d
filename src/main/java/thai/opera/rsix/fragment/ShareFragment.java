/*
 * Shows one shared data list as two horizontal rows and opens a tapped item in
 * ArticleDetailActivity. Items 0 to 19 go to the poster row and items 20 to 44 to the thumbnail
 * row, so the list must hold at least 45 entries or subList throws IndexOutOfBoundsException. A
 * tap stores the item in selectedItem and calls requestNavigation. handlePendingNavigation then
 * posts the launch and clears the field.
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

public class ShareFragment extends BaseFragment {
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;


    @BindView(R.id.rv1)
    RecyclerView rv1;
    private DataModelPageAdapter posterAdapter;


    @BindView(R.id.rv2)
    RecyclerView rv2;
    private DataModelAdapter thumbAdapter;


    /**
     * Item waiting to be opened, or null when nothing is pending. Both rows share it, so the later
     * tap wins.
     */
    private DataModel selectedItem;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initViews() {
        List<DataModel> dataModels = CategoryLoader.getShareData();
        Glide.with(getContext()).load("").placeholder(R.mipmap.ic_h1).into(img);
        rv1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Both rows get subList views backed by dataModels rather than copies. A structural change
        // to dataModels afterwards leaves those views unusable.
        posterAdapter = new DataModelPageAdapter(dataModels.subList(0, 20));
        rv1.setAdapter(posterAdapter);

        posterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem = posterAdapter.getItem(position);
                requestNavigation();
            }
        });


        rv2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        thumbAdapter = new DataModelAdapter(dataModels.subList(20, 45));
        rv2.setAdapter(thumbAdapter);
        thumbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedItem = thumbAdapter.getItem(position);
                requestNavigation();
            }
        });
    }

    @Override
    protected void handlePendingNavigation() {
        // The runnable runs after the main thread's current work. With no item stored it opens
        // nothing, and it clears selectedItem either way.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    ArticleDetailActivity.start(getContext(), selectedItem);
                }
                selectedItem = null;
            }
        });
    }
}
