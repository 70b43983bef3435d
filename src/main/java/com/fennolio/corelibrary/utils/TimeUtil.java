/*
 * Formats epoch milliseconds, or the current time, into fixed date patterns using the default
 * locale and time zone. Each method builds its own SimpleDateFormat, so no formatter instance is
 * shared between threads.
 */
package com.fennolio.corelibrary.utils;

import java.text.SimpleDateFormat;

public class TimeUtil {

    /**
     * Z prints the zone offset without a colon, for example +0800.
     */
    static String formats = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static String getStringTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月dd日 HH时mm分ss秒SSS毫秒");

        // format(Object) accepts the boxed long and treats it as epoch milliseconds.
        return format.format(millis);
    }

    public static String getCurrent() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(formats);
        return format.format(currentTimeMillis);
    }

    public static String getStringDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Example: millis 0 in a UTC zone gives 1970-01-01.
        return format.format(millis);
    }

    public static String getStringDateTime(long millis) {
        // M and d are unpadded: 5 March at 14:07:09 prints 3月5日 14:07:09.
        SimpleDateFormat format = new SimpleDateFormat("M月d日 HH:mm:ss");
        return format.format(millis);
    }

    public static String getStringDateTimeDot(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy.M.d HH:mm");
        return format.format(millis);
    }

    public static String getStringDateTimeLine(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
        return format.format(millis);
    }
}
