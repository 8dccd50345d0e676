/*
 * Watches the system auto-rotate setting and posts its on/off state on the default EventBus when
 * it changes. A caller builds it with an Activity and a Handler, then calls `startObserver` to
 * register and `stopObserver` to unregister. In between, each change runs `onChange`, which reads
 * the setting and posts an event whose boolean is true when the setting is 1.
 */
package com.galnera.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * 自动横竖屏切换 监听
 */

public class RotationSwitchObserver extends ContentObserver {

    private Activity mActivity;
    private ContentResolver mContentResolver;

    /**
     * With a null activity the resolver stays null, which makes `startObserver` and `stopObserver`
     * return without doing anything.
     */
    public RotationSwitchObserver(Activity activity, Handler handler) {
        super(handler);
        mActivity = activity;
        if (mActivity != null) {
            mContentResolver = mActivity.getContentResolver();
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        try {
            // Reads through `mActivity` rather than the saved resolver. `getInt` without a default
            // throws when the setting is missing; that error is printed and no event is posted.
            int screenOrientationValue = Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            Event event = new Event("com.galnera.actions_screen_rotation_switch");
            Bundle bundle = new Bundle();
            bundle.putBoolean("com.galnera.arg_boolean", screenOrientationValue == 1);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始监听
     */
    public void startObserver() {
        if (mContentResolver == null) {
            return;
        }
        // Watches only this exact setting URI, not its descendants.
        mContentResolver.registerContentObserver(Settings.System.getUriFor(
                Settings.System.ACCELEROMETER_ROTATION), false, this);
    }

    /**
     * 停止监听
     */
    public void stopObserver() {
        if (mContentResolver == null) {
            return;
        }
        mContentResolver.unregisterContentObserver(this);
    }
}
