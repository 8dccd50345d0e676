/*
 * Counts taps on items in the personal center's featured list. Each tap is sent through the
 * inherited track method under one event id with one label, using a lazily created shared
 * instance.
 */
package com.galnera.component.umtrack;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * Description 个人中心友盟统计
 */

public class MineTracker extends BaseUMTracker {
  private static MineTracker mInstance;
  private static final String EVENT_ID = "personal_center_my_featured_home";
  private static final String CLICK_CHOICE_ITEM = "点击 我的精选 数量";

  public static MineTracker getInstance() {
    if (mInstance == null) {
      synchronized (MineTracker.class) {
        if (mInstance == null) {
          mInstance = new MineTracker();
        }
      }
    }
    return mInstance;
  }

  public void clickChoiceItem() {
    track(EVENT_ID, CLICK_CHOICE_ITEM);
  }

}
