package com.galnera.utils.helper;

import android.view.View;

import com.galnera.R;
import com.galnera.common.Toasts;

/**
 * Tells the user that a list has nothing more to load.
 */
public class NoMoreDataHelper {

    /**
     * @param list the list that reached its end; nothing is shown when it is not on screen
     */
    public static void show(View list) {
        // isShown also checks every ancestor, so a list in a hidden tab or page gets no toast.
        if (list == null || !list.isShown()) {
            return;
        }
        Toasts.showShort(R.string.no_more_data_hint);
    }
}
