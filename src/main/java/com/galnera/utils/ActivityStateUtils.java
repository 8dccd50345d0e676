package com.galnera.utils;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Whether an activity (or fragment) can still be used, and whether it is the one the user sees.
 */
public class ActivityStateUtils {

    /**
     * Not null, not finishing and not destroyed.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Added to a live activity and not being removed.
     */
    public static boolean isAlive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isRemoving()
                && isAlive(fragment.getActivity());
    }

    /**
     * Alive and resumed (in front of the user).
     */
    public static boolean isInForeground(Activity activity) {
        if (!isAlive(activity)) {
            return false;
        }
        // Where a lifecycle exists, RESUMED is the only state that passes.
        if (activity instanceof LifecycleOwner) {
            return ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
        // Without a lifecycle, window focus stands in for "resumed"; a window shown above the
        // activity takes the focus, so this can be false while the activity is resumed.
        return activity.hasWindowFocus();
    }
}
