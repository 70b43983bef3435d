package com.fennolio.corelibrary.utils;

import java.text.SimpleDateFormat;

public class TimeUtil {

    /**
     * SSS adds milliseconds, and Z appends the offset without a colon, for example +0800.
     */
    static String formats = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";

    public static String getStringTime(long l) {
        String data = "yyyy年M月dd日 HH时mm分ss秒SSS毫秒";
        // Each call builds a new formatter with the default locale and time zone, so concurrent
        // calls share no SimpleDateFormat.
        SimpleDateFormat format = new SimpleDateFormat(data);

        return format.format(l);
    }

    public static String getCurrent() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat(formats);
        return format.format(currentTimeMillis);
    }

    public static String getStringDate(long l) {
        String data = "yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(data);
        return format.format(l);
    }

    public static String getStringDateTime(long l) {
        // A single M or d drops the leading zero, and this pattern has no year.
        String data = "M月d日 HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(data);
        return format.format(l);
    }

    public static String getStringDateTimeDot(long l) {
        // Dot-separated date with no seconds; single-letter month and day are not zero-padded.
        String data = "yyyy.M.d HH:mm";
        SimpleDateFormat format = new SimpleDateFormat(data);
        return format.format(l);
    }

    public static String getStringDateTimeLine(long l) {
        String data = "yyyy-M-d HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(data);
        return format.format(l);
    }
}
