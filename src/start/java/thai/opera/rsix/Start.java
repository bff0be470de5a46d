/*
 * Runs the app's launch path on the JVM and prints what each screen shows. main starts a local
 * DramaServer and publishes its URL as the system property rsix.server. It then runs the nested
 * Run class through JUnitCore and exits with 0 on success or 1 otherwise. Run builds the launcher
 * and pumps the main looper until the launcher asks for the next screen, closing any splash ad on
 * the way, then builds MainActivity from that intent. print and walk dump each screen's view tree,
 * summarising tab bars and lists.
 */
package thai.opera.rsix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.DramaServer;
import thai.opera.rsix.activty.LauncherActivity;

/**
 * The start: runs the server stand-in on 127.0.0.1 and the app from LauncherActivity under
 * Robolectric, its host here, and prints each screen it reaches. Not a test.
 */
public class Start {
    public static void main(String[] args) {
        DramaServer server = DramaServer.start(0);
        // Set before the Robolectric run begins, so the app running inside it sees this URL.
        System.setProperty("rsix.server", server.url());
        System.out.println("server stand-in at " + server.url());
        Result result = JUnitCore.runClasses(Run.class);
        // JUnitCore.runClasses attaches no console listener, so failure traces are printed here.
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void run() throws Exception {
            Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print(launcher);
            Intent next = null;
            // At most 300 rounds of 50ms of looper time, about 15 seconds in all; the short real
            // sleep lets the server and any background work move on between rounds.
            for (int i = 0; i < 300 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                ViewGroup splash = launcher.findViewById(R.id.splash_container);
                // A child in the splash container means an ad was added; clicking it closes the
                // splash so the launcher can move on.
                if (splash.getChildCount() > 0) {
                    System.out.println("splash ad shown; tapping it to close");
                    splash.getChildAt(0).performClick();
                }
                // Robolectric only records the intent; the next screen is built by hand below.
                next = shadowOf(launcher).getNextStartedActivity();
                Thread.sleep(10);
            }
            if (next == null) {
                throw new IllegalStateException("the launcher opened no screen");
            }
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(main);
        }

        private static void print(Activity activity) {
            System.out.println("== screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
            walk(activity.getWindow().getDecorView());
        }

        private static void walk(View view) {
            if (view instanceof QMUITabSegment) {
                QMUITabSegment tabs = (QMUITabSegment) view;
                StringBuilder sb = new StringBuilder("   tabs:");
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    sb.append(" [").append(tabs.getTab(i).getText()).append(']');
                }
                System.out.println(sb);
            } else if (view instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) view;
                System.out.println("   list of " + list.getAdapter().getItemCount() + " entries:");
                // Prints at most the first four rows actually laid out, which may be fewer than
                // the adapter's count printed above.
                for (int i = 0; i < list.getChildCount() && i < 4; i++) {
                    System.out.println("     - " + texts(list.getChildAt(i), new StringBuilder()));
                }
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    walk(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /**
         * Collects every TextView's text beneath view, depth first, each followed by a space;
         * other leaf views add nothing.
         */
        private static StringBuilder texts(View view, StringBuilder sb) {
            if (view instanceof TextView) {
                sb.append(((TextView) view).getText()).append(' ');
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts(((ViewGroup) view).getChildAt(i), sb);
                }
            }
            return sb;
        }
    }
}
