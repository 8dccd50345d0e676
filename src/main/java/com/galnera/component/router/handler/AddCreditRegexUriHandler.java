/*
 * Handles a recharge link by running a login check, with the navigation's flags in the bundle. The
 * login callback then opens the recharge screen with the same flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.playpay.RechargeActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.utils.LoginManager;

/**
 * 跳转到充值链接
 */
public class AddCreditRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_flag", navigation.getFlags());

        LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {
            @Override
            public void onLoggedIn() {
                RechargeActivity.launchActivity(context, navigation.getFlags());
            }
        });
    }
}
