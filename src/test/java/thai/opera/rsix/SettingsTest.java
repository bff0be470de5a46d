/*
 * Checks the settings page, the privacy pages it opens and the feedback screen. ChannelHost lets a
 * test choose what R.string.channel reads, so toggleShownFor can add the page under a given
 * channel and report whether the notice toggle is visible. click taps a view and drains the main
 * looper, and icon reads which drawable resource the toggle shows. privacyText follows an entry to
 * the privacy page and returns its text.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import thai.opera.rsix.activty.FeedbackActivity;
import thai.opera.rsix.activty.PrivacyActivity;
import thai.opera.rsix.base.AdManager;
import thai.opera.rsix.fragment.SettingFragment;

/**
 * The settings page, the privacy pages and feedback.
 */
public class SettingsTest extends AppTest {
    /**
     * Read by ChannelHost's resources, so it must be set before a host is built.
     */
    static String channel;

    /** A host whose string resource R.string.channel reads as the field channel. */
    public static class ChannelHost extends AppCompatActivity {
        private Resources resources;

        @Override
        public Resources getResources() {
            // Built once per activity and then reused, wrapping the real assets, metrics and
            // configuration.
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        // Only getString(int) is redirected; other lookups of the channel string
                        // still reach the real value.
                        return id == R.string.channel ? channel : super.getString(id);
                    }
                };
            }
            return resources;
        }
    }

    static boolean toggleShownFor(String name) {
        channel = name;
        AppCompatActivity host = Robolectric.buildActivity(ChannelHost.class).setup().get();
        SettingFragment page = new SettingFragment();
        // commitNow adds the page at once, so its view exists for the check on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView().findViewById(R.id.qib_user_notice).getVisibility() == View.VISIBLE;
    }

    static void click(View page, int id) {
        page.findViewById(id).performClick();
        // Draining the looper runs work the tap queued, such as re-enabling taps.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int icon(View page) {
        return shadowOf(((ImageView) page.findViewById(R.id.qib_user_notice)).getDrawable()).getCreatedFromResId();
    }

    /** Taps an entry and opens the privacy page it asks for; returns the text that page shows. */
    static String privacyText(View page, int id, int type) {
        page.findViewById(id).performClick();
        Intent intent = nextStarted();
        // The type extra picks the page: 1 for the user agreement and 0 for the privacy policy, as
        // the test below shows.
        assertEquals(type, intent.getIntExtra("type", -1));
        PrivacyActivity privacy = open(PrivacyActivity.class, intent);
        return ((TextView) privacy.findViewById(R.id.content)).getText().toString();
    }

    @Test
    public void toggleFlipsIconAndStoredFlagAndEntriesOpenTheirPages() {
        View page = host(new SettingFragment()).getView();
        assertEquals(R.mipmap.icon_set_notice_open, icon(page));
        click(page, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, icon(page));
        assertFalse(AdManager.isRecommendEnabled());
        // A new page instance shows the closed icon, so the choice is stored rather than held by
        // the fragment.
        View fresh = host(new SettingFragment()).getView();
        assertEquals(R.mipmap.icon_set_notice_close, icon(fresh));
        click(fresh, R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, icon(fresh));
        // Tapping again on the fresh page restores both the icon and AdManager's recommend flag.
        assertTrue(AdManager.isRecommendEnabled());

        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals(res.getString(R.string.user_agreement), privacyText(page, R.id.policy, 1));
        assertEquals(res.getString(R.string.privacy_policy), privacyText(page, R.id.layoutPrivacy, 0));
        page.findViewById(R.id.feedback).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void toggleIsShownOnlyForVivoXiaomiAndBaidu() {
        assertTrue(toggleShownFor("vivo"));
        assertTrue(toggleShownFor("xiaomi"));
        assertTrue(toggleShownFor("baidu"));
        // Any other channel, huawei here, hides the toggle.
        assertFalse(toggleShownFor("huawei"));
    }

    @Test
    public void feedbackNeedsTextToBeSent() {
        FeedbackActivity feedback = open(FeedbackActivity.class, new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));
        View page = feedback.getWindow().getDecorView();
        EditText text = feedback.findViewById(R.id.etContent);
        // Whitespace alone counts as no input: a toast appears and the screen stays open.
        text.setText("   ");
        click(page, R.id.btnSubmit);
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        text.setText("画面很美");
        click(page, R.id.btnSubmit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
