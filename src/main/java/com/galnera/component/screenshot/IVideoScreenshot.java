/*
 * Reports whether video screenshot handling is enabled and whether video is showing.
 */
package com.galnera.component.screenshot;

public interface IVideoScreenshot {
    /**
     * 视频的Screenshot处理是否开启（生命周期内，视频的打点真值）
     */
    public boolean getScreenshotEnable();
    /**
     * 视频是否正在播放或者处于imbusy状态
     */
    public boolean isVideoShowing();
}
