/*
 * Starts the ad SDK with the app id and app name, hands out the SDK's ad manager, and stores the
 * recommendation flag in the private ad_settings preferences.
 */
package thai.opera.rsix.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import thai.opera.rsix.App;
import thai.opera.rsix.R;

/**
 * Starts the ad SDK and keeps the personalised-recommendation setting.
 */
public class AdManager {
    private static final String AD_APP_ID = "5000001";

    public static void initAd(TTAdSdk.InitCallback callback) {
        App app = App.getInstance();
        TTAdSdk.init(app, new TTAdConfig.Builder().appId(AD_APP_ID).appName(app.getString(R.string.app_name)).build(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isRecommendEnabled() {
        // Defaults to true when nothing has been saved yet.
        return prefs().getBoolean("recommend", true);
    }

    public static void setRecommendEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // read right after sees it.
        prefs().edit().putBoolean("recommend", enabled).apply();
    }

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }
}
