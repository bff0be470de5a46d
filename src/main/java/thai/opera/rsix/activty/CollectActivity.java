/*
 * Lists saved favourites in a three-column grid. initViews sets up the top bar, the adapter, a
 * dp-based spacing decoration and the item click handler, then calls loadCollections. That method
 * reads every stored DetailItem from LitePal and hands the list to the adapter. Tapping a cell
 * opens DetailActivity with that item's entityId and title. The list is loaded only once, from
 * initViews.
 */
package thai.opera.rsix.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.litepal.LitePal;

import thai.opera.rsix.R;
import thai.opera.rsix.adapter.CollectAdapter;
import thai.opera.rsix.common.BaseCompatActivity;
import thai.opera.rsix.decoration.GridSpaceItemDecoration;
import thai.opera.rsix.entity.DetailItem;
import thai.opera.rsix.util.DensityUtil;

public class CollectActivity extends BaseCompatActivity {

    private CollectAdapter adapter;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // entityId holds the detail id that DetailActivity copies in when an item is collected, so
        // it is the id the detail request needs.
        DetailActivity.start(context, adapter.getItem(position).getEntityId(), adapter.getItem(position).getTitle());
    }

    private void loadCollections() {
        // No condition is given, so all rows come back; an empty table yields an empty grid.
        List<DetailItem> detailItems = LitePal.findAll(DetailItem.class);
        adapter.setList(detailItems);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenlei;
    }

    @Override
    protected void initViews() {

        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        topBar.setTitle("我的收藏");

        adapter = new CollectAdapter();

        list.setLayoutManager(new GridLayoutManager(context, 3));
        // The column count of 3 matches the layout manager's span count. The 16dp and 12dp gaps
        // are converted to pixels for the current screen density.
        list.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtil.dp2px(context, 16.0F), DensityUtil.dp2px(context, 12.0F)));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        loadCollections();
    }
}
