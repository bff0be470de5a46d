/*
 * Lists the categories for one title in a three-column grid. start packs the title and a type into
 * the Intent. initView reads the title back, shows it in the top bar, fills the adapter from
 * CategoryLoader and opens ArticleDetailActivity for a tapped item. It then hands both banner
 * containers to showBanner.
 */
package thai.opera.rsix.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import thai.opera.rsix.R;
import thai.opera.rsix.adapter.CategoryAdapter;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.decoration.SpaceItemDecoration;
import thai.opera.rsix.util.CategoryLoader;
import thai.opera.rsix.util.DensityUtil;

public class FenleiActivity extends BaseActivity
{
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private CategoryAdapter adapter;

    private void onCloseClick(final View view) {
        finish();
    }

    /**
     * position indexes the adapter's current list, so the item passed on is whatever setList last
     * supplied at that slot.
     */
    private void onItemClick(final com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        ArticleDetailActivity.start(this.activity, adapter.getItem(position));
    }

    public static void start(final Context context, final String title, final int type) {
        final Intent intent = new Intent(context, FenleiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fenlei;
    }

    @Override
    protected void initView() {
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> this.onCloseClick(view));
        final String title = this.getIntent().getStringExtra("title");
        this.topBar.setTitle(title);
        this.adapter = new CategoryAdapter();
        this.list.setLayoutManager(new GridLayoutManager(this.context, 3));
        // The first argument, 3, matches the grid's span count. The two spacings are given in dp
        // and converted to pixels for this screen's density.
        this.list.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dp2px(this.context, 16.0f), DensityUtil.dp2px(this.context, 12.0f)));
        this.list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> this.onItemClick(baseQuickAdapter, view, position));
        // With no title extra the adapter is left empty rather than loading anything.
        if (title != null) {
            this.adapter.setList(CategoryLoader.loadCategories(title));
        }
        this.showBanner(this.bannerView, this.findViewById(R.id.bannerView2));
    }
}
