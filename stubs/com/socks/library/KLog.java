package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Small replacement written for this project (no registry serves the KLog library):
 * logs through android.util.Log under one tag, JSON pretty-printed.
 */
public final class KLog {

    private static boolean sShowLog = true;
    private static String sTag = "KLog";

    private KLog() {
    }

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        sTag = tag;
    }

    public static void e(Object msg) {
        if (sShowLog) {
            Log.e(sTag, String.valueOf(msg));
        }
    }

    public static void json(String json) {
        if (!sShowLog) {
            return;
        }
        String text = String.valueOf(json).trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(4);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // not JSON: logged as it came
        }
        Log.d(sTag, text);
    }
}
