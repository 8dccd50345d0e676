/*
 * Reports user actions on the article detail screen through the inherited track method. All of
 * them go under the single event id article_detail and are told apart by label. Callers reach it
 * through getInstance, which lazily creates one shared instance.
 */
package com.galnera.component.umtrack;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * 描述:文章操作相关的事件
 */

public class ArticleOperateTracker extends BaseUMTracker {
  /**
   * Created on the first getInstance call. The second null check inside the lock stops a thread
   * that waited on the lock from making another instance.
   */
  private static ArticleOperateTracker mInstance;
  private static final String EVENT_ID_ARTICLE_DETAIL = "article_detail";
  private static final String LABEL_CLICK_MORE = "点击右下角“更多”的数量";
  private static final String LABEL_FONT_SIZE_CHANGED = "拖动调整字号的数量";
  private static final String LABEL_BRIGHTNESS_CHANGED = "拖动调整屏幕亮度的数量";
  private static final String LABEL_CLICK_COLLECT = "在“更多”弹层点收藏的数量";
  private static final String LABEL_CLICK_CANCEL_COLLECT = "在“更多”弹层取消收藏的数量";
  /**
   * Unlike the other labels, this one is public, so other classes can reuse the same text.
   */
  public static final String CLICK_BOTTOM_AUTHOR_CARD = "点击文末作者卡的数量";


  public static ArticleOperateTracker getInstance() {
    if (mInstance == null) {
      synchronized (ArticleOperateTracker.class) {
        if (mInstance == null) {
          mInstance = new ArticleOperateTracker();
        }
      }
    }
    return mInstance;
  }

  public void trackClickMore() {
    track(EVENT_ID_ARTICLE_DETAIL, LABEL_CLICK_MORE);
  }

  public void trackFontSizeChanged() {
    track(EVENT_ID_ARTICLE_DETAIL, LABEL_FONT_SIZE_CHANGED);
  }

  public void trackBrightnessChanged() {
    track(EVENT_ID_ARTICLE_DETAIL, LABEL_BRIGHTNESS_CHANGED);
  }

  public void trackCollect() {
    track(EVENT_ID_ARTICLE_DETAIL, LABEL_CLICK_COLLECT);
  }

  public void trackCancelCollect() {
    track(EVENT_ID_ARTICLE_DETAIL, LABEL_CLICK_CANCEL_COLLECT);
  }

  public void clickBottomAuthorCardNum() {
    track(EVENT_ID_ARTICLE_DETAIL, CLICK_BOTTOM_AUTHOR_CARD);
  }
}
