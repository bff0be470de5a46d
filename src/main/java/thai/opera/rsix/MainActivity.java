/*
 * Main screen that hosts three fragments in a pager, switched only through a tab segment, plus an
 * optional banner ad. initViews runs initTabs before initPager, so the custom tabs already exist
 * when setupWithViewPager is called. Passing false there keeps those tabs rather than rebuilding
 * them from adapter titles. Tabs and pages pair by index. initBanner returns early when ads are
 * hidden. In ad mode 2 it first prepares the AdHelper singleton with auto-show off, then asks the
 * base class to show the banner in two containers.
 */
package thai.opera.rsix;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import thai.opera.rsix.base.AdHelper;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.common.TabPage;
import thai.opera.rsix.fragment.HomeFrament;
import thai.opera.rsix.fragment.SettingFragment;
import thai.opera.rsix.fragment.Tab2Frament;

public class MainActivity extends BaseActivity {


    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    /**
     * Filled in initPager; its order (home, Tab2, settings) lines up by index with the three tabs
     * added in initTabs.
     */
    private ArrayList<TabPage> fragments;


    /**
     * getItem hands back the instance already held in the list rather than creating a new
     * fragment. FragmentPagerAdapter only calls it for a page whose fragment is not yet attached.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<TabPage> fragments;

        public TabPagerAdapter(FragmentManager fm, List<TabPage> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private void initPager(){
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is disabled, so pages change only when a tab is tapped.
        viewPager.setSwipeable(false);
        // false keeps the tabs built in initTabs instead of replacing them with adapter page
        // titles.
        tabSegment.setupWithViewPager(viewPager, false);

    }

    private void initTabs() {
        // One builder is reused for every tab. Typeface, icon scale and text size set once carry
        // into each later build, while drawables and text are reset before each build.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // 手动指定了未选中和选中的文字大小
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("随机选剧");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("狗血剧情");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);

        tabBuilder.build(this);


        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        QMUITab tab4 = tabBuilder.build(this);
        // Three tabs are added, in the same order as the three pager fragments, so tab index and
        // page index match.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);

        tabSegment.addTab(tab4);
        // Makes the segment lay out and draw the tabs just added.
        tabSegment.notifyDataChanged();
    }



    private void initBanner(){

        // When ads are hidden, no banner container is filled and AdHelper is not touched.
        if (AppConfig.hideAd){
            return;
        }
        // Only in ad mode 2 is the AdHelper singleton initialised, with its auto-show switched
        // off.
        if (AppConfig.adMode==2){
            AdHelper adHelper=AdHelper.getInstance();
            adHelper.init(this);
            adHelper.setAutoShow(false);
        }

        // The second container is found directly by id because it has no bound field.
        showBanner(bannerView, findViewById(R.id.bannerView2));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Applies the fade-in and fade-out pair for the transition into this screen.
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        initTabs();
        initPager();
        initBanner();
    }


}
