/*
 * Follows a launch with ads on against the local server. The launcher shows a splash ad, and
 * tapping it opens MainActivity and finishes the launcher. The main screen has three tabs and one
 * banner view.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.Robolectric;

import thai.opera.rsix.activty.LauncherActivity;
import thai.opera.rsix.base.AppConfig;

public class LauncherTest extends AppTest {

    @Test
    public void configReplyLeadsThroughSplashToMainWithThreeTabs() throws Exception {
        AppConfig.hideAd = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        // Up to 400 rounds of looper time for the splash ad to be added; the tap on it below is
        // what moves the launcher on.
        idleUntil(() -> splash.getChildCount() > 0);
        splash.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = open(MainActivity.class, intent);
        QMUITabSegment tabs = main.tabSegment;
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTab(0).getText());
        assertEquals("随机选剧", tabs.getTab(1).getText());
        assertEquals("我的", tabs.getTab(2).getText());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.bannerView)).getChildCount());
    }
}
