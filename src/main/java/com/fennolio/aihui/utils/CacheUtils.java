package com.fennolio.aihui.utils;

import com.fennolio.corelibrary.app.Global;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Synchronous disk cache: each key is one file of a serialized object under the app's cache
 * directory, so entries survive a restart. Strings are stored the same way.
 */
public class CacheUtils {

    private static final String CACHE_DIR = "cacheUtils";

    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    private File getFile(String key) {
        File dir = new File(Global.getInstance().getCacheDir(), CACHE_DIR);
        dir.mkdirs();
        return new File(dir, key);
    }

    public synchronized void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(getFile(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * null when nothing is stored under the key or it cannot be read.
     */
    public synchronized Object getSerializable(String key) {
        File file = getFile(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getString(String key, String defaultValue) {
        Object value = getSerializable(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized void remove(String key) {
        getFile(key).delete();
    }
}
