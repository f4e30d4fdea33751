package com.torsator.peachy.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of live activities, newest last. Activities finished by other means are dropped the
 * next time the stack is used.
 */
public class ActivityManager {

    private static final List<Activity> activityStack = new ArrayList<>();

    public static void push(Activity activity) {
        // Finished activities are dropped first, so the stack never grows with dead entries.
        removeFinished();
        activityStack.add(activity);
    }

    /**
     * Finishes the top activity and removes it.
     */
    public static void pop() {
        removeFinished();
        if (!activityStack.isEmpty()) {
            activityStack.remove(activityStack.size() - 1).finish();
        }
    }

    /**
     * The live instance of the class, or null.
     */
    public static Activity isExistsActivity(Class<?> cls) {
        removeFinished();
        for (Activity activity : activityStack) {
            // Exact class match: a subclass instance does not count. The oldest live instance is
            // returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity but the newest, so the screens are built again (after a language
     * change).
     */
    public static void retain() {
        removeFinished();
        // Finishes from the oldest up and keeps only the top activity.
        while (activityStack.size() > 1) {
            activityStack.remove(0).finish();
        }
    }

    private static void removeFinished() {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // isFinishing also catches activities whose finish() was called but which are not
            // destroyed yet.
            if (activity.isFinishing() || activity.isDestroyed()) {
                iterator.remove();
            }
        }
    }
}
