/*
 * Lets the user pick one of eight categories from a two-column grid, then press start to choose a
 * random item from that category and open its detail screen. The tab click replaces currentModels.
 * The start button picks into pickedModel and calls triggerLazyLoad. onLazyLoad is where the pick
 * is consumed.
 */
package thai.opera.rsix.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import thai.opera.rsix.R;
import thai.opera.rsix.activty.ArticleDetailActivity;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.adapter.TabAdapter;
import thai.opera.rsix.decoration.SpaceItemDecoration;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.util.CategoryLoader;
import thai.opera.rsix.util.DensityUtil;

public class Tab2Frament extends BaseFragment {


    @BindView(R.id.tabList)
    RecyclerView btnList;
    @BindView(R.id.start)
    QMUIAlphaImageButton start;

    private TabAdapter tabAdapter;
    private DataModel pickedModel;
    /**
     * Loaded when the fragment is constructed, with the first category, so start works before any
     * tab is tapped.
     */
    private List<DataModel> currentModels = CategoryLoader.loadByCategory("都市");

    private String[] categories = new String[]{
            "都市", "爱情", "偶像", "喜剧", "剧情", "悬疑", "家庭", "同性"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        // Arrays.asList gives a fixed-size list backed by the categories array.
        tabAdapter = new TabAdapter(Arrays.asList(categories));
        btnList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns, with spacing converted from dp to pixels for the current screen density.
        btnList.addItemDecoration(new SpaceItemDecoration(2, DensityUtil.dp2px(getContext(), 14), DensityUtil.dp2px(getContext(), 22)));
        btnList.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            tabAdapter.setCheckedPosition(position);
            // The category is looked up by the clicked tab's label, so the labels must match what
            // CategoryLoader expects.
            currentModels = CategoryLoader.loadByCategory(tabAdapter.getItem(position));
        });
        start.setOnClickListener((view) -> {
            final Random random = new Random();
            // nextInt needs a positive bound, so an empty category makes this throw
            // IllegalArgumentException. With 10 items, the index falls in 0 to 9.
            final int i = random.nextInt(currentModels.size());
            pickedModel = currentModels.get(i);
            triggerLazyLoad();
        });
    }

    @Override
    protected void onLazyLoad() {
        // Posting delays reading pickedModel until the queued call runs on the UI thread.
        start.post(this::openPickedDetail);
    }

    private void openPickedDetail() {
        if (pickedModel != null) {
            ArticleDetailActivity.start(getContext(), pickedModel);
        }
        // Cleared so a later lazy load without a new pick opens nothing.
        pickedModel = null;
    }
}
