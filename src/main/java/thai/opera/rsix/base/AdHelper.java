/*
 * Single shared instance that requests one full-screen video ad per init call; autoShow is checked
 * when the ad arrives, not when it is requested, and a load error is ignored.
 */
package thai.opera.rsix.base;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Loads a full-screen ad for a screen and shows it on arrival only when auto-show is on.
 */
public class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();
    private boolean autoShow;

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        AdManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(BaseActivity.adSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // An ad that arrives while autoShow is false is dropped, not kept for later.
                if (autoShow) {
                    ad.showFullScreenVideoAd(activity);
                }
            }
        });
    }

    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }
}
