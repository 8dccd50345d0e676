/*
 * Each menu builds one label per row and finds the row to tick, then hands both to the shared
 * show(), which builds a single-choice AlertDialog. A tap maps the row index back through SPEEDS
 * or QUALITIES to the callback's value, then dismisses the dialog. Dismissal runs the callback's
 * dismiss(), so a pick is reported first and dismiss() follows.
 */
package com.galnera.widget.player;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.galnera.R;
import com.galnera.utils.helper.VideoSpeedHelper;

/**
 * The player's pick lists for portrait videos: playback speed (indices 1-6 of VideoSpeedHelper)
 * and picture quality (1-3). The current choice is ticked; picking one or closing the list tells
 * the callback.
 */
public final class VideoMenuManager {

    /**
     * Row i of the speed menu stands for SPEEDS[i], and taps are mapped back through this array.
     */
    private static final int[] SPEEDS = {1, 2, 3, 4, 5, 6};
    private static final int[] QUALITIES = {1, 2, 3};
    private static final VideoMenuManager INSTANCE = new VideoMenuManager();

    public interface SpeedCallback {
        void onSpeedSelected(int speed);

        void dismiss();
    }

    public interface QualityCallback {
        void onQualitySelected(int quality);

        void dismiss();
    }

    private VideoMenuManager() {
    }

    public static VideoMenuManager getInstance() {
        return INSTANCE;
    }

    public void showSpeedMenu(Activity activity, int speedIndex, SpeedCallback callback) {
        String[] labels = new String[SPEEDS.length];
        // Stays -1 when speedIndex matches no entry, and AlertDialog then ticks no row.
        int checked = -1;
        for (int i = 0; i < SPEEDS.length; i++) {
            labels[i] = VideoSpeedHelper.getVideoSpeed(SPEEDS[i]) + "x";
            if (SPEEDS[i] == speedIndex) {
                checked = i;
            }
        }
        // Example: speedIndex 3 ticks row 2; tapping row 4 calls onSpeedSelected(5).
        show(activity, labels, checked, which -> callback.onSpeedSelected(SPEEDS[which]), callback::dismiss);
    }

    public void showQualityMenu(Activity activity, int quality, QualityCallback callback) {
        String[] labels = {
                activity.getString(R.string.str_video_quality_1),
                activity.getString(R.string.str_video_quality_2),
                activity.getString(R.string.str_video_quality_3)};
        int checked = -1;
        for (int i = 0; i < QUALITIES.length; i++) {
            if (QUALITIES[i] == quality) {
                checked = i;
            }
        }
        show(activity, labels, checked, which -> callback.onQualitySelected(QUALITIES[which]), callback::dismiss);
    }

    private interface OnPick {
        void onPick(int which);
    }

    private void show(Activity activity, String[] labels, int checked, OnPick onPick, Runnable onDismiss) {
        // No dialog is shown here, so neither callback method is ever called for this request.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    // The pick is reported before the dismiss, so the dismiss listener always runs
                    // after onPick.
                    onPick.onPick(which);
                    dialog.dismiss();
                })
                .setOnDismissListener(dialog -> onDismiss.run())
                .show();
    }
}
