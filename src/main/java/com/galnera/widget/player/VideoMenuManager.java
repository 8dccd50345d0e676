package com.galnera.widget.player;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.galnera.R;
import com.galnera.utils.helper.VideoSpeedHelper;

/**
 * The menus a player opens from its bottom bar: the quality (1 to 3) and the playback speed (index
 * 1 to 6, see VideoSpeedHelper). Each shows as a bottom sheet with one line an option, the current
 * one highlighted; picking a line reports it and closes the sheet, and every close is reported.
 */
public class VideoMenuManager {

    public interface QualityCallback {

        void onQualitySelected(int quality);

        void dismiss();
    }

    public interface SpeedCallback {

        void onSpeedSelected(int speed);

        void dismiss();
    }

    private static final int[] QUALITY_NAMES = {
            R.string.str_video_quality_1, R.string.str_video_quality_2, R.string.str_video_quality_3
    };
    private static final int SPEED_COUNT = 6;

    private static final VideoMenuManager INSTANCE = new VideoMenuManager();

    private VideoMenuManager() {
    }

    public static VideoMenuManager getInstance() {
        return INSTANCE;
    }

    public void showQualityMenu(Activity activity, int currentQuality, QualityCallback callback) {
        String[] names = new String[QUALITY_NAMES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = activity.getString(QUALITY_NAMES[i]);
        }
        show(activity, names, currentQuality, index -> callback.onQualitySelected(index), callback::dismiss);
    }

    public void showSpeedMenu(Activity activity, int currentSpeed, SpeedCallback callback) {
        String[] names = new String[SPEED_COUNT];
        for (int i = 0; i < SPEED_COUNT; i++) {
            float rate = VideoSpeedHelper.getVideoSpeed(i + 1);
            names[i] = rate == 1f ? activity.getString(R.string.str_video_speed_1x) : rate + "x";
        }
        show(activity, names, currentSpeed, index -> callback.onSpeedSelected(index), callback::dismiss);
    }

    private interface OnPick {
        void onPick(int index);
    }

    /**
     * One line an option; option i (from 0) is reported as i + 1.
     */
    private void show(Activity activity, String[] names, int current, OnPick onPick, Runnable onDismiss) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        for (int i = 0; i < names.length; i++) {
            final int index = i + 1;
            TextView line = new TextView(activity);
            line.setText(names[i]);
            line.setGravity(Gravity.CENTER);
            line.setPadding(padding, padding, padding, padding);
            line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            if (index == current) {
                line.setTextColor(ContextCompat.getColor(activity, R.color.red_ee2222));
                line.setTypeface(Typeface.DEFAULT_BOLD);
            }
            line.setOnClickListener((View v) -> {
                onPick.onPick(index);
                dialog.dismiss();
            });
            list.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(list);
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }
}
