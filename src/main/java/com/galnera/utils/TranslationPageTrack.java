/*
 * Forwards page-view and page-stay tracking calls to the fragment shown on top of the foreground
 * activity. Each call finds the top activity and stops unless it is a BaseActivity. It then takes
 * the top visible fragment from that activity's support fragment manager. The matching
 * IDataPlatform2 method is called only if that fragment implements it. Exceptions during the
 * lookup are printed and swallowed, so tracking does not interrupt the caller.
 */
package com.galnera.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.ha.v2.IDataPlatform2;

/**
 * 负责pv、ps类型事件的上报
 */
public class TranslationPageTrack {

    /**
     * Instances come from newInstance and hold no state.
     */
    private TranslationPageTrack() {
    }

    public static TranslationPageTrack newInstance() {
        return new TranslationPageTrack();
    }

    public void trackPv() {
        trackPvWithDelay();
    }

    private void trackPvWithDelay() {
        // The runnable is posted to the main handler with a 100 ms delay. The fragment that
        // receives the page view is therefore whichever is on top when the runnable runs, not when
        // trackPv was called.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (!(topActivity instanceof BaseActivity)) {
                        return;
                    }
                    Fragment fragment = com.blankj.utilcode.util.FragmentUtils.getTopShow(((BaseActivity) topActivity).getSupportFragmentManager());
                    if (!(fragment instanceof IDataPlatform2)) {
                        return;
                    }
                    ((IDataPlatform2) fragment).trackPageViewEvent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    public void startPs() {
        trackPsWithDelay();
    }


    private void trackPsWithDelay() {
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    Activity topActivity = ActivityUtils.getTopActivity();
                    if (!(topActivity instanceof BaseActivity)) {
                        return;
                    }
                    Fragment fragment = com.blankj.utilcode.util.FragmentUtils.getTopShow(((BaseActivity) topActivity).getSupportFragmentManager());
                    if (!(fragment instanceof IDataPlatform2)) {
                        return;
                    }
                    ((IDataPlatform2) fragment).startPageStayTrack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Unlike trackPv and startPs, this runs at once on the calling thread. The stay event is
     * therefore stopped on the fragment that is on top at call time.
     */
    public void trackPs() {
        try {
            Activity topActivity = ActivityUtils.getTopActivity();
            if (!(topActivity instanceof BaseActivity)) {
                return;
            }
            Fragment fragment = com.blankj.utilcode.util.FragmentUtils.getTopShow(((BaseActivity) topActivity).getSupportFragmentManager());
            if (!(fragment instanceof IDataPlatform2)) {
                return;
            }
            ((IDataPlatform2) fragment).stopPageStayEvent();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
