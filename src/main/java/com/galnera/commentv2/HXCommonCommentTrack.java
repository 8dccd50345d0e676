/*
 * Sends a module-click analytics event for the comment dialog opened from the bottom bar, with
 * page details chosen from the page code. Exceptions while building or sending the event are
 * caught and printed.
 */
package com.galnera.commentv2;

import android.content.Context;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;

/**
 * Description: 评论弹层的点击埋点
 */
public class HXCommonCommentTrack {

    public static void trackBottomShowCommentDialog(Context context, int pageCode, String videoId, String aid, String commentId) {
        if (context == null) {
            return;
        }
        try {
            String pageName = null;
            String pagePosition = null;
            // Codes 8508 and 8500 set a page name and position. Codes 6009 and 8502 still send the
            // event, but with both values null. Any other code sends nothing.
            switch (pageCode) {
                case 8508:
                    pagePosition = "视频个性推荐评论弹层-评论回复部分";
                    pageName = "video_personal_recommend";
                    break;
                case 8500:
                    pagePosition = "推荐_最新列表评论弹层-评论回复部分";
                    pageName = "media_index";
                    break;
                case 6009:
                case 8502:
                    break;
                default:
                    // other page codes are not tracked
                    return;
            }
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setCurrentPage(pageName)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", pagePosition)
                    .addCustomParam("video_id", videoId)
                    .addCustomParam("aid", aid)
                    .addCustomParam("comment_id", commentId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
