/*
 * Builds the home screen: two styled tabs on top of a pager that holds two child fragments.
 * Swiping is turned off, so the tabs drive page changes. initViews creates the tabs before the
 * pager because the tab segment is then linked to the pager without taking titles from the
 * adapter, so tab i selects page i.
 */
package thai.opera.rsix.fragment;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.common.TabPage;

public class HomeFrament extends BaseFragment {


    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.pager)
    QMUIViewPager pager;


    private ArrayList<TabPage> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Nothing on this screen records a pending navigation, so there is nothing to open.
     */
    @Override
    protected void handlePendingNavigation() {

    }

    @Override
    protected void initViews() {
        initTabs();
        initPager();
    }

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new ShareFragment());
        fragments.add(new ShareFragment2());
        // The child pages belong to this fragment, so they go through its child FragmentManager
        // rather than the activity's.
        pager.setAdapter(new HomeFrament.PagerAdapter(getChildFragmentManager(), fragments));
        pager.setSwipeable(false);
        tabSegment.setupWithViewPager(pager, false);
    }

    private void initTabs() {
        // One builder is reused: every setting carries over to the second tab and only the text
        // changes. Normal and selected text are both white, so the selected tab stands out by its
        // bold typeface and larger size, 30 sp against 18 sp.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        tabBuilder.setColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"));
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 18), QMUIDisplayHelper.sp2px(getContext(), 30));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setText("热门");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        QMUITab tab1 = tabBuilder.build(getContext());
        tabBuilder.setText("经典");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setAllowIconDrawOutside(false);
        QMUITab tab2 = tabBuilder.build(getContext());
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.notifyDataChanged();
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        private List<TabPage> pages;

        public PagerAdapter(FragmentManager fm, List<TabPage> fragments) {
            super(fm);
            pages = fragments;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
