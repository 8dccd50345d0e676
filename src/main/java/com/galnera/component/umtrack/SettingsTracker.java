/*
 * Reports two settings-screen actions under the me_setting event id through the inherited track
 * method: opening the brightness screen and dragging the brightness control.
 */
package com.galnera.component.umtrack;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * 描述:设置界面相关的事件
 */

public class SettingsTracker extends BaseUMTracker {
  private static SettingsTracker mInstance;
  private static final String EVENT_ID_SETTINGS = "me_setting";
  private static final String LABEL_TO_BRIGHTNESS = "点击进入护眼模式的次数";
  /**
   * Uses the same label text as ArticleOperateTracker, but under a different event id, so the two
   * reports are told apart by event id.
   */
  private static final String LABEL_BRIGHTNESS_CHANGED = "拖动调整屏幕亮度的数量";

  public static SettingsTracker getInstance() {
    if (mInstance == null) {
      synchronized (SettingsTracker.class) {
        if (mInstance == null) {
          mInstance = new SettingsTracker();
        }
      }
    }
    return mInstance;
  }

  public void trackToBrightness() {
    track(EVENT_ID_SETTINGS, LABEL_TO_BRIGHTNESS);
  }

  public void trackBrightnessChanged() {
    track(EVENT_ID_SETTINGS, LABEL_BRIGHTNESS_CHANGED);
  }
}
