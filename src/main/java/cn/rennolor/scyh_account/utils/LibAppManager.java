/*
 * Keeps one process-wide stack of screens; finishing a screen through it removes the screen from
 * the stack, then finishes it.
 */
package cn.rennolor.scyh_account.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The account library's open screens.
 */
public class LibAppManager {
    private static final LibAppManager instance = new LibAppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static LibAppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            // An activity that was never added is still finished; remove just returns false.
            activities.remove(activity);
            activity.finish();
        }
    }
}
