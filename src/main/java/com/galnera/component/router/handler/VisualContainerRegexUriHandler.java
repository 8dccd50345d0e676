/*
 * Switches the main screen to tab 4 by posting an actions_switch_main_tab event on the default
 * EventBus rather than starting an activity, so the switch happens only if a subscriber handles
 * it. Any exception thrown while posting is printed and swallowed.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

/**
 * @hide
 */
public class VisualContainerRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        try {
            Bundle args = new Bundle();
            args.putInt("com.galnera.arg_tab", 4);
            args.putBoolean("com.galnera.arg_boolean", true);
            EventBus.getDefault().post(new Event("com.galnera.actions_switch_main_tab", args));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
