/*
 * Splash screen that fetches ad settings, applies them to static flags, then either shows a splash
 * ad or goes straight to MainActivity. initView picks one of two config requests. Each request
 * writes AppConfig and BaseActivity statics on success, retries on error, and ends in
 * onConfigReady, which waits 500 ms before calling checkAdInit. checkAdInit sets up analytics and
 * the ad SDK unless ads are hidden, and showSplashAd renders the ad into mSplashContainer. Its
 * failure and close paths end in startMain, which opens MainActivity and finishes this activity.
 */
package thai.opera.rsix.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

import thai.opera.rsix.MainActivity;
import thai.opera.rsix.R;
import thai.opera.rsix.base.AdManager;
import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.base.BaseActivity;
import thai.opera.rsix.base.ScreenUtils;
import thai.opera.rsix.common.BaseCompatActivity;
import thai.opera.rsix.entity.AdConfigModel;

public class LauncherActivity extends BaseCompatActivity
{
    /**
     * Counts config request attempts and is shared by both request methods; because it starts at
     * 1, three attempts are made before giving up, as traced at onError.
     */
    private int retryCount;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    public LauncherActivity() {
        this.retryCount = 1;
    }

    /**
     * Opens MainActivity first, then removes any splash ad views and finishes, so nothing from the
     * ad stays attached to this finished screen.
     */
    private void startMain() {
        this.startActivity(new Intent(this, MainActivity.class));
        if (this.mSplashContainer != null) {
            this.mSplashContainer.removeAllViews();
        }
        this.finish();
    }

