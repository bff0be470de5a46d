/*
 * Runs LauncherActivity against a JDK HttpServer on a free loopback port whose status and body are
 * set per launch. It then checks the static settings the launcher derives from each reply. The
 * handler counts requests in hits and keeps the url-decoded body of the last one in posted. launch
 * builds a fresh launcher, waits until it shows a splash or finishes, then drops the screens it
 * asked to open. hidesAds turns ads on first, so a true result must come from the reply.
 */
package thai.opera.rsix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import thai.opera.rsix.activty.LauncherActivity;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;

/**
 * The launcher's rules for the config reply, against a config server that gives a set reply.
 */
public class LauncherRulesTest extends AppTest {
    static HttpServer config;
    static int status;
    static String reply;
    static int hits;
    static String posted;

    @BeforeClass
    public static void startConfigServer() throws IOException {
        config = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        config.createContext("/", exchange -> {
            hits++;
            try (InputStream in = exchange.getRequestBody()) {
                // The \A delimiter makes next return the whole request body as one token.
                posted = URLDecoder.decode(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), "UTF-8");
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        config.start();
        // Replaces the URL that AppTest's class setup just stored, since JUnit runs a superclass's
        // @BeforeClass before the subclass's.
        System.setProperty("rsix.server", "http://127.0.0.1:" + config.getAddress().getPort());
    }

    @AfterClass
    public static void stopConfigServer() {
        config.stop(0);
    }

    /** Runs the launcher on one reply until it opens the next screen or shows the splash. */
    private static void launch(int httpStatus, String json) throws Exception {
        status = httpStatus;
        reply = json;
        hits = 0;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ViewGroup splash = launcher.findViewById(R.id.splash_container);
        idleUntil(() -> splash.getChildCount() > 0 || launcher.isFinishing());
        // Keeps this launch's intents from being picked up by a later launch or by nextStarted.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static boolean hidesAds(String json) throws Exception {
        AppConfig.hideAd = false;
        launch(200, json);
        return AppConfig.hideAd;
    }

    @Test
    public void failingRequestIsTriedThreeTimesThenTheAppCarriesOn() throws Exception {
        // With a 500 reply every time, the request is made three times, and hideAd keeps the true
        // that AppTest's reset gave it.
        launch(500, "");
        assertEquals(3, hits);
        assertTrue(AppConfig.hideAd);
    }

    @Test
    public void adsAreHiddenForTheChannelUnderReviewOrWhenClosed() throws Exception {
        // status 0 with vivo 2.5 hides ads, but vivo 2.4 or status 1 does not. closeAd 1 hides
        // them whatever obj holds, even with code 404, while code 404 alone leaves them shown.
        assertTrue(hidesAds("{\"code\":200,\"obj\":{\"status\":\"0\",\"vivo\":\"2.5\"}}"));
        assertFalse(hidesAds("{\"code\":200,\"obj\":{\"status\":\"0\",\"vivo\":\"2.4\"}}"));
        assertFalse(hidesAds("{\"code\":200,\"obj\":{\"status\":\"1\",\"vivo\":\"2.5\"}}"));
        assertTrue(hidesAds("{\"code\":200,\"closeAd\":1,\"obj\":{}}"));
        assertTrue(hidesAds("{\"code\":200,\"closeAd\":1}"));
        assertTrue(hidesAds("{\"code\":404,\"closeAd\":1}"));
        assertFalse(hidesAds("{\"code\":404}"));
    }

    @Test
    public void adModeComesFromObjElseVacationAndAdDelayIsInMinutes() throws Exception {
        launch(200, "{\"code\":200,\"vacation\":4,\"obj\":{\"adMode\":\"2\",\"adDelay\":\"5\"}}");
        assertEquals(2, AppConfig.adMode);
        assertEquals(5 * 60 * 1000, BaseActivity.adDelayMillis);
        // adMode 9 is not taken, so vacation 4 is used. adDelay soon can't be read, so the 5
        // minutes left by the previous launch in this test remain, as the static fields persist
        // between launches.
        launch(200, "{\"code\":200,\"vacation\":4,\"obj\":{\"adMode\":\"9\",\"adDelay\":\"soon\"}}");
        assertEquals(4, AppConfig.adMode);
        assertEquals(5 * 60 * 1000, BaseActivity.adDelayMillis);
    }

    @Test
    public void splashShowsWithoutZolUnlessAdModeIsThreeOrWhenZolIsOff() throws Exception {
        launch(200, "{\"code\":200,\"obj\":{\"adMode\":\"1\",\"zol\":\"\"}}");
        assertTrue(AppConfig.showSplash);
        launch(200, "{\"code\":200,\"obj\":{\"adMode\":\"3\",\"zol\":\"\"}}");
        assertFalse(AppConfig.showSplash);
        launch(200, "{\"code\":200,\"obj\":{\"adMode\":\"1\",\"zol\":\"on\"}}");
        assertFalse(AppConfig.showSplash);
        // AppTest's reset leaves zolEnabled alone, so it is restored right after the launch and
        // before the assert can fail.
        AppConfig.zolEnabled = false;
        launch(200, "{\"code\":200,\"obj\":{\"adMode\":\"1\",\"zol\":\"on\"}}");
        AppConfig.zolEnabled = true;
        assertTrue(AppConfig.showSplash);
    }

    @Test
    public void emptyAdCodeIdAsksByPackageNameAndHidesAds() throws Exception {
        AppConfig.adCodeId = "";
        assertTrue(hidesAds("{\"code\":200,\"obj\":{\"appName\":\"泰剧大全\"}}"));
        // With no ad code id, the request posts the app's package name as key.
        assertEquals("key=thai.opera.rsix", posted);
    }
}
