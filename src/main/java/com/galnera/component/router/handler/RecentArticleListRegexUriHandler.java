/*
 * Opens the newest-articles list screen for any matched URI; nothing is read from the URI itself,
 * and only the navigation's intent flags are forwarded.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.choicev2.newest.NewestChoiceActivity;

public class RecentArticleListRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        NewestChoiceActivity.startWithFlags(context, navigation.getFlags());
    }
}
