/*
 * Checks three ways into an article by category. pickedCategory taps a start button and reads the
 * category of the model sent to the article page. The tests cover the random pick page before and
 * after choosing a category tab, the category screen's filtered list, and a course page's shortcut
 * and list.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import thai.opera.rsix.activty.ArticleDetailActivity;
import thai.opera.rsix.activty.FenleiActivity;
import thai.opera.rsix.entity.DataModel;
import thai.opera.rsix.fragment.CourseFragment;
import thai.opera.rsix.fragment.Tab2Frament;
import thai.opera.rsix.util.CategoryLoader;

/**
 * Ways to an article by category: the random pick, the category screen and the course page.
 */
public class PickTest extends AppTest {

    /** Taps start; returns the category of the article the app opens. */
    static String pickedCategory(View start) {
        start.performClick();
        Intent intent = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return ((DataModel) intent.getSerializableExtra("model")).getCategory();
    }

    @Test
    public void startOpensAnArticleOfThePickedCategory() {
        View page = host(new Tab2Frament()).getView();
        View start = page.findViewById(R.id.start);
        // With no tab tapped, the pick comes from 都市; tapping tab row 5 switches it to 悬疑.
        assertEquals("都市", pickedCategory(start));
        RecyclerView tabs = page.findViewById(R.id.tabList);
        // Row 5 must be laid out for findViewHolderForAdapterPosition to return a holder.
        tabs.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("悬疑", pickedCategory(start));
    }

    @Test
    public void categoryScreenListsOnlyItsArticlesAndOpensTheTappedOne() {
        // Started from a plain host for category 喜剧, type 8.
        FenleiActivity.start(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "喜剧", 8);
        FenleiActivity screen = open(FenleiActivity.class, nextStarted());
        assertEquals("喜剧", ((QMUITopBarLayout) screen.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        RecyclerView list = screen.findViewById(R.id.list);
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(9, shown.getItemCount());
        for (int i = 0; i < 9; i++) {
            assertEquals("喜剧", ((DataModel) shown.getItem(i)).getCategory());
        }
        // Passing the list as root works because findViewById returns the view itself when its own
        // id matches.
        assertEquals(((DataModel) shown.getItem(4)).getTitle(), HomeTest.tap(list, R.id.list, 4));
    }

    @Test
    public void courseShortcutOpensItsCategoryAndListTapOpensTheArticle() {
        CourseFragment course = host(new CourseFragment());
        course.getView().findViewById(R.id.iv3).performClick();
        Intent intent = nextStarted();
        assertEquals(FenleiActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("剧情", intent.getStringExtra("title"));
        // Shortcut iv3 asks for category 剧情 with type 7; the first row of lvJingdian is entry 15
        // of the full list.
        assertEquals(7, intent.getIntExtra("type", 0));
        assertEquals(CategoryLoader.loadAll().get(15).getTitle(), HomeTest.tap(course.getView(), R.id.lvJingdian, 0));
    }
}
