/*
 * Opens the message box on the tab named by the numeric last path segment, after a login check,
 * passing the "root_message_id" query parameter as a message id.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.messagebox.MessageBoxActivity;
import com.galnera.module.user.AbstractLoginStatus;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;

/**
 * 消息中心页
 */
public class MessageBoxRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String regexId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        final String id = navigation.getQueryParameter("root_message_id");
        if (TextUtils.isEmpty(regexId)) {
            return;
        }
        try {
            // A non-numeric segment such as "inbox" throws NumberFormatException here; the outer
            // catch logs it and nothing opens.
            final int tabIndex = Integer.parseInt(regexId);
            try {
                Bundle bundle = new Bundle();
                // Hands the navigation flags to the login check.
                bundle.putInt("com.galnera.arg_flag", navigation.getFlags());
                LoginManager.checkLogin(context, bundle, new AbstractLoginStatus() {

                    @Override
                    public void onLoggedIn() {
                        // The tab index and message id are captured at routing time and used only
                        // once the login callback fires.
                        MessageBoxActivity.launchActivity(context, tabIndex, ParseUtils.parseInt(id), navigation.getFlags());
                    }
                });
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
