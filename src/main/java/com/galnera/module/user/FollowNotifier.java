package com.galnera.module.user;

import android.app.Activity;

import com.galnera.R;
import com.galnera.common.NotificationHelper;
import com.galnera.common.Toasts;

/**
 * After a comment is sent, tells the user that replies to it will be notified: as a notification
 * while the app is in the background, or as a short prompt while it is in front.
 */
public class FollowNotifier {

    private static final int NOTIFICATION_ID = 0x4f4c;

    private final Activity activity;

    public FollowNotifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts the notification. settingOff true means the user's switch is off, so the text asks to
     * turn it on; false only says replies will be notified.
     */
    public void notifyRewardGuide(boolean settingOff) {
        if (activity == null) {
            return;
        }
        NotificationHelper helper = new NotificationHelper(activity.getApplicationContext());
        helper.notify(NOTIFICATION_ID, helper.getNotificationCommon(
                activity.getString(R.string.follow_notifier_title),
                activity.getString(settingOff ? R.string.follow_notifier_turn_on : R.string.follow_notifier_replies)));
    }

    /** The prompt shown while the app is in front. */
    public void notifyRewardGuideDefault() {
        Toasts.showShort(R.string.follow_notifier_turn_on);
    }
}
