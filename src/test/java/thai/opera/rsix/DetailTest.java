/*
 * Drives the drama detail screen against the local server and the LitePal store behind collecting.
 * detail starts the screen through DetailActivity.start from a hosted fragment, builds it from the
 * resulting intent and waits for the load. text and icon read what the screen shows, and collect
 * taps the collect icon and then drains the looper. The tests cover the loaded fields, a missing
 * id, collecting and uncollecting one drama, and the favourites list leading back to a detail
 * screen in its collected state.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thai.opera.rsix.activty.CollectActivity;
import thai.opera.rsix.activty.DetailActivity;
import thai.opera.rsix.entity.DetailItem;

public class DetailTest extends AppTest {

    /** Opens the details of drama id as the app's start method asks, once they have loaded. */
    static DetailActivity detail(int id, String title) throws Exception {
        DetailActivity.start(host(new Fragment()).getActivity(), id, title);
        DetailActivity screen = open(DetailActivity.class, nextStarted());
        TextView shown = screen.findViewById(R.id.title);
        // Stops waiting on either a filled title or a toast, so an unknown id, which only toasts,
        // ends the wait early instead of running all 400 rounds.
        idleUntil(() -> shown.length() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return screen;
    }

    static String text(DetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void collect(DetailActivity screen) {
        View icon = screen.findViewById(R.id.collect);
        try {
            icon.performClick();
        } finally {
            // Lets the debounced click listeners take taps again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads back which drawable resource the icon's background was made from: guanzhu before
     * collecting, yiguanzhu after.
     */
    static int icon(DetailActivity screen) {
        return shadowOf(screen.findViewById(R.id.collect).getBackground()).getCreatedFromResId();
    }

    @Test
    public void detailsLoadFromTheServer() throws Exception {
        DetailActivity screen = detail(1, "曼谷雨季");
        assertEquals("曼谷雨季", VideoTest.title(screen));
        assertEquals("曼谷雨季", text(screen, R.id.title));
        assertEquals("2022/共16集", text(screen, R.id.jishu));
        assertEquals("演员：帕农·西达, 娜琳·通卡", text(screen, R.id.actor));
        assertEquals("我们推荐分：8.5分", text(screen, R.id.tj1));
        assertEquals(R.mipmap.guanzhu, icon(screen));
    }

    @Test
    public void unknownDramaShowsTheServerMessage() throws Exception {
        DetailActivity screen = detail(99, "");
        assertEquals("该剧集不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(screen, R.id.title));
        // Collecting a drama that failed to load must store no row.
        collect(screen);
        assertEquals(0, LitePal.findAll(DetailItem.class).size());
    }

    @Test
    public void collectTogglesTheSavedRow() throws Exception {
        DetailActivity screen = detail(2, "清迈花开时");
        collect(screen);
        assertEquals(R.mipmap.yiguanzhu, icon(screen));
        List<DetailItem> saved = LitePal.findAll(DetailItem.class);
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getEntityId());
        assertEquals("清迈花开时", saved.get(0).getTitle());
        assertTrue(saved.get(0).isCollect());
        // A second tap deletes the row rather than keeping it with the flag cleared.
        collect(screen);
        assertEquals(R.mipmap.guanzhu, icon(screen));
        assertEquals(0, LitePal.findAll(DetailItem.class).size());
    }

    @Test
    public void favouritesListTheCollectedDramasAndOpenTheirDetails() throws Exception {
        collect(detail(1, "曼谷雨季"));
        collect(detail(3, "河畔的约定"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class);
        RecyclerView items = open(CollectActivity.class, intent).findViewById(R.id.list);
        assertEquals(2, items.getAdapter().getItemCount());
        // Row 1 is drama 3, the second one collected, so the list keeps the order of collecting.
        VideoTest.tap(items, 1);
        intent = nextStarted();
        assertEquals(3, intent.getIntExtra("id", 0));
        assertEquals("河畔的约定", intent.getStringExtra("title"));

        DetailActivity screen = open(DetailActivity.class, intent);
        // No toast check here: this id exists, so only the title is awaited.
        idleUntil(() -> text(screen, R.id.title).length() > 0);
        assertEquals(R.mipmap.yiguanzhu, icon(screen));
        collect(screen);
        assertEquals(R.mipmap.guanzhu, icon(screen));
        // Only drama 3's row is gone; drama 1's remains.
        assertEquals(1, LitePal.findAll(DetailItem.class).size());
    }
}
