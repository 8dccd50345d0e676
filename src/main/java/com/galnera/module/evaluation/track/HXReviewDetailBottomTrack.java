/*
 * Sends analytics click events for the bottom bar of a review detail page through HaAgent. Create
 * it with newInstance and call setArguments with the page context and review id before any track
 * call. Otherwise events carry a null page and id. Each track method builds the same moduleClick
 * event with action type 1, the review id and a bottom-position marker, and they differ only in
 * the element label. Any exception while building or sending is printed rather than thrown.
 */
package com.galnera.module.evaluation.track;

import android.content.Context;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;

public class HXReviewDetailBottomTrack {

    private Context context;
    private String reviewId;

    public static HXReviewDetailBottomTrack newInstance() {
        return new HXReviewDetailBottomTrack();
    }

    /**
     * Returns this so it can be chained after newInstance. A later call replaces both values for
     * all following events.
     */
    public HXReviewDetailBottomTrack setArguments(Context context, String reviewId) {
        this.context = context;
        this.reviewId = reviewId;
        return this;
    }

    public void trackClickFavorite() {
        try {
            // attachPage ties the event to the page of the stored context. The element label tells
            // the clicks apart inside the shared moduleClick event.
            HaAgent.onEvent(HXLog.builder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("shortReviewsId", reviewId)
                    .addCustomParam("element", "收藏")
                    .addCustomParam("page_position", "底部")
                    .build());
        } catch (Exception e) {
            // Tracking failures must not break the click that triggered them, so they are only
            // printed.
            e.printStackTrace();
        }
    }

    public void trackClickAgree() {
        try {
            // Same event shape as trackClickFavorite, with a different element label.
            HaAgent.onEvent(HXLog.builder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("shortReviewsId", reviewId)
                    .addCustomParam("element", "点赞")
                    .addCustomParam("page_position", "底部")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackClickShare() {
        try {
            // Same event shape as the other bottom-bar clicks. Only the element label differs.
            HaAgent.onEvent(HXLog.builder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("shortReviewsId", reviewId)
                    .addCustomParam("element", "分享")
                    .addCustomParam("page_position", "底部")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackClickCommentInput() {
        try {
            // Sent when the comment input box in the bottom bar is tapped, with that box's element
            // label.
            HaAgent.onEvent(HXLog.builder().attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("shortReviewsId", reviewId)
                    .addCustomParam("element", "评论输入框")
                    .addCustomParam("page_position", "底部")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
