/*
 * Turns screen-on, screen-off, unlock and close-system-dialogs broadcasts into codes 0 to 3. For
 * each of these it posts one Event on the default EventBus; any other action is logged and
 * dropped.
 */
package com.galnera.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.galnera.utils.LogUtil;
import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

public class ScreenBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        LogUtil.d("owyeroiksbckjv", "action=" + action);
        // Built before the action is checked, but posted only for the four known actions.
        Event event = new Event("com.galnera.actions_dark_mode_changed");
        // -1 marks an action not matched below, and it makes the method return before posting.
        int actionCode = -1;
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // 开屏
            actionCode = 0;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            // 锁屏
            actionCode = 1;
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            // 解锁
            actionCode = 2;
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
            actionCode = 3;
        }
        if (actionCode == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_code", actionCode);
        EventBus.getDefault().post(event);
    }
}
