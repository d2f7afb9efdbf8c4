/*
 * Process-wide registry of live activities and fragments. One eager instance wraps static lists
 * that callers fill with add and remove calls. The lists reflect live screens only if every add is
 * paired with a remove; otherwise finished screens stay referenced and can still be found.
 */
package com.brivavio.android.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理存活的Activity和Fragment
 */
public class ActivityController {

    private static ActivityController instance = new ActivityController();

    /**
     * The lists are static, so every caller shares them, and nothing here synchronizes access to
     * them.
     */
    private static List<Activity> activities = new ArrayList<>();

    private static List<Fragment> fragments = new ArrayList<>();

    private ActivityController() {
    }

    public static ActivityController getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void removeFragment(Fragment fragment) {
        fragments.remove(fragment);
    }

    /**
     * 关闭该类的所有Activity
     */
    public void finishActivity(Class<?> cls) {
        // Matches the exact class only, so subclasses of cls are left running. Every matching
        // instance is finished, not just the first.
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * 该类的Activity未运行时返回null
     */
    public static Activity getActivity(Class<?> cls) {
        // The list is searched from the start, so this returns the earliest-added match. The
        // exact-class rule is the same as in finishActivity.
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }
}
