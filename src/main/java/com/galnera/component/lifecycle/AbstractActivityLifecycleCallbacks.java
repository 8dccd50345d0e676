/*
 * Tracks each activity that has been created but not yet destroyed, with its latest lifecycle
 * state, to detect when the app goes to the background. Android calls the
 * ActivityLifecycleCallbacks methods: a create adds an entry, later events overwrite its status,
 * and a destroy removes it. When an activity stops and no tracked activity is RESUMED,
 * onBackground runs. onBackground and onDesk are empty here for subclasses to override. An
 * instance receives events only after it is registered with the Application, for example through
 * LifecycleCore.
 */
package com.galnera.component.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks,
        LifecycleCustomCallbacks {

    @Override
    public void onBackground() {
    }

    @Override
    public void onDesk() {
    }

    /**
     * Keyed by activity instance. ConcurrentHashMap iteration in getActivityOfStatus does not
     * throw if entries change meanwhile.
     */
    private ConcurrentHashMap<Activity, LifecycleActivity> mActivities;

    public AbstractActivityLifecycleCallbacks() {
        mActivities = new ConcurrentHashMap<>();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleActivity lifecycleActivity = LifecycleActivity.createLifecycleActivity(activity, ActivityStatus.CREATED);
        mActivities.put(activity, lifecycleActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Status updates touch only activities recorded in onActivityCreated. An activity created
        // before this object was registered has no entry and is ignored.
        LifecycleActivity lifecycleActivity = mActivities.get(activity);
        if (null != lifecycleActivity) {
            lifecycleActivity.setStatus(ActivityStatus.STARTED);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleActivity lifecycleActivity = mActivities.get(activity);
        if (null != lifecycleActivity) {
            lifecycleActivity.setStatus(ActivityStatus.RESUMED);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleActivity lifecycleActivity = mActivities.get(activity);
        if (null != lifecycleActivity) {
            lifecycleActivity.setStatus(ActivityStatus.PAUSED);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LifecycleActivity lifecycleActivity = mActivities.get(activity);
        if (null != lifecycleActivity) {
            lifecycleActivity.setStatus(ActivityStatus.STOPPED);
        }
        // Example: when activity A opens B, A pauses, B resumes, then A stops; B is still RESUMED,
        // so nothing fires. When the last resumed activity stops and no other activity has
        // resumed, onBackground runs.
        if (getActivityOfStatus(ActivityStatus.RESUMED).isEmpty()) {
            // 程序睡眠->后台
            onBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LifecycleActivity lifecycleActivity = mActivities.get(activity);
        if (null != lifecycleActivity) {
            // This overwrites the earlier status, so afterwards the entry shows
            // SAVE_INSTANCE_STATE rather than PAUSED or STOPPED.
            lifecycleActivity.setStatus(ActivityStatus.SAVE_INSTANCE_STATE);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Entries are removed rather than set to DESTROYED, so this class never stores that
        // status.
        mActivities.remove(activity);
    }

    /**
     * Returns a new map holding the matching entries, so changes to it do not affect mActivities.
     * It is empty when no entry matches.
     */
    private ConcurrentHashMap<Activity, LifecycleActivity> getActivityOfStatus(@ActivityStatus int status) {
        ConcurrentHashMap<Activity, LifecycleActivity> temp = new ConcurrentHashMap<>();
        for (Map.Entry<Activity, LifecycleActivity> entry : mActivities.entrySet()) {
            LifecycleActivity lifecycleActivity = entry.getValue();
            if (null != lifecycleActivity) {
                if (status == lifecycleActivity.getStatus()) {
                    Activity activity = lifecycleActivity.getActivity();
                    temp.put(activity, lifecycleActivity);
                }
            }
        }
        return temp;
    }

    @IntDef({ActivityStatus.CREATED, ActivityStatus.STARTED, ActivityStatus.RESUMED, ActivityStatus.PAUSED,
            ActivityStatus.STOPPED, ActivityStatus.SAVE_INSTANCE_STATE, ActivityStatus.DESTROYED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityStatus {

        int CREATED = 1;
        int STARTED = 2;
        int RESUMED = 3;
        int PAUSED = 4;
        int STOPPED = 5;
        int SAVE_INSTANCE_STATE = 6;
        int DESTROYED = 7;

    }

    /**
     * Pairs an activity with the last ActivityStatus value recorded for it.
     */
    public static class LifecycleActivity {

        private Activity activity;
        @ActivityStatus
        private int status;

        public LifecycleActivity(Activity activity, @ActivityStatus int status) {
            this.activity = activity;
            this.status = status;
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        public void setStatus(@ActivityStatus int status) {
            this.status = status;
        }

        public Activity getActivity() {
            return activity;
        }

        @ActivityStatus
        public int getStatus() {
            return status;
        }

        public static LifecycleActivity createLifecycleActivity(Activity activity, int status) {
            LifecycleActivity lifecycleActivity = new LifecycleActivity(activity, status);
            return lifecycleActivity;
        }
    }
}
