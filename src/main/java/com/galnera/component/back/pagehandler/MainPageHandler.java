/*
 * Starts the main activity from the given activity, with a slide-out exit animation, only when the
 * activity manager holds no main activity instance; otherwise it does nothing.
 */
package com.galnera.component.back.pagehandler;

import android.app.Activity;

import com.galnera.R;
import com.galnera.component.ActivityManager;
import com.galnera.component.back.TargetPageHandler;
import com.galnera.ui.activity.MainActivity;

public class MainPageHandler implements TargetPageHandler {

    @Override
    public void handle(final Activity activity) {
        MainActivity mainActivity = ActivityManager.getInstance().getMainActivityInstance();
        if (mainActivity == null) {
            MainActivity.launchActivity(activity);
            activity.overridePendingTransition(0, R.anim.activity_exit_slide_out);
        }
    }
}
