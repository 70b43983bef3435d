/*
 * Builds the OkHttp client and the Retrofit proxies for Api. The constructor first configures the
 * client with cache, timeouts, cookies and interceptors and stores it statically. Then it creates
 * mApi from that client. getApi and getApiWithOut read that static client, so they need a
 * constructor run first. The two differ only in how responses are converted.
 */
package com.fennolio.aihui.api;

import com.fennolio.aihui.app.App;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {

    public Api mApi = null;

    public RetrofitHelper() {
        init();
    }

    private void init() {
        initOkHttp();
        mApi = getApi();
    }

    /**
     * Static, so each new helper rebuilds it for later getApi calls; proxies already made keep the
     * old client.
     */
    private static OkHttpClient okHttpClient = null;


    private void initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();

        File cacheFile = new File(App.getInstance().getCacheDir().getAbsolutePath() + "/cache");

        // 1024 * 1024 * 50 = 52,428,800 bytes of disk cache under the app cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50); //50Mb 缓存的大小
        builder.cache(cache)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addNetworkInterceptor(new CacheInterceptor())
                .addInterceptor(new CacheInterceptor())
                .cookieJar(new CookiesManager())
                .retryOnConnectionFailure(true);

        // Adds these fixed headers to every request this client sends.
        final BasicParamsInterceptor basicParamsInterceptor = new BasicParamsInterceptor.Builder()
                .addHeaderParam("User-Agent", "android")
                .addHeaderParam("Connection", "Keep-Alive")
                .addHeaderParam("accept", "application/json")
                .addHeaderParam("content-type", "application/json; charset=utf-8")
                .build();
        builder.addInterceptor(basicParamsInterceptor);

        okHttpClient = builder.build();
    }

    public Api getApi() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", Api.BaseUrl))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(BaseConverterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }

    /**
     * Same as getApi, but responses go through the scalar converter instead of
     * BaseConverterFactory.
     */
    public Api getApiWithOut() {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", Api.BaseUrl))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        return retrofit.create(Api.class);
    }
}
