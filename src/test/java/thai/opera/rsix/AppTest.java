package thai.opera.rsix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.DramaServer;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;

/**
 * Runs the app under Robolectric against the server stand-in, with ads hidden unless a test turns them on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static DramaServer server;

    @BeforeClass
    public static void startServer() {
        server = DramaServer.start(0);
        System.setProperty("rsix.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void resetConfig() {
        AppConfig.hideAd = true;
        AppConfig.showSplash = false;
        AppConfig.adMode = 0;
        AppConfig.configKey = "rsix_config";
        AppConfig.adCodeId = "887000001";
        BaseActivity.launchTime = 0;
        BaseActivity.adDelayMillis = 60 * 1000;
    }

    /** Lets a tap's queued re-enable run, so the next test's taps aren't ignored. */
    @After
    public void idleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, letting background requests finish, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** The screen the app asked to open last, which the test then starts as the system would. */
    static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Adds a page to a plain host screen, as a screen of the app would. */
    static <T extends Fragment> T host(T fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }
}
