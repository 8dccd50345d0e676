/*
 * Fills click-tracking macros in an ad URL with tap coordinates and a device identifier. The
 * coordinate macros get URL-encoded JSON that repeats the same point for down and up. The relative
 * form scales coordinates to thousandths of the given width and height. The single-value
 * __DOWN_X__ style macros then receive quoted values, and any leftover braces are percent-encoded
 * at the end.
 */
package cn.zenvabex.bc.utils;

import android.content.Context;

import java.net.URLEncoder;

public class AdUtil {

    /**
     *
     * @param url url
     * @param x 点击坐标x
     * @param y 点击坐标y
     */
    public static String replaceString(String url, float x, float y, int w,int h,Context context) {
        float xx = x;
        float yy = y;
        try {
            // 替换绝对坐标
            if (url.indexOf("{ABSOLUTE_COORD}") != -1) {
                url = url.replace("{ABSOLUTE_COORD}",
                        URLEncoder.encode("{\"down_x\":\"" + xx + "\",\"down_y\":\""
                                + yy + "\",\"up_x\":\"" + xx + "\",\"up_y\":\"" + yy
                                + "\"}", "utf-8"));
            }
            // 替换相对坐标
            if (url.indexOf("{RELATIVE_COORD}") != -1) {
                // When RELATIVE_COORD is present, xx and yy are overwritten with scaled values
                // that the later single-value macros reuse, so those macros carry relative numbers
                // in that case and raw ones otherwise. For example, x 540 with w 1080 gives
                // 540*1000/1080 = 500.0.
                if (w > 0 || h > 0) {
                    xx = x * 1000 / w;
                    yy = y * 1000 / h;
                } else {// 如果获取不到屏幕宽高，坐标为-999时原样传-999
                    // With no positive width or height, the sentinel -999 is passed through
                    // unscaled.
                    xx = xx == -999 ? -999 : xx * 1000 / w;
                    yy = yy == -999 ? -999 : yy * 1000 / h;
                }

                url = url.replace("{RELATIVE_COORD}",
                        URLEncoder.encode("{\"down_x\":\"" + xx + "\",\"down_y\":\""
                                + yy + "\",\"up_x\":\"" + xx + "\",\"up_y\":\"" + yy
                                + "\"}", "utf-8"));
            }
            // imei
            if (url.indexOf("{UUID}") != -1) {
                // Uses an empty string when getImei returns null, as it does without the
                // phone-state permission.
                url = url.replace("{UUID}", BCConfigUtils.getImei(context) != null ? BCConfigUtils.getImei(context) : "");
            }

            if (url.indexOf("__DOWN_X__") != -1) {
                url = url.replace("__DOWN_X__",
                        "\"" + xx + "\"");
            }

            if (url.indexOf("__DOWN_Y__") != -1) {
                url = url.replace("__DOWN_Y__",
                        "\"" + yy + "\"");
            }

            if (url.indexOf("__UP_X__") != -1) {
                url = url.replace("__UP_X__",
                        "\"" + xx + "\"");
            }

            if (url.indexOf("__UP_Y__") != -1) {
                url = url.replace("__UP_Y__",
                        "\"" + yy + "\"");
            }

            // Encodes braces left in the URL itself or by unreplaced macros; the inserted JSON
            // braces were already encoded by URLEncoder.
            url = url.replaceAll("\\{", "%7B");
            url = url.replaceAll("\\}", "%7D");
        }catch (Exception e){
            e.printStackTrace();
        }

        // Any exception is swallowed and the URL is returned as far as it was rewritten; a null
        // url makes the first indexOf throw and comes back as null.
        return url;
    }
}
