/*
 * Runs the login check for the current context with a listener whose two callbacks take no action,
 * so a matched URI has only the effect that LoginManager.checkLogin itself has.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.user.OnLoginStatusListener;
import com.galnera.utils.LoginManager;

public class LoginRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        LoginManager.checkLogin(context, new OnLoginStatusListener() {

            @Override
            public void onLoggedIn() {

            }

            @Override
            public void onNotLoggedIn() {

            }
        });
    }
}
