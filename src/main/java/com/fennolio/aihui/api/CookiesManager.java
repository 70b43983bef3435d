package com.fennolio.aihui.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps cookies in memory per host, for the life of the process. A new cookie replaces the one of
 * the same name; expired ones are not sent.
 */
public class CookiesManager implements CookieJar {

    private final Map<String, Map<String, Cookie>> cookieStore = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> hostCookies = cookieStore.get(url.host());
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookieStore.put(url.host(), hostCookies);
        }
        for (Cookie cookie : cookies) {
            hostCookies.put(cookie.name(), cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookieStore.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }
}
