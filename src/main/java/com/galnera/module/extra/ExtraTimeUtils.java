/*
 * Decides which items in a list of discussion items show a relative send-time label. Each item's
 * publish_time and current_time are brought to seconds, and their gap becomes a label: just now,
 * hours ago, one to seven days ago, or a date. A label is shown only when it differs from the
 * previous item's label, and the first item since a reset is always hidden. The previous label is
 * kept in static fields across calls, so callers pass isReset when starting a new list; otherwise
 * grouping continues from the last call, as when paging.
 */
package com.galnera.module.extra;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.module.extra.bean.ExtraDiscuss;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExtraTimeUtils {


    /**
     * Durations in milliseconds, compared against the gap after both timestamps are scaled back
     * from seconds.
     */
    private static final long MINUTE = 1000 * 60;
    private static final long HOUR = 1000 * 60 * 60;
    private static final long DAY = 1000 * 60 * 60 * 24;

    /**
     * showTimeString holds the label just computed; showTimeTemp holds the label of the last item
     * that passed the time checks, and an empty value means none has yet since the last reset.
     */
    private static String showTimeString = "";
    private static String showTimeTemp = "";

    public static void calculationExtraTimeShowStatus(List<ExtraDiscuss> discusses, boolean isReset) {
        if (ObjectUtils.isEmpty(discusses)) {
            return;
        }
        //外部传入是否重置逻辑
        if (isReset) {
            showTimeTemp = "";
            showTimeString = "";
        }
        for (ExtraDiscuss mExtraDiscuss : discusses) {
            long sendNT = coverTimeLength13to10(mExtraDiscuss.publish_time);
            long nowT = coverTimeLength13to10(mExtraDiscuss.current_time);
            // An item with no positive publish time is hidden without calling the rule check, so
            // the stored label is left unchanged.
            boolean isExtraTimeShow = sendNT > 0 && checkExtraTimeShowRule(mExtraDiscuss, sendNT, nowT);
            mExtraDiscuss.isShowSendTime = isExtraTimeShow;
        }
    }

    /**
     * 逻辑说明
     * 1. 按照接口返回遍历
     * 2. 用接口返回的 current_time 字段和当前item的发布时间对比
     * 3.1 和上一个暂存的时间相同，即不显示时间
     * 3.2 不同显示，暂存时间
     */
    private static boolean checkExtraTimeShowRule(ExtraDiscuss mExtraDiscuss, long sendNT, long nowT) {
        if (mExtraDiscuss == null) {
            return false;
        }
        if (sendNT <= 0) {
            return false;
        }
        // Items whose current time is not after their publish time are hidden before any label is
        // computed, so they do not break a run of equal labels.
        if (nowT <= sendNT) {
            return false;
        }
        sendNT = sendNT * 1000;
        nowT = nowT * 1000;
        long diff = nowT - sendNT;
        // Example: a gap of exactly eight days is not greater than DAY * 8 but is greater than DAY
        // * 7, so it gets the seven-days label; nine days gives a yyyy-MM-dd date.
        if (diff > (DAY * 8)) {
            showTimeString = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(sendNT));
        } else if (diff > (DAY * 7)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_7);
        } else if (diff > (DAY * 6)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_6);
        } else if (diff > (DAY * 5)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_5);
        } else if (diff > (DAY * 4)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_4);
        } else if (diff > (DAY * 3)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_3);
        } else if (diff > (DAY * 2)) {
            showTimeString = App.getInstance().getString(R.string.days_ago_2);
        } else if (diff > DAY) {
            showTimeString = App.getInstance().getString(R.string.days_ago_1);
        } else {
            // Whole hours, truncated: a 90-minute gap gives 1 hour, and anything under an hour
            // becomes just now.
            long times = diff / HOUR;
            if (times <= 0) {
                showTimeString = App.getInstance().getString(R.string.just_now);
            } else {
                showTimeString = App.getInstance().getString(R.string.hours_ago, times);
            }
        }
        if (showTimeString.equals(showTimeTemp)) {
            //相同不显示
            mExtraDiscuss.isShowSendTime = false;
            return false;
        }
        // The first item since a reset stays hidden but records its label, so the next item shows
        // a label only if its label differs.
        if (TextUtils.isEmpty(showTimeTemp)) {
            //整体条目的第一个不显示
            mExtraDiscuss.isShowSendTime = false;
            showTimeTemp = showTimeString;
            return false;
        }

        mExtraDiscuss.isShowSendTime = true;
        mExtraDiscuss.formatSendTime = showTimeString;
        showTimeTemp = showTimeString;
        return true;

    }

    private static long coverTimeLength13to10(long time) {
        // Only 13-digit values are treated as milliseconds and divided by 1000, so 1234567890123
        // becomes 1234567890; values of any other length are returned unchanged as seconds.
        return String.valueOf(time).length() == 13 ? Long.parseLong(String.format("%010d", time / 1000)) : time;
    }

    /**
     * Compares two second-based timestamps as calendar dates in the default time zone.
     */
    private static boolean isSameDay(long time1, long time2) {
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String d1 = sdf.format(new Date(time1 * 1000));
        String d2 = sdf.format(new Date(time2 * 1000));
        if (d1.equals(d2)) {
            return true;
        }
        return false;
    }
}
