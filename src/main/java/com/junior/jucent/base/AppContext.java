/*
 * Stores the Application and its application context in static fields at startup, so code with no
 * Context at hand can use them, then deletes the oldest log.
 */
package com.junior.jucent.base;

import android.app.Application;
import android.content.Context;

import unnamed.FileLogger;

public class AppContext extends Application {

    /**
     * Null until onCreate runs, so anything reading these fields must run after the Application
     * has started.
     */
    public static AppContext instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        FileLogger.deleteOldestLog();
    }
}
