/*
 * Application subclass that stores itself in onCreate so static code can reach it; getInstance
 * returns null before then.
 */
package com.fennolio.corelibrary.app;

import android.support.multidex.MultiDexApplication;

/**
 * 功能描述：  全局Application
 */
public class Global extends MultiDexApplication {
    private static Global sGlobal;

    @Override
    public void onCreate() {
        super.onCreate();
        sGlobal = this;
    }

    public static Global getInstance() {
        return sGlobal;
    }
}
