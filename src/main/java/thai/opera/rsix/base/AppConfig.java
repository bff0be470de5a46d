/*
 * Static holder of constants and mutable switches shared across the app; the fields are plain
 * statics with no locking, read by the banner, the ad gate and the ad slot builder.
 */
package thai.opera.rsix.base;

/**
 * App-wide settings: fixed keys, and the ad switches that the launcher sets from the config server.
 */
public class AppConfig {
    public static final String UMENG_APP_KEY = "rsix_umeng_app_key";

    /**
     * When true, the banner and the ad gate skip ads entirely.
     */
    public static boolean hideAd;
    public static boolean showSplash;
    public static int adMode;

    public static String configKey = "rsix_config";
    /**
     * The code id that BaseActivity.adSlot puts in every ad request.
     */
    public static String adCodeId = "887000001";
    public static boolean zolEnabled = true;

    private static String appName;
    private static String huaweiChannel;
    private static String vivoChannel;
    private static String xiaomiChannel;
    private static String oppoChannel;
    private static String threeChannel;

    /**
     * The config and drama server; the system property rsix.server points it elsewhere.
     */
    public static String getServerUrl() {
        // The property is read on each call, so setting it later changes the next result; RxHttp's
        // default domain takes it once at start-up.
        return System.getProperty("rsix.server", "http://www.server.example");
    }

    public static String getConfigKey() {
        return configKey;
    }

    public static String getAdCodeId() {
        return adCodeId;
    }

    public static boolean isZolEnabled() {
        return zolEnabled;
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiChannel(String channel) {
        huaweiChannel = channel;
    }

    public static void setVivoChannel(String channel) {
        vivoChannel = channel;
    }

    public static void setXiaomiChannel(String channel) {
        xiaomiChannel = channel;
    }

    public static void setOppoChannel(String channel) {
        oppoChannel = channel;
    }

    public static void setThreeChannel(String channel) {
        threeChannel = channel;
    }
}
