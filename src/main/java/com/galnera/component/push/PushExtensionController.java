/*
 * Handles push messages whose display type is custom, turning them into EventBus events or
 * notification cancellations. isCustomAction decides the path through handle. Custom messages go
 * to doCustomAction, which parses the custom payload as JSON and switches on its "type" field.
 * Everything else goes to doAction, which looks at the extras instead. Parse and lookup failures
 * are caught and printed.
 */
package com.galnera.component.push;

import android.text.TextUtils;

import com.galnera.component.event.Event;
import com.galnera.utils.NotificationsUtils;
import com.umeng.message.entity.UMessage;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushExtensionController {

    private static final String CUSTOM = "custom";
    private static final String TYPE = "type";

    public void handle(UMessage msg) {
        if (msg == null) {
            return;
        }

        if (isCustomAction(msg)) {
            doCustomAction(msg);
        } else {
            doAction(msg);
        }
    }

    private void doAction(UMessage msg) {
        try {
            if ("HXPushReward".equals(msg.extra.get(TYPE))) {
                // 收益
                EventBus.getDefault().post(new Event("com.galnera.actions_received_reward_message"));
                return;
            }

            if ("HXPushWithdrawDeposit".equals(msg.extra.get(TYPE))) {
                // 提现
                EventBus.getDefault().post(new Event("com.galnera.action_withdraw_result_notification_received"));
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void doCustomAction(UMessage msg) {
        try {
            // optString yields an empty string for a missing field, so a payload without "type"
            // matches no branch and nothing happens.
            JSONObject customJson = new JSONObject(msg.custom);

            // 推送类型的判定字段
            String type = customJson.optString("type");
            // 推送内容的判定字段
            String id = customJson.optString("HXPushId");

            if ("HXPush24HourMessage".equals(type)) {

                EventBus.getDefault().post(new Event("com.galnera.actions_received_unread_moment_message"));
                return;
            }
            if ("HXPushSystemMessage".equals(type)) {

                EventBus.getDefault().post(new Event("com.galnera.actions_received_unread_profile_message"));
                return;
            }
            if ("HXPushRewardMessage".equals(type)) {
                // 收益消息
                return;
            }
            if ("HXPushSameRecall".equals(type)) {
                // The id field is a comma-separated list of notification ids. "12,34" cancels two
                // notifications, while "," splits to an empty array and skips the call. An absent
                // id gives [""], so one empty entry is passed.
                String[] pushArr = id.split(",");
                if (pushArr.length > 0) {
                    NotificationsUtils.cancelPushNotification(Arrays.asList(pushArr));
                }
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCustomAction(UMessage msg) {
        boolean isCustomPush = false;

        if (msg == null) {
            return isCustomPush;
        }

        try {
            // True only when display_type is exactly "custom" and the custom payload is non-empty.
            // An exception leaves it false.
            isCustomPush = !TextUtils.isEmpty(msg.display_type) && CUSTOM.equals(msg.display_type) &&
                    !TextUtils.isEmpty(msg.custom);
        } catch (Exception e) {
            isCustomPush = false;
        }

        return isCustomPush;
    }

}
