package com.fennolio.aihui.utils.glide;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.fennolio.corelibrary.app.Global;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of Glide's disk cache, the GlideCacheConfig.GLIDE_CACHE_DIR folder under the
 * app's cache directory.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Size of the disk cache in megabytes, e.g. "12.3MB"; "0MB" when empty.
     */
    public String getCacheSize() {
        File dir = new File(Global.getInstance().getCacheDir(), GlideCacheConfig.GLIDE_CACHE_DIR);
        return new DecimalFormat("0.#").format(getFolderSize(dir) / 1024.0 / 1024.0) + "MB";
    }

    /**
     * Glide clears its disk cache only off the main thread, so a call on the main thread returns
     * at once and the clearing runs on a new thread.
     */
    public void cleanCacheDisk() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(Global.getInstance()).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(Global.getInstance()).clearDiskCache();
        }
    }

    private long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }
}
