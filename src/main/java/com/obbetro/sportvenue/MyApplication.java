package com.obbetro.sportvenue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Application: holds the app context, the open activities (so they can all be finished at once)
 * and the directory the camera writes its pictures to.
 */
public class MyApplication extends Application {
    private static Context context;
    public static List<Activity> activityList = new ArrayList<>();
    public static File cacheDir;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        activityList = new ArrayList<>();
        cacheDir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
    }

    public static Context getContext() {
        return context;
    }
}
