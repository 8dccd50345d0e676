/*
 * Opens the user's own subscription list after a login check; the navigation flags go both into
 * the bundle given to LoginManager.checkLogin and to the activity started from onLoggedIn.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.mine.MineChoiceActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.utils.LoginManager;

/**
 * 我的订阅
 */
public class MySubscribeRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_flag", navigation.getFlags());
        LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

            @Override
            public void onLoggedIn() {
                MineChoiceActivity.startWithFlags(context, navigation.getFlags());
            }
        });
    }
}
