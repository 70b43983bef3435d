/*
 * Adds a fixed set of headers to every outgoing request. The Builder fills the map and build hands
 * back that same instance; intercept copies each entry onto a rebuilt request before passing it
 * down the chain.
 */
package com.fennolio.aihui.api;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sets the header params given to its Builder on every request.
 */
public class BasicParamsInterceptor implements Interceptor {

    private final Map<String, String> headerParamsMap = new LinkedHashMap<>();

    private BasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headerParamsMap.entrySet()) {
            // header replaces any existing value of that name rather than appending, so a
            // request's own header with the same name is overwritten.
            requestBuilder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }

    public static class Builder {

        private final BasicParamsInterceptor interceptor = new BasicParamsInterceptor();

        public Builder addHeaderParam(String key, String value) {
            interceptor.headerParamsMap.put(key, value);
            return this;
        }

        public BasicParamsInterceptor build() {
            // Returns the same instance on every call, so params added after build still change
            // the interceptor that was already built.
            return interceptor;
        }
    }
}
