/*
 * Application subclass that installs multidex before any other code runs and keeps itself in a
 * static field for global access. On create it sets up swipe-back activity tracking, the app's own
 * initializer and the LitePal database. It also turns on scoped storage for XXPermissions and
 * pre-initialises Umeng with the configured key and channel.
 */
package thai.opera.rsix;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import com.hjq.permissions.XXPermissions;

import org.litepal.LitePal;

import thai.opera.rsix.base.AppConfig;
import thai.opera.rsix.util.AppInitializer;
import thai.opera.rsix.util.FileUtil;

public class App extends Application {

    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }


    /**
     * Builds the public Pictures directory path with an app-name subfolder, creates that folder
     * and prints the result of creating it.
     */
    public String getPicturePath() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/"
                + getText(R.string.app_name);

        System.out.println(FileUtil.createDir(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the initializers below run.
        instance = this;
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        LitePal.initialize(this);
        XXPermissions.setScopedStorage(true);
        UMConfigure.preInit(this,AppConfig.UMENG_APP_KEY,getString(R.string.channel));
    }


}
