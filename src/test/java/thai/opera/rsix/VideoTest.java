/*
 * Robolectric tests of the video section: a tile tap in the category tab must start VideoActivity
 * with the tile's index, a row tap in that tab or in a category screen must start SimplePlayer
 * with that video's title and url, and the player must hand the url to its VideoView and start it.
 * host, nextStarted and open are inherited from AppTest.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import thai.opera.rsix.activty.SimplePlayer;
import thai.opera.rsix.activty.VideoActivity;
import thai.opera.rsix.entity.VideoModel;
import thai.opera.rsix.fragment.Tab3Frament;

public class VideoTest extends AppTest {

    /** Taps the list's item at position. */
    static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // must be on screen or this throws NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static CharSequence title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle();
    }

    @Test
    public void categoryTileOpensItsVideosAndAVideoTapPlaysIt() {
        Fragment page = host(new Tab3Frament());
        tap(page.getView().findViewById(R.id.tabList), 2);
        Intent intent = nextStarted();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // Tile position 2 must open category index 2.
        assertEquals(2, intent.getIntExtra("index", -1));

        // The same page's list1 must hold VideoModel.getVideos(), so row 1 starts SimplePlayer
        // with entry 1.
        tap(page.getView().findViewById(R.id.list1), 1);
        intent = nextStarted();
        VideoModel video = VideoModel.getVideos().get(1);
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.title, intent.getStringExtra("title"));
        assertEquals(video.url, intent.getStringExtra("url"));
    }

    @Test
    public void eachCategoryShowsItsOwnListAndPlaysTheTappedVideo() {
        List<List<VideoModel>> lists = Arrays.asList(VideoModel.getVideos2(), VideoModel.getVideos3(),
                VideoModel.getVideos4(), VideoModel.getVideos5());
        // names[i] is the top bar title expected for lists.get(i), which is category index i.
        String[] names = {"搞笑沙雕类", "傻缺无脑类", "奇葩三观类", "虐心狗血类"};
        Activity starter = host(new Fragment()).getActivity();
        // Declared outside the loop so the list tapped afterwards is the last one, category 3.
        RecyclerView list = null;
        for (int i = 0; i < 4; i++) {
            VideoActivity.start(starter, i);
            VideoActivity screen = open(VideoActivity.class, nextStarted());
            assertEquals(names[i], title(screen));
            list = screen.findViewById(R.id.list);
            assertEquals(lists.get(i).size(), list.getAdapter().getItemCount());
            TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
            assertEquals(lists.get(i).get(0).title, first.getText().toString());
        }
        tap(list, 1);
        SimplePlayer player = open(SimplePlayer.class, nextStarted());
        VideoModel video = lists.get(3).get(1);
        assertEquals(video.title, title(player));
        // The shadow records the URI set on the VideoView and its last state; START means start()
        // was called.
        ShadowVideoView view = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(video.url, view.getVideoURIString());
        assertEquals(ShadowVideoView.START, view.getCurrentVideoState());
    }
}
