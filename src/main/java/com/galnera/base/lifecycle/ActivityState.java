/*
 * Read-and-finish operations over the tracked activities: the current activity, the count,
 * foreground state, destroyed check, lookup by class, and finishing one, a class, or all.
 */
package com.galnera.base.lifecycle;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Function：Activity Lifecycle 管理输出接口
 */
public interface ActivityState {

    Activity currentActivity();

    int activityCount();

    boolean isFrontDesk();

    boolean isActivityDestroy(Activity activity);

    Activity findActivity(Class<?> clazz);

    void finishCurrentActivity();

    void finishActivity(Class<?> clazz);

    void finishAllActivity();

    ArrayList<Activity> getActivityList();
}
