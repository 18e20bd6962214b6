/*
 * Queries ActivityManager for running tasks, services and processes to report whether a package,
 * activity, service or process is currently present. Each method is a stateless lookup that scans
 * the returned list once and gives a code or a boolean, so results depend on what the platform
 * exposes to the caller.
 */
package com.cyvadex.stalk.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * app状态检查
 */

public class ServiceHelper {
    /**
     * 判断app状态
     * @return 1 位于最前的任务，2 在其他任务中，0 未找到
     */
    public static int isAppAlive(Context context, String packageName) {
        // getRunningTasks is deprecated, and on newer Android releases it may report only the
        // caller's own tasks. An empty list yields 0.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the 20 most recent tasks are examined, so a package present only in older tasks
        // gives 0. If the package's activity tops the second task, the first check fails and the
        // loop returns 2.
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(20);
        if (!taskList.isEmpty() && taskList.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        for (ActivityManager.RunningTaskInfo info : taskList) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 判断应用的所有activity是否存在
     */
    public static boolean isExsitMianActivity(Context context,Class<?> clsutil) {
        // Returns false without querying tasks when the class resolves to no activity. Otherwise
        // it compares against the baseActivity of each of the 10 most recent tasks, so the
        // activity counts only when it is the root of a task, not merely somewhere in its stack.
        boolean flag = false;
        // 取得要启动Activity的包名和类名
        Intent mainIntent = new Intent(context, clsutil);
        // 取得包管理器PackageManager
        PackageManager pm = context.getPackageManager();
        // 解析出要启动的ACTIVITY
        ComponentName componentName = mainIntent.resolveActivity(pm);
        if (componentName != null) {
            android.app.ActivityManager am = (android.app.ActivityManager) context
                    .getSystemService(context.ACTIVITY_SERVICE);
            List<android.app.ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(10);
            for (android.app.ActivityManager.RunningTaskInfo taskInfo : taskList) {
                // 比较包名和类名
                if (taskInfo.baseActivity.equals(componentName)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }


    /**
     * 判断是否有该service运行
     */
    @SuppressWarnings("rawtypes")
    public static boolean isServiceRunning(Context context, Class<? extends Service> serviceClass) {
        // Matches by fully qualified class name across up to 1024 running services, whichever
        // package hosts them.
        boolean open = false;
        ActivityManager activityManager  =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(1024);
        serviceList = (ArrayList<ActivityManager.RunningServiceInfo>)serviceList;
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceClass.getName().equals(serviceList.get(i).service.getClassName().toString())) {
                open = true;
                break;
            }
        }
        return open;
    }

    /**
     * 判断进程是否运行
     */
    public static boolean isProessRunning(Context context, String processName) {
        // The loop keeps scanning after a match. The result is true if any process name equals
        // processName exactly, which is a case-sensitive comparison.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = am.getRunningAppProcesses();
        boolean isRunning = false;

        for (ActivityManager.RunningAppProcessInfo info : processList) {

            if (info.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }
}
