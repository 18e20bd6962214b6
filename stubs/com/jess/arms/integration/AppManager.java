// Stand-in for MVPArms (com.jess.arms): keeps the app's live activities, top one last.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    // A new Application (a new test run in the same process) starts with no activities.
    public AppManager init(Application application) {
        if (mApplication != application) {
            mActivityList.clear();
        }
        this.mApplication = application;
        return sAppManager;
    }

    public void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public Activity getTopActivity() {
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    // Finishes every activity; the process itself is left running.
    public void appExit() {
        List<Activity> activities = new ArrayList<>(mActivityList);
        mActivityList.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    // A short Toast stands in for the Snackbar.
    public void showSnackbar(String message) {
        Toast.makeText(mApplication, message, Toast.LENGTH_SHORT).show();
    }
}
