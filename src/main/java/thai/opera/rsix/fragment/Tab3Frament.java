/*
 * Offers a grid of four categories and two horizontal video rows. A tap on a video plays it, and a
 * tap on a category opens a video list for that category's index. Taps only record pickedVideo or
 * pickedCategoryIndex and call triggerLazyLoad. onLazyLoad runs a posted task that acts on at most
 * one of them and then resets both.
 */
package thai.opera.rsix.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.Arrays;

import thai.opera.rsix.R;
import thai.opera.rsix.activty.SimplePlayer;
import thai.opera.rsix.activty.VideoActivity;
import thai.opera.rsix.base.BaseFragment;
import thai.opera.rsix.adapter.CategoryAdapter2;
import thai.opera.rsix.adapter.VideoAdapter;
import thai.opera.rsix.decoration.SpaceItemDecoration;
import thai.opera.rsix.entity.VideoModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class Tab3Frament extends BaseFragment {

    @BindView(R.id.tabList)
    RecyclerView tabList;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    private String[] categoryNames = new String[]{
            "搞笑沙雕类", "傻缺无脑类", "奇葩三观类", "虐心狗血类"
    };
    /**
     * Grid of the four category names, two columns wide.
     */
    private CategoryAdapter2 categoryAdapter;
    private VideoModel pickedVideo;
    /**
     * A value of -1 means no category is pending. Otherwise it holds a position from 0 to 3 in
     * categoryNames.
     */
    private int pickedCategoryIndex = -1;

    private VideoAdapter videoAdapter1, videoAdapter2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        tabList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        tabList.addItemDecoration(new SpaceItemDecoration(2, QMUIDisplayHelper.dp2px(getContext(), 20), QMUIDisplayHelper.dp2px(getContext(), 25)));
        categoryAdapter = new CategoryAdapter2(Arrays.asList(categoryNames));
        tabList.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The index is passed on as is, so the order of categoryNames decides which list
            // opens.
            pickedCategoryIndex = position;
            triggerLazyLoad();
        });

        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The first row uses getVideos and the second uses getVideos1. Both rows share the same
        // pickedVideo field.
        videoAdapter1 = new VideoAdapter(VideoModel.getVideos());
        list1.setAdapter(videoAdapter1);
        videoAdapter1.setOnItemClickListener((adapter, view, position) -> {
            pickedVideo = videoAdapter1.getItem(position);
            triggerLazyLoad();
        });

        list2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        videoAdapter2 = new VideoAdapter(VideoModel.getVideos1());
        list2.setAdapter(videoAdapter2);
        videoAdapter2.setOnItemClickListener((adapter, view, position) -> {
            pickedVideo = videoAdapter2.getItem(position);
            triggerLazyLoad();
        });
    }

    @Override
    protected void onLazyLoad() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A pending video wins over a pending category. If category 2 and then a video are
                // tapped before this runs, only the video plays.
                if (pickedVideo != null) {
                    SimplePlayer.playVideo(getContext(), pickedVideo.title, pickedVideo.url);
                } else if (pickedCategoryIndex != -1) {
                    // Reached only when no video is pending and a category index was set.
                    VideoActivity.start(getContext(), pickedCategoryIndex);
                }
                // Both picks are reset together, so the pick that lost is dropped rather than kept
                // for the next run.
                pickedCategoryIndex = -1;
                pickedVideo = null;
            }
        });
    }
}
