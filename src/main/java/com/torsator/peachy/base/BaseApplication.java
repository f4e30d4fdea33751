/*
 * Stores the running Application in a static field for lookup without a Context.
 */
package com.torsator.peachy.base;

import android.app.Application;

/**
 * The application; it holds the process-wide instance.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until onCreate has assigned it.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
