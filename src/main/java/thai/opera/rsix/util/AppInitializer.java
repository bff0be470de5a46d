package thai.opera.rsix.util;

import android.app.Application;

import rxhttp.wrapper.param.RxHttp;

import thai.opera.rsix.base.AppConfig;

/**
 * Start-up setup: relative request paths go to the config server.
 */
public class AppInitializer {
    public static void init(Application app) {
        RxHttp.setDefaultDomain(AppConfig.getServerUrl());
    }
}
