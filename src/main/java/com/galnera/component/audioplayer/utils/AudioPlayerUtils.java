/*
 * Formats playback times as zero-padded clock strings: getRecordTimeStyle turns milliseconds into
 * mm:ss through getTwoStr, and formatSecond turns whole seconds into mm:ss or hh:mm:ss.
 */
package com.galnera.component.audioplayer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AudioPlayerUtils {

    /**
     * Minutes are not capped at 60, so 3,725,000 ms gives 3725 s, 62 minutes and 5 seconds, shown
     * as "62:05"; anything under one second, including negative input, returns "00:00".
     */
    public static CharSequence getRecordTimeStyle(long ms) {
        long second = ms / 1000;
        long minute = second / 60;
        if (second < 1) {
            return "00:00";
        }

        long sencondTemp = second % 60;

        if (minute < 1){
            return "00:" + AudioPlayerUtils.getTwoStr(sencondTemp);
        }

        return AudioPlayerUtils.getTwoStr(minute) + ":" + AudioPlayerUtils.getTwoStr(sencondTemp);
    }

    public static String getTwoStr(long number) {
        if (number < 10) {
            return "0" + number;
        }
        return "" + number;
    }

    /**
     * Example: 3725 gives "01:02:05", while 125 has zero hours and gives "02:05".
     */
    public static String formatSecond(int timeInSeconds) {
        int hours = timeInSeconds / 3600;
        int minutes = (timeInSeconds % 3600) / 60;
        int seconds = timeInSeconds % 60;

        String timeString;
        if (hours != 0) {
            timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            timeString = String.format("%02d:%02d", minutes, seconds);
        }
        return timeString;
    }

    public static String formatSeconds(int second) {
        //把毫秒转化成日期
        Date dateFormat = new Date(second);
        //设置时间显示格式
        SimpleDateFormat formatter = new SimpleDateFormat("ss");
        return "";
    }

}
