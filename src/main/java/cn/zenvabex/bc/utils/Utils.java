/*
 * Static helpers shared by the views: they turn resource names into ids in the app's own package,
 * parse numbers with fallbacks, format durations, and convert between dp and px. They also read
 * and write int and long values in one private preferences file, and build a small HTML page that
 * shows an image from the network or from a local cache. Each method stands alone, taking what it
 * needs from its arguments. The only state the class holds is the static date formatter and the
 * preferences file name that every preference helper opens.
 */
package cn.zenvabex.bc.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import cn.zenvabex.bc.manager.MediaManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Utils {

    /**
     * Every get and set helper below opens this one file. A key must be read back with the same
     * type it was written with, because SharedPreferences does not convert between int and long.
     */
    private static final String PREFERENCE_NAME = "bc";

    /**
     * Static and shared by every call; it is used only by formatCurrrentDate.
     */
    private static SimpleDateFormat YEARMONTHDAY = new SimpleDateFormat("yyyy-MM-dd");

    private static String formatCurrrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Formats the device's current local date as zero-padded year, month and day joined by
        // dashes.
        return YEARMONTHDAY.format(calendar.getTime());
    }

    // 根据anim名返回resource id
    public static int getAnimId(Context context, String animName) {
        // getIdentifier looks the name up under the "anim" type in the app's own package. It
        // yields 0 when no such resource exists, so a misspelled name gives 0 rather than an
        // exception.
        return context.getResources().getIdentifier(animName, "anim", context.getPackageName());
    }

    // 根据array名获取array的id
    public static int getArrayId(Context context, String arrayName) {
        // Same lookup as getAnimId under the "array" type, so a missing name gives 0.
        return context.getResources().getIdentifier(arrayName, "array", context.getPackageName());
    }

    // 根据color名获取color的id
    public static int getColorId(Context context, String colorName) {
        return context.getResources().getIdentifier(colorName, "color", context.getPackageName());
    }

    /**
     * A null or empty string returns the default before any parsing. Text such as "abc" throws
     * NumberFormatException, which is caught and also gives the default, while "1.5" gives 1.5.
     */
    public static double getDouble(String strDouble, double defaultValue) {
        if (StringUtils.getInstance().isNullOrEmpty(strDouble)) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(strDouble);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double getDouble(String strDouble) {
        // With the default of -1, a failed parse cannot be told apart from the input "-1".
        return getDouble(strDouble, -1);
    }

    // 根据drawable名获取drawable的id
    public static int getDrawableId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    public static String getGifHtml(Context context, String url, boolean isZoomOut) {
        // Plain layout: the image is given full width inside a body capped at the viewport size.
        String prefix = "<head> <meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><body style=\"max-width:100%;max-height:100%;margin:0 auto\"><img src=\"";
        String subfix = "\"width=100%/></body></head>\n";


        // Zoom layout: both the body and the image are stretched to 100% width and height.
        String fullZoomPrefix = "<head> <meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><body style=\"max-width:100%; max-height:100%;margin:0 auto; width:100%;height:100%;\"><img style='width:100%;height:100%;' src=\"";
        String fullZoomSubfix = "\"width=100% height=100%/></body></head>\n";


        // An empty URL returns "" before MediaManager is created, so nothing is cached.
        if (StringUtils.getInstance().isNullOrEmpty(url)) {
            return "";
        }
        MediaManager mediaManager = new MediaManager();
        mediaManager.setMediaPath(url);
        // The local path is worked out before the network check so the offline branch can use it.
        String cachePath = mediaManager.getLocalPath();
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Saving while online lets a later offline call find the file, but the page returned
            // now still points at the remote URL.
            mediaManager.saveMedia();
            if (isZoomOut) {
                return fullZoomPrefix + url + fullZoomSubfix;
            }
            return prefix + url + subfix;
        } else if (!StringUtils.getInstance().isNullOrEmpty(cachePath)) {
            File file = new File(cachePath);
            // The cached path is used only if the file is really on disk; otherwise control falls
            // through to the empty result.
            if (file.exists()) {
                if (isZoomOut) {
                    // In the offline branch, isZoomOut changes only the closing part of the page;
                    // the opening part is always the plain prefix.
                    return prefix + "file://" + cachePath + fullZoomSubfix;
                } else {
                    return prefix + "file://" + cachePath + subfix;
                }
            }
        }
        // Reached when there is no network and no usable cached file.
        return "";
    }

    public static int getInteger(String strInteger, int defaultValue) {
        if (StringUtils.getInstance().isNullOrEmpty(strInteger)) {
            return defaultValue;
        }
        try {
            // Integer.valueOf is auto-unboxed. For example, "12" gives 12, while "1.5" or a value
            // beyond int range throws NumberFormatException and returns the default.
            return Integer.valueOf(strInteger);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int getInteger(String strInteger) {
        return getInteger(strInteger, -1);
    }

    // 根据layout名返回resource id
    public static int getLayoutId(Context context, String layoutName) {
        return context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
    }

    /**
     * The type of defaultValue picks the overload: 0 calls this int version, and 0L calls the long
     * version further down.
     */
    public static int getSharedPreferences(String key, Context context, int defaultValue) {
        SharedPreferences appData = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return appData.getInt(key, defaultValue);
    }

    // 根据string名获取string的id
    public static int getStringId(Context context, String stringName) {
        return context.getResources().getIdentifier(stringName, "string", context.getPackageName());
    }

    // 根据style名获取style的id
    public static int getStyleId(Context context, String styleName) {
        return context.getResources().getIdentifier(styleName, "style", context.getPackageName());
    }

    /**
     * 秒数转换成 mm:ss 或 h:mm:ss 格式
     */
    public static String secToTime(long second) {
        // All the arithmetic below is done on this int copy of the seconds.
        int time = new Long(second).intValue();
        if (time <= 0) {
            // Zero or a negative count shows as "00:00".
            return "00:00";
        } else {
            int minute = time / 60;
            if (minute < 60) {
                // Under one hour. Example: 125 gives minute 2 and second 5, so "02:05".
                int secondB = time % 60;
                return unitFormat(minute, false) + ":" + unitFormat(secondB, false);
            } else {
                int hour = minute / 60;
                // Anything past 99 hours, that is 360000 seconds or more, is shown as the fixed
                // "99:59:59".
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                // Seconds are what is left after the whole hours and minutes. Example: 3725 gives
                // hour 1, then minute 62 % 60 = 2, then second 3725 - 3600 - 120 = 5, so "1:02:05"
                // with the hour not padded.
                int secondA = time - hour * 3600 - minute * 60;
                return unitFormat(hour, true) + ":" + unitFormat(minute, false) + ":" + unitFormat(secondA, false);
            }
        }
    }

    public static boolean setSharedPreferences(String key, int value, Context context) {
        boolean result = false;
        SharedPreferences appData = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = appData.edit();
        editor.putInt(key, value);
        // commit writes at once and returns true only if the values reached storage, so the caller
        // learns whether the write succeeded.
        result = editor.commit();
        return result;
    }

    /**
     * 格式化单位
     */
    public static String unitFormat(int time, boolean isHour) {
        String retStr = null;
        // Only 0 to 9 are padded, and only when isHour is false. For example, 7 gives "07", or "7"
        // for an hour; 42 and negative numbers print as they are.
        if (time >= 0 && time < 10) {
            if (isHour) {
                retStr = "" + Integer.toString(time);
            } else {
                retStr = "0" + Integer.toString(time);
            }
        } else {
            retStr = "" + time;
        }
        return retStr;
    }

    /**
     * dip convert to px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. Example: 53dp
        // at density 3.0 gives 159 + 0.5 = 159.5, which becomes 159.
        return (int) (dpValue * scale + 0.5f);
    }

    public static long getCacheEndTime(String key, Context context) {
        SharedPreferences appData = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_APPEND);
        // A key that was never stored reads as 0.
        return appData.getLong(key, 0);
    }

    public static int getId(Context context, String idName) {
        return context.getResources().getIdentifier(idName, "id", context.getPackageName());
    }

    //判断sd卡是否存在
    public static boolean isExistSDCard() {
        // Only the fully mounted state counts; any other state, including read-only, returns
        // false.
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            return true;
        }

        return false;
    }

    /**
     * px convert to dip
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px. Example: 30px at density 3.0 gives 10 + 0.5 = 10.5, which becomes
        // 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Stores a long under the key. getCacheEndTime and the long getSharedPreferences read such
     * values back from the same file.
     */
    public static boolean setCacheStareTime(String key, long value, Context context) {
        boolean result = false;
        SharedPreferences appData = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = appData.edit();
        editor.putLong(key, value);
        result = editor.commit();
        return result;
    }

    public static long getSharedPreferences(String key, Context context, long defaultValue) {
        SharedPreferences appData = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return appData.getLong(key, defaultValue);
    }

    public static boolean setSharedPreferences(String key, long value, Context context) {
        boolean result = false;
        SharedPreferences appData = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        Editor editor = appData.edit();
        editor.putLong(key, value);
        result = editor.commit();
        return result;
    }
}
