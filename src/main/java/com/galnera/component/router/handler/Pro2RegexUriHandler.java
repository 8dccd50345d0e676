/*
 * Switches the app to the choice tab: an EventBus event asks existing listeners to switch, then
 * MainActivity is relaunched with clear-top at index 2.
 */
package com.galnera.component.router.handler;

import android.app.Activity;
import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class Pro2RegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        EventBus.getDefault().post(new Event("com.galnera.action.switchtotab_choice"));
        MainActivity.launchActivityClearTop(context, 2);
        // Activity anim
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // overridePendingTransition has to follow the start call to change that transition,
            // and it is only available when the context is an Activity.
            activity.overridePendingTransition(0, R.anim.alpha_exit);
        }
    }
}
