/*
 * Reports a push notification click as a moduleClick log event through HaAgent, attaching the page
 * that is on top of the activity stack.
 */
package com.galnera.component.push;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;

public class PushTracker {
    /**
     * 上报推送的点击情况给HA
     *
     * @param msgId
     */
    public static void trackClickNotification(String msgId) {
        // A null or empty message id produces no event.
        if (ObjectUtils.isEmpty(msgId)) {
            return;
        }
        try {
            // Read at call time, so the page attached is whichever activity is on top when the
            // click is tracked.
            BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
            HaAgent.onEvent(
                    HXLog.builder()
                            .attachPage(baseActivity)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addCustomParam("page_position", "\u63a8\u9001\u6d88\u606f")
                            .addCustomParam("msg_id", msgId)
                            .addCustomParam("tracking_id", "3fa07ee0fdaeb6279525a51e28081a5c")
                            .build()
            );
        } catch (Exception e) {
            // ignore exception, but will print.
            e.printStackTrace();
        }
    }
}
