/*
 * Keeps a process-wide handle to the application and registers itself for activity lifecycle
 * callbacks, so every activity is tracked from creation to destruction. removeActivity can then
 * finish all open screens of one class.
 */
package com.cloud.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用基类：保存实例，记录打开的Activity
 */
public class BaseApp extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApp instance;

    private final List<Activity> activities = new ArrayList<>();

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * 关闭某一类的Activity
     */
    public void removeActivity(Class<?> cls) {
        // Iterates over a copy, so removing from activities inside the loop cannot throw
        // ConcurrentModificationException. Only exact class matches are finished; subclasses are
        // not.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                // finish later leads to onActivityDestroyed, whose second remove changes nothing.
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
