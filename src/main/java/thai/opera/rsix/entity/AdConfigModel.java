/*
 * Read-only holder with no setters, so values come only from parsing the reply; obj maps string
 * keys to string values.
 */
package thai.opera.rsix.entity;

import java.util.Map;

/**
 * The config server's reply to api/queryConfigByKey.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
