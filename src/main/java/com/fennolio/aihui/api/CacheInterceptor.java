package com.fennolio.aihui.api;

import com.fennolio.corelibrary.app.Global;
import com.fennolio.corelibrary.utils.NetUtil;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Offline first: with no network the request is answered from the cache only. Online responses
 * are stored but revalidated on every request; offline ones may be up to four weeks stale.
 * Used both as application and as network interceptor.
 */
public class CacheInterceptor implements Interceptor {

    private static final int MAX_STALE = 60 * 60 * 24 * 28;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean hasNet = NetUtil.isHasNetAvailable(Global.getInstance());
        if (!hasNet) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        String cacheControl = hasNet ? "public, max-age=0"
                : "public, only-if-cached, max-stale=" + MAX_STALE;
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
