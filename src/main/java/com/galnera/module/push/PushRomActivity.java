/*
 * Handles a tap on a notification that arrived through the ROM push channel. When the message
 * comes in, it records whether the app had no live activity, which counts as an offline push. It
 * then branches on whether the privacy policy has been agreed. If it has, it reports the message's
 * msg_id, opens MainActivity with the push body and closes. If not, it hands the whole intent to
 * the agreement screen and closes.
 */
package com.galnera.module.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.push.PushMessageReporter;
import com.galnera.ui.activity.HXRegistrationAgreementPrivacyPolicyActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.PrivacyPolicyStatus;
import com.umeng.message.UmengNotifyClickActivity;

import com.galnera.component.ActivityManager;

import com.galnera.component.push.LaunchFlagManager;
import com.galnera.component.push.PushType;

import org.json.JSONObject;

/**
 * 用于打开 ROM 配套通道推送到通知栏的通知
 */
public class PushRomActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_rom);
        // The button is a manual way out of this screen: it opens MainActivity without the push
        // body.
        findViewById(R.id.button).setOnClickListener(view -> {
            goToMainActivity(view);
        });
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // The status is initialised with this activity before its agreed flag is read on the next
        // line.
        PrivacyPolicyStatus.initStatus(PushRomActivity.this);
        boolean isPrivacyPolicyAgreed = PrivacyPolicyStatus.isAgreementPrivacyPolicy();
        //可以在这里获取自定义的extra内容，然后执行相应的操作
        final String bodyData = intent.getStringExtra("body");
        // If nothing is on top of the app's activity stack, no screen of the app was alive when
        // the notification was opened.
        final boolean isEmptyActivityStack = ActivityManager.getInstance().getStackTopActivity() == null;
        // 没有存活的 Activity 时视为离线推送
        LaunchFlagManager.setPushType(isEmptyActivityStack ? PushType.OFFLINE_PUSH : PushType.UN_KNOWN);
        // 此处默认为false。
        LaunchFlagManager.setOpenedFromPush(false);
        // Only after agreement is the message acknowledged and the body handed to MainActivity.
        // Otherwise the original intent, with its extras, goes to the agreement screen instead.
        if (isPrivacyPolicyAgreed) {
            intent.putExtra("com.galnera.push", true);
            ackPushMessage(bodyData);
            MainActivity.startWithUmessage(this, bodyData, isEmptyActivityStack, true);
            // The transition is set before finish here, but after finish in the branch below.
            overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
            finish();
        } else {
            HXRegistrationAgreementPrivacyPolicyActivity.start(this, intent);
            finish();
            overridePendingTransition(0, R.anim.anim_fade_out);
        }
    }

    private void goToMainActivity(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Parses the body as JSON and reports its msg_id. For example, {"msg_id":"a1"} reports "a1".
     * An empty body or a missing msg_id reports nothing, and a parse failure is printed and
     * dropped.
     */
    private void ackPushMessage(String bodyData) {
        if (ObjectUtils.isEmpty(bodyData)) {
            return;
        }
        try {
            JSONObject dataSet = new JSONObject(bodyData);
            String msgId = dataSet.optString("msg_id");
            if (ObjectUtils.isNotEmpty(msgId)) {
                PushMessageReporter.reportMessage(msgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
