// Stand-in for RxHttp: GET / POST-form requests on one OkHttpClient, the JSON reply parsed by Gson on Schedulers.io().
package rxhttp.wrapper.param;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient client = new OkHttpClient();
    private static String defaultDomain;

    /** Query parameters for GET, form fields for POST form; each entry is {key, value}. */
    protected final List<String[]> params = new ArrayList<>();
    protected final String url;

    protected RxHttp(String url) {
        this.url = url.startsWith("http") ? url : defaultDomain + "/" + url;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public static RxHttp get(String url) {
        return new RxHttp(url);
    }

    public static void setDefaultDomain(String domain) {
        defaultDomain = domain;
    }

    public RxHttp add(String key, Object value) {
        params.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    protected Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String[] param : params) {
            builder.addQueryParameter(param[0], param[1]);
        }
        return new Request.Builder().url(builder.build()).build();
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(buildRequest()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx reply fails here with a plain IOException, where RxHttp throws its
                    // own HttpStatusCodeException.
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                // A new Gson parses each reply, so any converter set up for RxHttp has no effect
                // here.
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.io());
    }
}
