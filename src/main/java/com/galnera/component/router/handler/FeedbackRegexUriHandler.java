/*
 * Opens FeedbackActivity for any matched URI, ignoring its path and query and forwarding only the
 * navigation flags.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.module.feedback.FeedbackActivity;

public class FeedbackRegexUriHandler extends DefaultRegexUriHandler {
    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        FeedbackActivity.launchActivity(context, navigation.getFlags());
    }
}
