/*
 * Lists the videos of one category in a two-column grid, titled from NAMES by the index extra;
 * tapping a cell opens SimplePlayer with that video's title and URL.
 */
package thai.opera.rsix.activty;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import thai.opera.rsix.R;
import thai.opera.rsix.adapter.VideoAdapter;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.entity.VideoModel;

/**
 * The videos of one category, index 0 to 3; a tap plays one.
 */
public class VideoActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Titles by category index; their order must match the list chosen in initViews.
     */
    private static final String[] NAMES = {"搞笑沙雕类", "傻缺无脑类", "奇葩三观类", "虐心狗血类"};

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initViews() {
        int index = getIntent().getIntExtra("index", 0);
        topBar.setTitle(NAMES[index]);
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // Index 0 to 2 take getVideos2 to getVideos4; every other index, including 3, takes
        // getVideos5.
        List<VideoModel> videos = index == 0 ? VideoModel.getVideos2() : index == 1 ? VideoModel.getVideos3()
                : index == 2 ? VideoModel.getVideos4() : VideoModel.getVideos5();
        VideoAdapter adapter = new VideoAdapter(videos);
        // context is the activity itself, set in BaseCompatActivity.onCreate before initViews
        // runs.
        list.setLayoutManager(new GridLayoutManager(context, 2));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The position indexes the same list the adapter was given, so the tapped cell and the
            // played video agree.
            VideoModel video = videos.get(position);
            SimplePlayer.playVideo(this, video.title, video.url);
        });
    }
}
