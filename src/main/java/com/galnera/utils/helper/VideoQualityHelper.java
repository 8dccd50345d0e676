/*
 * Reads and writes the preferred video quality level through PersistenceUtils, and maps levels 1
 * to 3 to their display strings.
 */
package com.galnera.utils.helper;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.NetworkUtils3;
public class VideoQualityHelper {

    /***
     * 获取当前清晰度，未设置时按网络类型决定
     * getVideoQuality
     */
    public static int getVideoQuality() {
        int videoQuality = PersistenceUtils.getVideoQuality();
        // A stored value of zero or less means none was chosen, so the level is 1 on Wi-Fi and 2
        // otherwise. This fallback is not saved, so it follows network changes until
        // setVideoQuality stores a value.
        if (videoQuality <= 0) {
            if (NetworkUtils3.isWifiConnected()) {
                videoQuality = 1;
            } else {
                videoQuality = 2;
            }
        }
        return videoQuality;
    }


    /***
     * 获取支持的清晰度的汉字表示
     * @return
     */
    public static String getVideoQualityOfText() {
        int videoQuality = getVideoQuality();
        switch (videoQuality) {
            case 1:
                return App.getInstance().getString(R.string.str_video_quality_1);
            case 2:
                return App.getInstance().getString(R.string.str_video_quality_2);
            case 3:
                return App.getInstance().getString(R.string.str_video_quality_3);
        }
        // Levels other than 1, 2 and 3 give null, so callers must handle a missing label.
        return null;
    }


    /***
     * 设置当前清晰度
     * setVideoQuality
     */
    public static void setVideoQuality(int videoQuality) {
        // Zero and negative values are ignored, so a stored choice cannot be cleared back to the
        // network-based default through this method.
        if (videoQuality <= 0) {
            return;
        }
        PersistenceUtils.setVideoQuality(videoQuality);
    }


}
