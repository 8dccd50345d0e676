/*
 * Shows bottom action sheets for choosing playback speed and video quality. Each sheet marks the
 * row that matches the caller's current value. When a row is tapped, its title is turned back into
 * an integer code through one of two title-to-code maps filled in the constructor. Speed codes run
 * from 1 for 0.5x to 6 for 2.0x, and quality codes run from 1 to 3. Selection only works while
 * every row title exactly matches a map key.
 */
package com.galnera.component.video.dialog;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.dialog.HxActionSheet;
import com.galnera.dialog.model.HxActionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:视频的播放速度及清晰度对话框
 */
public class HXVideoConfigurationDialog {

    /**
     * These are color resource ids, not colors; ContextCompat.getColor turns them into colors with
     * the activity each time a sheet is built.
     */
    private final int mSelectTitleColor = R.color.dn_assist_text_32;
    private final int mTitleDefaultColor = R.color.white;
    /**
     * The keys must match the row titles in showSpeedDialog character for character, because the
     * tapped title is looked up here and unboxed to an int.
     */
    private final Map<String, Integer> mSpeedData = new HashMap<>();
    /**
     * The keys are localized text read through the App instance. showQualityDialog reads the same
     * resources through the activity, so lookups depend on both giving identical strings.
     */
    private final Map<String, Integer> mQualityData = new HashMap<>();
    public HXVideoConfigurationDialog () {
        mSpeedData.put("2.0x", 6);
        mSpeedData.put("1.5x", 5);
        mSpeedData.put("1.25x", 4);
        mSpeedData.put("1.0x", 3);
        mSpeedData.put("0.75x", 2);
        mSpeedData.put("0.5x", 1);
        mQualityData.put(App.getInstance().getString(R.string.str_video_quality_1), 1);
        mQualityData.put(App.getInstance().getString(R.string.str_video_quality_2), 2);
        mQualityData.put(App.getInstance().getString(R.string.str_video_quality_3), 3);
    }

    public static HXVideoConfigurationDialog newInstance() {
        return new HXVideoConfigurationDialog();
    }

    public interface OnSpeedSelectListener {
        void change(int speed);
        void dismiss();
    }

    /**
     * speed is the current code, and a row is marked selected only when its code matches. For
     * example, speed 4 marks "1.25x", while a value outside 1 to 6 marks no row.
     */
    public void showSpeedDialog(Activity activity, int speed, OnSpeedSelectListener listener) {
        ArrayList<HxActionData> dataList = new ArrayList<>();
        dataList.add(new HxActionData("2.0x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor), speed == 6));
        dataList.add(new HxActionData("1.5x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor), speed == 5));
        dataList.add(new HxActionData("1.25x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),  speed == 4));
        dataList.add(new HxActionData("1.0x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor), speed == 3));
        dataList.add(new HxActionData("0.75x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),speed == 2));
        dataList.add(new HxActionData("0.5x", ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),speed == 1));

        HxActionSheet actionSheet = HxActionSheet.newInstance(dataList);
        actionSheet.setIsNeedLine(false);
        actionSheet.setLockNightMode(true);
        // This fires whenever the sheet closes, including after a selection, so a listener may get
        // change followed by dismiss.
        actionSheet.setSheetDismissListener(()->{
            if (listener != null) {
                listener.dismiss();
            }
        });
        // This maps the tapped title back to its code, e.g. "0.75x" gives 2, then closes the
        // dialog. With a null listener, a tap only closes the sheet.
        actionSheet.setSheetSelectListener((position, item, dialog) -> {
            if (listener != null) {
                listener.change(mSpeedData.get(item.title));
            }
            dialog.dismiss();
        });

        actionSheet.show(activity);
    }


    public interface OnQualitySelectListener {
        void change(int quality);
        void dismiss();
    }

    /**
     * quality is a float compared exactly with 1.0f, 2.0f and 3.0f. For example, 2.0f marks the
     * second row, while 2.5f marks none, even though the listener receives an int.
     */
    public void showQualityDialog(Activity activity, float quality, OnQualitySelectListener listener) {
        ArrayList<HxActionData> dataList = new ArrayList<>();
        dataList.add(new HxActionData(activity.getString(R.string.str_video_quality_1), ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),quality == 1.0f));
        dataList.add(new HxActionData(activity.getString(R.string.str_video_quality_2), ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),  quality == 2.0f));
        dataList.add(new HxActionData(activity.getString(R.string.str_video_quality_3), ContextCompat.getColor(activity, mTitleDefaultColor),
                ContextCompat.getColor(activity, mSelectTitleColor),  quality == 3.0f));

        HxActionSheet actionSheet = HxActionSheet.newInstance(dataList);
        actionSheet.setIsNeedLine(false);
        actionSheet.setLockNightMode(true);
        actionSheet.setSheetDismissListener(()->{
            if (listener != null) {
                listener.dismiss();
            }
        });
        actionSheet.setSheetSelectListener((position, item, dialog) -> {
            if (listener != null) {
                // The title is looked up among the strings cached in the constructor, so it must
                // equal what the activity returned for the same resource.
                listener.change(mQualityData.get(item.title));
            }
            dialog.dismiss();
        });

        actionSheet.show(activity);
    }
}
