package com.galnera.module.hole;

/**
 * Declares one no-argument, no-result callback for page-view tracking.
 */
public interface ITrackPageViewListener {
    /**
     * 页面被曝光可以调用这个接口执行埋点动作
     */
    void onTrackPageView();
}
