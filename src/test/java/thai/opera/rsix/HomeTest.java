/*
 * Checks the home page lists and the article page they lead to. tap clicks a laid-out row and
 * reads the DataModel carried in the opened intent's model extra. showArticle builds the article
 * page for a model, waits until its WebView has been given html, and checks the top bar title. The
 * list tests match tapped rows against fixed positions in CategoryLoader.loadAll, and the html
 * tests parse the shown page with Jsoup.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import thai.opera.rsix.activty.ArticleDetailActivity;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.fragment.HomeFrament;
import thai.opera.rsix.util.CategoryLoader;

/**
 * The home lists and the article page they open.
 */
public class HomeTest extends AppTest {

    /** Taps entry i of a list on a page; returns the title of the article the app opens. */
    static String tap(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        // findViewHolderForAdapterPosition gives null for rows not laid out, so i must be among
        // the rows on screen.
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((DataModel) intent.getSerializableExtra("model")).getTitle();
    }

    /** Opens the article page and waits for its cleaned html. */
    static String showArticle(DataModel model) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class);
        ArticleDetailActivity page = open(ArticleDetailActivity.class, intent.putExtra("model", model));
        WebView web = page.findViewById(R.id.webView);
        // The page hands its html to loadDataWithBaseURL, which the shadow records; waiting on
        // that covers any work done before it.
        idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals(model.getTitle(), ((QMUITopBarLayout) page.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void tapsOnHotAndClassicListsOpenThatArticle() {
        HomeFrament home = host(new HomeFrament());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.getView().findViewById(R.id.pager)).getAdapter();
        List<DataModel> all = CategoryLoader.loadAll();
        // Positions map to fixed offsets in the full list. On the first page the upper list starts
        // at 0 and the lower at 20; on the second page they start at 45 and 65. For example, lower
        // row 2 on the first page gives entry 22.
        assertEquals(all.get(1).getTitle(), tap(pages.getItem(0).getView(), R.id.rv1, 1));
        assertEquals(all.get(22).getTitle(), tap(pages.getItem(0).getView(), R.id.rv2, 2));
        assertEquals(all.get(45).getTitle(), tap(pages.getItem(1).getView(), R.id.rv1, 0));
        assertEquals(all.get(66).getTitle(), tap(pages.getItem(1).getView(), R.id.rv2, 1));
    }

    @Test
    public void articleHtmlIsCleanedAndShownUnderItsTitle() throws Exception {
        // The content carries an inline-styled image, a linked anchor and a reply-read block, each
        // of which the page is expected to rewrite or drop.
        DataModel model = new Gson().fromJson("{\"title\":\"曼谷\",\"content\":\"<p>正文</p><img style='width:9px' src='a.png'>"
                + "<a href='http://x.example'>链接</a><div class='reply-read'>阅读</div>\"}", DataModel.class);
        Document html = Jsoup.parse(showArticle(model));
        assertEquals("100%", html.selectFirst("img").attr("width"));
        assertFalse(html.selectFirst("img").hasAttr("style"));
        assertFalse(html.selectFirst("a").hasAttr("href"));
        assertTrue(html.getElementsByClass("reply-read").isEmpty());
        // The reply-read text 阅读 is gone with its block; the anchor text stays though its href is
        // removed.
        assertEquals("正文 链接", html.text());
    }

    @Test
    public void articleWithoutContentShowsAllPartsOfItsSysidInOrder() throws Exception {
        // An entry with no content is a split article whose parts share its sysid; the page should
        // show their contents joined in list order.
        DataModel split = CategoryLoader.loadAll().stream().filter(m -> m.getContent() == null).findFirst().get();
        List<DataModel> list = CategoryLoader.findBySysid(split.getSysid());
        assertTrue(list.size() > 1);
        StringBuilder parts = new StringBuilder();
        for (DataModel part : list) {
            parts.append(part.getContent());
        }
        // Compares visible text only, so the cleaning applied to the markup doesn't affect the
        // match.
        assertEquals(Jsoup.parse(parts.toString()).text(), Jsoup.parse(showArticle(split)).text());
    }
}
