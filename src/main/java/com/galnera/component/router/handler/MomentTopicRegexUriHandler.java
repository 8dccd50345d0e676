/*
 * Opens the hottest detail page for the id extracted from the last path segment, forwarding the
 * navigation flags; if no id can be extracted, the URI goes to the unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.moment.ui.MomentHottestDetailActivity;

/**
 * 最热24小时
 */
public class MomentTopicRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String regexId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        if (!TextUtils.isEmpty(regexId)) {
            MomentHottestDetailActivity.launchActivity(context, regexId, navigation.getFlags());
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
