/*
 * Opens an event detail screen for the id taken from the URI's last path segment, and hands the
 * navigation back to the unmatched-URI flow when no id can be extracted.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;

/**
 * @hide
 */
public class TableRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String id = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        if (TextUtils.isEmpty(id)) {
            navigation.jumpToUnmatchedUriFlow();
            return;
        }
        // The detail launcher takes a boolean rather than the flags, so only whether
        // FLAG_ACTIVITY_NEW_TASK is set is passed on; every other flag is dropped.
        EventDetailActivity.launchDetail(context, id, -1, (navigation.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
