package com.galnera.module.audiovisual;

import com.galnera.component.event.Event;
import com.galnera.db.sp.PersistenceUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Static helpers over persisted settings for the audiovisual video page: a default-mute flag, a
 * first-click-play flag and a background timestamp. In checkVisualVideoTimeStampSetVolumeMute, a
 * false flag records the current time unless mute is already set. A true flag posts a need-mute
 * event on the default EventBus if more than three minutes have passed, then clears the timestamp.
 */
public class VisualVolumeUtils {

    /**
     * 视听视频页面 是否默认静音
     */
    public static boolean isVisualVideoNeedMute() {
        return PersistenceUtils.getVisualVideoNeedMute();
    }

    /**
     * 置视听视频页面 是否默认静音
     */
    public static void setVisualVideoNeedMute(boolean isMute) {
        PersistenceUtils.setVisualVideoNeedMute(isMute);
    }

    /**
     * 视听视频声音 是否超过定时 3分钟
     */
    public static boolean isVisualVideoOverTimeStamp() {
        long timeStamp = PersistenceUtils.getVisualVideoBackTimeStamp();
        // 0 说明 没有记录时间戳
        if (timeStamp <= 0) {
            return false;
        }
        // 180000 ms is three minutes. A stored 1000 with the current time at 181001 gives 180001,
        // which is over.
        return System.currentTimeMillis() - timeStamp > 180000L;
    }


    /**
     * 置视听视频 后台时间戳
     */
    public static void setVisualVideoOverTimeStamp(long timestamp) {
        PersistenceUtils.setVisualVideoBackTimeStamp(timestamp);
    }

    /**
     * 计算视听视频
     */
    public static void checkVisualVideoTimeStampSetVolumeMute(boolean isOppoBackground) {
        if (isOppoBackground) {
            if (VisualVolumeUtils.isVisualVideoOverTimeStamp()) { // 是否超过三分钟
                Event event = new Event("com.galnera.actions_visual_video_need_mute");
                EventBus.getDefault().post(event);
            }
            // Cleared on every true call, so the same stale timestamp cannot trigger a second mute
            // event.
            VisualVolumeUtils.setVisualVideoOverTimeStamp(0L);
        } else {
            // 已设置静音时 便没必要记录了
            if (VisualVolumeUtils.isVisualVideoNeedMute()) {
                return;
            }
            VisualVolumeUtils.setVisualVideoOverTimeStamp(System.currentTimeMillis());
        }
    }

    /**
     * 置视听视频第一次点击播放
     */
    public static void setVisualVideoFirstClickPlay(boolean isFirstClickPlay) {
        PersistenceUtils.setVisualVideoFirstClickPlay(isFirstClickPlay);
    }

    /**
     * 视听视频声音 是否第一次点击播放
     */
    public static boolean getVisualVideoFirstClickPlay() {
        return PersistenceUtils.getVisualVideoFirstClickPlay();
    }

}
