package thai.opera.rsix.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

import thai.opera.rsix.common.BaseCompatActivity;

/**
 * A screen with a loading dialog, a banner and the ad gate that runs before a navigation.
 */
public abstract class BaseActivity extends BaseCompatActivity {
    /**
     * When the last full-screen ad closed; the launcher resets it so the first gate shows an ad.
     */
    public static long launchTime;
    public static long pauseTime;
    public static boolean isAppLaunched;
    /**
     * Within this time of the last ad, the gate lets navigation straight through.
     */
    public static long adDelayMillis = 60 * 1000;

    private QMUITipDialog loading;

    protected void showLoading(String message) {
        hideLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message).create();
        loading.show();
    }

    protected void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    static AdSlot adSlot() {
        return new AdSlot.Builder().setCodeId(AppConfig.getAdCodeId()).build();
    }

    /**
     * Puts an ad banner into container; nothing when ads are hidden.
     */
    protected void showBanner(ViewGroup container, ViewGroup container2) {
        if (AppConfig.hideAd) {
            return;
        }
        AdManager.getAdManager().createAdNative(this).loadBannerExpressAd(adSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) {
                    return;
                }
                ads.get(0).render();
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }

    /**
     * The ad gate: runs handler at once when ads are hidden or the last ad closed less than
     * adDelayMillis ago; else shows a full-screen ad and runs handler when it closes or fails.
     */
    public static void runAfterAd(Activity activity, Runnable handler) {
        if (AppConfig.hideAd || System.currentTimeMillis() - launchTime < adDelayMillis) {
            handler.run();
            return;
        }
        AdManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                handler.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClose() {
                        launchTime = System.currentTimeMillis();
                        handler.run();
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    protected void requestHandle() {
        runAfterAd(this, this::handleClick);
    }

    protected void handleClick() {
    }
}
