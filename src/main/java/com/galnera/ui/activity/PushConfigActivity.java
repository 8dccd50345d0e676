package com.galnera.ui.activity;

import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityPushConfigBinding;
import com.galnera.utils.Settings;

/**
 * The shorter push settings: VIP notices, moments, moments of followed users and comment replies
 * are push types of the message server; the tip notice is kept on this device only.
 */
public class PushConfigActivity extends BaseVBActivity<ActivityPushConfigBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setTitleText(R.string.push_config_title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        ActivityPushConfigBinding b = getBinding();
        // Each number is the push type the server knows this switch by; the switches show the
        // stored flags until the server's state arrives.
        new PushSwitches(this)
                .bind(b.sbVip, 3, Settings.isVipNotificationEnable(), Settings::setVipNotificationEnable)
                .bind(b.sbMoment, 8, Settings.isMomentNotificationEnable(), Settings::setMomentNotificationEnable)
                .bind(b.sbSubscribeMoment, 7, Settings.isMomentSubscribeNotificationEnable(),
                        Settings::setMomentSubscribeNotificationEnable)
                .bind(b.switchReplyNotify, 10, Settings.isReplyNotificationEnable(), Settings::setReplyNotificationEnable)
                .load();
        // The tip notice has no push type. It is stored here at once, even when set from code, and
        // is never sent.
        b.sbLargess.setChecked(Settings.isLargessNotificationEnable());
        b.sbLargess.setOnCheckedChangeListener((button, checked) -> Settings.setLargessNotificationEnable(checked));
    }
}
