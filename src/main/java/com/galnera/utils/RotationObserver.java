/*
 * Follows the system auto-rotate setting for one activity. After registerContentObserver, each
 * change to ACCELEROMETER_ROTATION triggers onChange. onChange reads the setting and requests
 * SENSOR orientation when it is 1, or PORTRAIT otherwise. setScreenOrientation can also be called
 * directly, and unregisterContentObserver stops the updates.
 */
package com.galnera.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

public class RotationObserver extends ContentObserver {

    private Activity mActivity;

    private ContentResolver mResolver;

    public RotationObserver(Handler handler, Activity activity) {
        super(handler);
        mActivity = activity;
        // The activity must be non-null, since its resolver is read during construction.
        mResolver = mActivity.getContentResolver();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        setScreenOrientation();
    }

    public void registerContentObserver() {
        if (mResolver != null) {
            // Passing false watches only this setting's exact URI, not its descendants.
            mResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, this);
        }
    }

    public void unregisterContentObserver() {
        if (mResolver != null) {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * 设置屏幕方向模式相关
     */
    public void setScreenOrientation() {
        try {
            if (mActivity != null) {
                int activityOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                // A missing setting throws SettingNotFoundException, which is printed and leaves
                // the orientation unchanged.
                if (Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1) {
                    activityOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
                }
                setScreenOrientationInternal(activityOrientation);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setScreenOrientationInternal(int orientation) {
        // The request is skipped when the activity already has that orientation, so no redundant
        // setRequestedOrientation call is made.
        if (mActivity != null && orientation != mActivity.getRequestedOrientation()) {
            mActivity.setRequestedOrientation(orientation);
        }
    }
}
