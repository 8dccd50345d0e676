/*
 * Tracks the app's activities through Android lifecycle callbacks and answers the ActivityState
 * queries from that tracking. It keeps three pieces of state: a list of created activities with
 * the newest first, a list of resumed activities, and a counter of started minus stopped
 * activities. When the counter goes from 0 to 1, the app is treated as coming to the foreground
 * and start-up work runs. When the counter drops back to 0, the app is treated as going to the
 * background and that work is wound down. The agreement/privacy-policy activity is left out of the
 * counter entirely.
 */
package com.galnera.base.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.base.HxAppOpenLogSubmitManager;
import com.galnera.component.abtest.tester.ABTestTriggerMachine;
import com.galnera.component.adplatform.config.ADConfigDataRepo;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.lifecycle.LifecycleCustomCallbacks;
import com.galnera.module.ad.manager.SplashManager;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;

public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks, ActivityState {

    private final String TAG = "ActivityLifecycle";
    /**
     * Ordered newest-first. Entries are inserted at index 0 on create and removed on destroy, so
     * index 0 is the most recently created activity still alive.
     */
    private ArrayList<Activity> mActivities;
    /**
     * Holds each resumed activity at most once, so a single pause removes it completely.
     */
    private ArrayList<Activity> mResumeActivities;
    /**
     * Number of visible activities: started minus stopped, not counting the excluded agreement
     * activity. It is incremented only in onActivityStarted and decremented only in
     * onActivityStopped.
     */
    private int mActivityAmount;
    /**
     * Set to true on the 0-to-1 transition of the counter and to false when the counter returns to
     * 0.
     */
    private boolean mForeground;
    /**
     * Optional listener. It may be null, and every call to it is null-checked.
     */
    private LifecycleCustomCallbacks mLifecycleCustomCallbacks;

    public ActivityLifecycleCallbacksImpl() {
        mActivities = new ArrayList<>();
        mResumeActivities = new ArrayList<>();
        mActivityAmount = 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityCreated");
        int activeSize = mActivities.size();
        // Inserting at the front keeps currentActivity() and the first-match lookups working on
        // the newest activity.
        mActivities.add(0, activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This activity is skipped here and also in onActivityStopped, so the counter stays
        // balanced. Starting it never counts as a foreground transition.
        if (activity instanceof HXRegistrationAgreementPrivacyPolicyActivity) {
            return;
        }
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityStarted");
        // Example: A starts (0 to 1, start-up work runs), B starts (1 to 2), A stops (2 to 1).
        // Only the first start from 0 runs this block.
        if (0 == mActivityAmount) {
            // app from background to foreground
            mForeground = true;
            // The result of checkBoot is passed on to start the periodic upload.
            boolean isFirstStart = HxAppOpenLogSubmitManager.getInstance().checkBoot();
            HaAgent.startCycleUpload(isFirstStart);
            if (mLifecycleCustomCallbacks != null) {
                mLifecycleCustomCallbacks.onDesk();
            }
            ADConfigDataRepo.getInstance().fetchRemoteConfig();
            // The boot count is incremented before the splash check and before the hot-boot test
            // that follows.
            SplashManager.getInstance().incrementBootCount();
            SplashManager.getInstance().checkShouldShowSplash(activity);
            if (SplashManager.getInstance().isHotBoot()) {
                MainProfilePromotionManager.getInstance().fetchDataAgain();
                ADHotSwapComponent.getInstance().fetchRemoteADData();
            }
            ABTestTriggerMachine.getConfig();
        }
        // visible activity amount ++
        ++mActivityAmount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityResumed");
        // The contains check stops the same activity from being added twice on repeated resumes.
        if (!mResumeActivities.contains(activity)) {
            mResumeActivities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityPaused");
        // Removes the activity if present. It is a no-op for one that was never recorded as
        // resumed.
        mResumeActivities.remove(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity instanceof HXRegistrationAgreementPrivacyPolicyActivity) {
            return;
        }
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityStopped");
        // visible activity amount --
        --mActivityAmount;
        // This is reached only when the last counted visible activity stops.
        if (0 == mActivityAmount) {
            // app from foreground to background
            mForeground = false;
            HxAppOpenLogSubmitManager.getInstance().saveTime();
            HaAgent.stopCycleUpload();
            if (mLifecycleCustomCallbacks != null) {
                mLifecycleCustomCallbacks.onBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "onActivityDestroyed");
        mActivities.remove(activity);
        // Besides leaving the list, the destroyed activity is unregistered from the event bus.
        HXEventBusAutoManager.get().unRegister(activity);
    }

    @Override
    public Activity currentActivity() {
        // Returns null when no activity is alive.
        return mActivities.size() > 0 ? mActivities.get(0) : null;
    }

    @Override
    public int activityCount() {
        return mActivities.size();
    }

    @Override
    public boolean isFrontDesk() {
        // Based on the resumed list rather than the start counter. It is false between one
        // activity pausing and the next one resuming.
        return mResumeActivities.size() > 0;
    }

    @Override
    public boolean isActivityDestroy(Activity activity) {
        // Also true for an activity that was never recorded as created.
        boolean destroy = !mActivities.contains(activity);
        if (destroy) {
            LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "isActivityDestroy == true");
        } else {
            LogUtil.i(TAG, activity.getClass().getSimpleName() + " - " + "isActivityDestroy == false");
        }
        return destroy;
    }

    @Override
    public Activity findActivity(Class<?> clazz) {
        if (isActivitiesNoEmpty()) {
            for (Activity activity : mActivities) {
                // Uses exact class equality, so subclasses do not match. The newest matching
                // instance is returned first.
                if (activity.getClass().equals(clazz)) {
                    return activity;
                }
            }
        }
        return null;
    }

    @Override
    public void finishCurrentActivity() {
        if (isActivitiesNoEmpty()) {
            // finish() only asks the activity to close. Its list entry is removed later, in
            // onActivityDestroyed.
            mActivities.get(0).finish();
        }
    }

    @Override
    public void finishActivity(Class<?> clazz) {
        if (isActivitiesNoEmpty()) {
            for (Activity activity : mActivities) {
                if (activity.getClass().equals(clazz)) {
                    // Only the newest instance of the class is finished, because the loop breaks
                    // after the first match.
                    activity.finish();
                    break;
                }
            }
        }
    }

    @Override
    public void finishAllActivity() {
        if (isActivitiesNoEmpty()) {
            // Each alive activity is asked to finish. The entries are removed later, as each
            // onActivityDestroyed arrives.
            for (Activity activity : mActivities) {
                activity.finish();
            }
        }
    }

    @Override
    public ArrayList<Activity> getActivityList() {
        // Returns the tracking list itself, so any change a caller makes alters the state this
        // class relies on.
        return mActivities;
    }

    private boolean isActivitiesNoEmpty() {
        return mActivities != null && !mActivities.isEmpty();
    }

    /**
     * Passing null turns off the foreground and background notifications.
     */
    public void setLifecycleCustomCallbacks(LifecycleCustomCallbacks lifecycleCustomCallbacks) {
        mLifecycleCustomCallbacks = lifecycleCustomCallbacks;
    }
}
