/*
 * Returns to MainActivity with the tab value 3 through its clear-top launcher, whatever the URI.
 * When launched from a BaseActivity, it also replaces the exit animation with a fade.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.ui.activity.MainActivity;

/**
 * @hide
 */
public class UserPageRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        // 以 clear top 的方式回到 MainActivity 的对应 tab
        MainActivity.launchActivityClearTop(context, 3);
        // overridePendingTransition needs an Activity, so it is applied only when the context is a
        // BaseActivity; any other context keeps the default transition.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).overridePendingTransition(0, R.anim.alpha_exit);
        }
    }
}
