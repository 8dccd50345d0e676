/*
 * Keeps an activity's screen on. longBright adds FLAG_KEEP_SCREEN_ON to its window and recovery
 * clears it. Each method prints and swallows any exception, including one from a null activity or
 * window.
 */
package com.galnera.utils;

import android.app.Activity;
import android.view.WindowManager;

public class PowerUtils
{

    private Activity activity;

    public PowerUtils(Activity activity)
    {
        super();
        this.activity = activity;
    }

    public void longBright()
    {
        try {
            this.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void recovery()
    {
        try {
            this.activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