    private void loadAdConfig() {
        // Posts the configured key as a form field. RxLife.toMain delivers callbacks on the main
        // thread and ties the subscription to this activity's lifecycle.
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(final AdConfigModel adConfigModel) {
                boolean closeAd = false;
                // A non-200 code, or a 200 with no obj map, only sets hideAd from closeAd (1
                // hides, anything else shows) and skips the other settings.
                if (adConfigModel.getCode() == 200) {
                    final Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Both parts must hold: status is "0", and the entry keyed by this build's
                        // channel string equals 2.5 ignoring case. Either this or closeAd == 1
                        // sets hideAd, and nothing in this branch clears it.
                        if ("0".equals(obj.get("status")) && "2.5".equalsIgnoreCase(obj.get(LauncherActivity.this.getString(R.string.channel)))) {
                            AppConfig.hideAd = true;
                        }
                        if (adConfigModel.getCloseAd() == 1) {
                            AppConfig.hideAd = true;
                        }
                        // The model's vacation value is the default mode. A recognised adMode of
                        // "1" to "5" in obj overrides it; any other value, including a missing
                        // one, keeps the default.
                        AppConfig.adMode = adConfigModel.getVacation();
                        final String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AppConfig.adMode = 1;
                        }
                        else if ("2".equals(adMode)) {
                            AppConfig.adMode = 2;
                        }
                        else if ("3".equals(adMode)) {
                            AppConfig.adMode = 3;
                        }
                        else if ("4".equals(adMode)) {
                            AppConfig.adMode = 4;
                        }
                        else if ("5".equals(adMode)) {
                            AppConfig.adMode = 5;
                        }
                        final String adDelay = obj.get("adDelay");
                        // For example "5" gives 5 × 60 × 1000 = 300000 ms; a non-numeric value is
                        // logged and the previous delay stays.
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is given in minutes
                                BaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            }
                            catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        // showSplash is true when zol is empty and adMode is not 3, or whenever
                        // isZolEnabled is false. For example, an empty zol with adMode 3 and zol
                        // enabled gives false, so no splash ad is shown.
                        if ((TextUtils.isEmpty(obj.get("zol")) && AppConfig.adMode != 3) || !AppConfig.isZolEnabled()) {
                            AppConfig.showSplash = true;
                        }
                        else {
                            AppConfig.showSplash = false;
                        }
                    }
                    else {
                        if (adConfigModel.getCloseAd() == 1) {
                            closeAd = true;
                        }
                        AppConfig.hideAd = closeAd;
                    }
                }
                else {
                    if (adConfigModel.getCloseAd() == 1) {
                        closeAd = true;
                    }
                    AppConfig.hideAd = closeAd;
                }
                // Reached for every parsed reply, whichever branch was taken above.
                LauncherActivity.this.onConfigReady();
            }

            // Trace: the first attempt runs with retryCount 1, and its error raises the count to 2
            // and retries. The next error raises it to 3 and retries. A third error sees 3 > 2 and
            // moves on to onConfigReady with whatever AppConfig already held.
            @Override
            public void onError(final Throwable throwable) {
                // retry the request until the attempt limit is reached
                if (LauncherActivity.this.retryCount > 2) {
                    LauncherActivity.this.onConfigReady();
                }
                else {
                    ++LauncherActivity.this.retryCount;
                    LauncherActivity.this.loadAdConfig();
                }
            }
        });
    }

    /**
     * Called only from checkAdInit after the hideAd check, so a launch with ads hidden skips
     * analytics setup.
     */
    private void initUmeng() {
        UMConfigure.init(this, AppConfig.UMENG_APP_KEY, getString(R.string.channel), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void checkAdInit() {
        // Hidden ads skip analytics and SDK setup entirely and go straight to the main screen.
        if (AppConfig.hideAd) {
            startMain();
            return;
        }
        initUmeng();
        Log.i("广告TAG", "开始初始化");
        // If the SDK is not yet initialised, the choice between splash and main waits for
        // AdManager's callback; otherwise it is made right away below.
        if (!TTAdSdk.isInitSuccess()) {
            AdManager.initAd(new TTAdSdk.InitCallback() {
                @Override
                public void fail(int i, String str) {
                    Log.i("广告TAG", "初始化失败");
                    // An init failure also sets hideAd, so the rest of the app sees ads as off.
                    // startMain goes through runOnUiThread because it starts an activity and
                    // touches views.
                    AppConfig.hideAd = true;
                    LauncherActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LauncherActivity.this.startMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AppConfig.showSplash) {
                        LauncherActivity.this.showSplashAd();
                    } else {
                        LauncherActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LauncherActivity.this.startMain();
                            }
                        });
                    }
                }
            });
            return;
        }
        Log.i("广告TAG", "初始化成功1");
        if (AppConfig.showSplash) {
            showSplashAd();
        } else {
            startMain();
        }
    }

    private void showSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        // Screen width and height in pixels set the image size accepted for the ad, while the
        // express size comes from ScreenUtils' width and a height derived from the screen height.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressWidth = ScreenUtils.getExpressWidth(this);
        float expressHeight = ScreenUtils.getExpressHeight(this, screenHeight);
        AdSlot build = new AdSlot.Builder().setCodeId(AppConfig.getAdCodeId()).setExpressViewAcceptedSize(expressWidth, expressHeight).setImageAcceptedSize(screenWidth, screenHeight).build();
        AdManager.getAdManager().createAdNative(this).loadSplashAd(build, new TTAdNative.CSJSplashAdListener() {
            // A failed load skips the ad and opens the main screen.
            public void onSplashLoadFail(CSJAdError cSJAdError) {
                LauncherActivity.this.startMain();
            }

            public void onSplashLoadSuccess() {
            }

            public void onSplashRenderFail(CSJSplashAd cSJSplashAd, CSJAdError cSJAdError) {
                LauncherActivity.this.startMain();
            }

            // The container is made visible and the ad view attached only after rendering
            // succeeds; closing the ad is what moves on to the main screen.
            public void onSplashRenderSuccess(CSJSplashAd cSJSplashAd) {
                if (cSJSplashAd == null) {
                    return;
                }
                LauncherActivity.this.mSplashContainer.setVisibility(View.VISIBLE);
                cSJSplashAd.showSplashView(LauncherActivity.this.mSplashContainer);
                cSJSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
                        LauncherActivity.this.startMain();
                    }

                    public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }
        }, 3500);
    }

    /**
     * Follows the same flow as loadAdConfig but sends the fixed package-name key. It also stores
     * the app name and the per-store channel values from obj. It lacks the status and channel
     * check, so only closeAd == 1 sets hideAd here.
     */
    private void loadAdConfigByChannel() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "thai.opera.rsix");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(final AdConfigModel adConfigModel) {
                boolean closeAd = false;
                if (adConfigModel.getCode() == 200) {
                    final Map<String, String> obj = adConfigModel.getObj();
                    if (obj != null) {
                        // Each setter receives the raw map value, which is null when the key is
                        // absent.
                        AppConfig.setAppName(obj.get("appName"));
                        AppConfig.setHuaweiChannel(obj.get("huawei"));
                        AppConfig.setVivoChannel(obj.get("vivo"));
                        AppConfig.setXiaomiChannel(obj.get("xiaomi"));
                        AppConfig.setOppoChannel(obj.get("oppo"));
                        AppConfig.setThreeChannel(obj.get("three"));
                        if (adConfigModel.getCloseAd() == 1) {
                            AppConfig.hideAd = true;
                        }
                        AppConfig.adMode = adConfigModel.getVacation();
                        final String adMode = obj.get("adMode");
                        if ("1".equals(adMode)) {
                            AppConfig.adMode = 1;
                        }
                        else if ("2".equals(adMode)) {
                            AppConfig.adMode = 2;
                        }
                        else if ("3".equals(adMode)) {
                            AppConfig.adMode = 3;
                        }
                        else if ("4".equals(adMode)) {
                            AppConfig.adMode = 4;
                        }
                        else if ("5".equals(adMode)) {
                            AppConfig.adMode = 5;
                        }
                        final String adDelay = obj.get("adDelay");
                        if (!TextUtils.isEmpty(adDelay)) {
                            try {
                                // adDelay is given in minutes
                                BaseActivity.adDelayMillis = Integer.parseInt(adDelay) * 60 * 1000;
                            }
                            catch (NumberFormatException ex) {
                                ex.printStackTrace();
                            }
                        }
                        if ((TextUtils.isEmpty(obj.get("zol")) && AppConfig.adMode != 3) || !AppConfig.isZolEnabled()) {
                            AppConfig.showSplash = true;
                        }
                        else {
                            AppConfig.showSplash = false;
                        }
                    }
                    else {
                        if (adConfigModel.getCloseAd() == 1) {
                            closeAd = true;
                        }
                        AppConfig.hideAd = closeAd;
                    }
                }
                else {
                    if (adConfigModel.getCloseAd() == 1) {
                        closeAd = true;
                    }
                    AppConfig.hideAd = closeAd;
                }
                LauncherActivity.this.onConfigReady();
            }

            @Override
            public void onError(final Throwable throwable) {
                // retry the request until the attempt limit is reached
                if (LauncherActivity.this.retryCount > 2) {
                    LauncherActivity.this.onConfigReady();
                }
                else {
                    ++LauncherActivity.this.retryCount;
                    LauncherActivity.this.loadAdConfigByChannel();
                }
            }
        });
    }

    /**
     * A missing ad code id forces hideAd, so checkAdInit sends the user straight to the main
     * screen. The Handler is built on the calling thread, which is the main thread when called
     * from the Rx callbacks, and checkAdInit runs 500 ms later.
     */
    private void onConfigReady() {
        if (TextUtils.isEmpty(AppConfig.getAdCodeId())) {
            AppConfig.hideAd = true;
        }
        new Handler().postDelayed(() -> this.checkAdInit(), 500L);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // launched again while the task is already running: just close
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            this.finish();
            return;
        }
        // These shared BaseActivity statics are reset on each real launch, before the config
        // request starts.
        BaseActivity.launchTime = 0L;
        BaseActivity.pauseTime = 0L;
        BaseActivity.isAppLaunched = true;
        // The configured key is used only when it is not "1" and an ad code id exists; otherwise
        // the fixed-key request, which also fills the channel settings, runs instead.
        if (!"1".equals(AppConfig.getConfigKey()) && !TextUtils.isEmpty(AppConfig.getAdCodeId())) {
            this.loadAdConfig();
        }
        else {
            this.loadAdConfigByChannel();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the transition when leaving the launcher.
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        // Window features must be requested before any content view is set, so the no-title and
        // fullscreen setup comes before super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
    }
}
