/*
 * Turns millisecond durations and timestamps into clock-style strings, and checks whether a start
 * time has passed or a date falls in the current month. Durations go through shared
 * SimpleDateFormat instances that use the device time zone. Subtracting that zone's raw offset
 * first makes the printed time of day equal the elapsed hours, minutes and seconds. The time
 * argument of getLeftTime, getStartLeftTime and isStartTimeExpired is in Unix seconds and is
 * multiplied by 1000 before it is compared with the current clock.
 */
package com.galnera.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {

    private static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("HH:mm:ss");
    private static final DateFormat DEFAULT_FORMAT_2 = new SimpleDateFormat("mm:ss");


    /**
     * @param time time
     */
    public static String getLeftTime(long time) {
        long now = System.currentTimeMillis();
        // time is in seconds. A start time already in the past is clamped to 0 below, so the
        // result is "00:00:00" rather than a negative clock.
        long leftTime = time * 1000 - now;

        if (leftTime < 0) {
            leftTime = 0;
        }

        return DEFAULT_FORMAT.format(leftTime - TimeZone.getDefault().getRawOffset());
    }

    /**
     * 语音播放
     *
     * @param leftTime leftTime
     */
    public static String getLeftTimeAudio(long leftTime) {
        if (leftTime < 0) {
            leftTime = 0;
        }

        // Whole hours are worked out separately because the mm:ss pattern shows only minutes and
        // seconds. For example, 3,725,000 ms gives 1 hour, which is padded to "01" and placed
        // before the minute and second fields.
        long time = leftTime / (1000 * 60 * 60);
        if (time >= 1) {
            String hu = "";
            if (String.valueOf(time).length() > 1) {
                hu += time + "";
            } else {
                hu += "0" + time;
            }
            return hu + ":" + DEFAULT_FORMAT_2.format(leftTime);
        } else {
            return DEFAULT_FORMAT_2.format(leftTime);
        }
    }

    /**
     * @param playTime time
     * @return String
     */
    public static String transformTime(long playTime) {
        if (playTime <= 0) {
            return "00:00";
        }
        // The string is built by hand, so minutes are not capped at 59: 125,000 ms gives "02:05",
        // 9,000 ms gives "00:09" and 6,000,000 ms gives "100:00".
        long minutes = playTime / (60 * 1000);
        long seconds = (playTime - minutes * 60 * 1000) / 1000;
        String mminutes = "";
        if (minutes <= 0) {
            seconds = playTime / 1000;
            mminutes = "00";
            if (String.valueOf(seconds).length() > 1) {
                mminutes += ":" + seconds;
            } else {
                mminutes += ":0" + seconds;
            }
            return mminutes;
        }

        if (String.valueOf(minutes).length() > 1) {
            mminutes += minutes + "";
        } else {
            mminutes += "0" + minutes;
        }

        if (String.valueOf(seconds).length() > 1) {
            mminutes += ":" + seconds;
        } else {
            mminutes += ":0" + seconds;
        }
        return mminutes;
    }

    /**
     * 视频播放
     *
     * @param time time
     * @return String
     */
    public static String getLeftTime2(long time) {
        // Same as getLeftTime, but it takes a remaining duration already in milliseconds instead
        // of a start time in seconds.
        long leftTime = time;

        if (leftTime < 0) {
            leftTime = 0;
        }

        return DEFAULT_FORMAT.format(leftTime - TimeZone.getDefault().getRawOffset());
    }

    /**
     * @param time time
     * @return long
     */
    public static long getStartLeftTime(long time) {
        long now = System.currentTimeMillis();
        long leftTime = time * 1000 - now;
        return leftTime;
    }

    /**
     * @param time 秒
     * @return boolean
     */
    public static boolean isStartTimeExpired(long time) {
        long now = System.currentTimeMillis();
        long timeMillis = time * 1000 - now;

        return timeMillis < 0;
    }

    /**
     * 播放时间
     *
     * @param playTime playTime
     * @return String
     */
    public static String getAudioPlayingTime(long playTime) {
        if (playTime < 0) {
            playTime = 0;
        }
        return DEFAULT_FORMAT_2.format(playTime);
    }

    /**
     * 格式化成 HH:mm:ss   24小时内
     * 24到48小时  小时数:mm:ss
     * 48小时外  999天后   xx天后
     *
     * @param liveTime 毫秒
     * @return String
     */
    public static String getLiveStartFormatTimeStr(long liveTime) {
        //隔天外
        long day = liveTime / (1000 * 60 * 60);
        // day holds hours, not days. At 23,976 hours or more the result is "999天后". From 48 hours
        // it is (hours - 48) / 24 + 2, so 50 hours gives 2 and 72 hours gives 3. From 24 to 47
        // hours the hour count is printed before mm:ss.
        long day_hours = 999 * 24;
        long day_yestoday = 24 * 2;
        if (day >= day_hours) {
            return "999天后";
        } else if (day >= day_yestoday) {
            return ((int) day - day_yestoday) / 24 + 2 + "天后";
        } else {
            liveTime -= TimeZone.getDefault().getRawOffset();
            if (day >= 24) {
                return day + ":" + DEFAULT_FORMAT_2.format(liveTime);
            } else {
                return DEFAULT_FORMAT.format(liveTime);
            }
        }
    }

    /**
     * 视频播放时间
     *
     * @param playTime 毫秒
     * @return String
     */
    public static String getVideoPlayingTime(long playTime) {
        if (playTime < 0) {
            playTime = 0;
        }
        return DEFAULT_FORMAT.format(playTime - TimeZone.getDefault().getRawOffset());
    }

    /**
     * 是否是今天
     *
     * @param time 时间戳（单位毫秒）
     * @return true:是今天
     */
    public static boolean isToday(long time) {
        return com.blankj.utilcode.util.TimeUtils.isToday(time);
    }

    /**
     * 是否是自然月
     *
     * @param time 时间戳（单位毫秒）
     * @return true:是自然月
     */
    public static boolean isToMonth(long time) {
        return isThisTime(time);
    }

    /**
     * 返回给定日期是否是本月
     *
     * @param date 元素是毫秒
     * @return
     */
    public static boolean isThisTime(long date) {
        Date givenDate = new Date(date);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        // Comparing the yyyy-MM strings matches both year and month in the default time zone, so
        // the same month of another year gives false.
        boolean isMonth = (sdf.format(givenDate).equals(sdf.format(new Date()))) ? true : false;
        return isMonth;
    }


    private static long getWeeOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.WEEK_OF_MONTH, 0);
        calendar.set(Calendar.DAY_OF_WEEK, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前月最后一天
     *
     * @return
     */
    public static int getCurrentMonthLastDay() {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.DATE, 1);// 把日期设置为当月第一天
        // roll changes only the day field and wraps inside the current month, so stepping back
        // from the 1st lands on the last day instead of moving into the previous month.
        a.roll(Calendar.DATE, -1);// 日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }
}
