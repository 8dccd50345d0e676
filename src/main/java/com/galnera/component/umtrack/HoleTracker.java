/*
 * Reports two ways of leaving the dongdong screen, the swipe-up finish and the close button, as
 * labels under the dongdong event id. Each label is a prefix picked from shakeType joined with the
 * action text.
 */
package com.galnera.component.umtrack;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * 描述:与 dongdong 相关的友盟统计
 */

public class HoleTracker extends BaseUMTracker {
  private static HoleTracker mInstance;
  private static final String EVENT_ID = "dongdong";
  private static final String LABEL_SHAKE = "摇一摇_";
  private static final String LABEL_CHAT = "聊一聊_";
  private static final String LABEL_PIC = "每日一图_";
  private static final String LABEL_FINISH = "上滑返回的数量";
  private static final String LABEL_CLICK_CLOSE_BTN = "点关闭按钮的数量";

  public static HoleTracker getInstance() {
    if (mInstance == null) {
      synchronized (HoleTracker.class) {
        if (mInstance == null) {
          mInstance = new HoleTracker();
        }
      }
    }
    return mInstance;
  }

  public void trackPullToFinish(int shakeType) {
    String tag = LABEL_PIC;
    // 18 picks LABEL_CHAT, 20 picks LABEL_SHAKE, and any other value keeps LABEL_PIC. For example,
    // trackPullToFinish(18) sends LABEL_CHAT followed by LABEL_FINISH.
    switch (shakeType) {
      case 18:
        tag = LABEL_CHAT;
        break;
      case 20:
        tag = LABEL_SHAKE;
        break;
      default:
        break;
    }
    track(EVENT_ID, tag + LABEL_FINISH);
  }

  public void trackClickCloseBtn(int shakeType) {
    String tag = LABEL_PIC;
    // Same prefix choice as trackPullToFinish; keep the two switches in step.
    switch (shakeType) {
      case 18:
        tag = LABEL_CHAT;
        break;
      case 20:
        tag = LABEL_SHAKE;
        break;
      default:
        break;
    }
    track(EVENT_ID, tag + LABEL_CLICK_CLOSE_BTN);
  }

}
