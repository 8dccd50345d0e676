/*
 * Opens a moment live page whose id comes from the last path segment and marks it as coming from
 * an offline message, based on either an extra or a cold-boot query flag; when no id is found, the
 * URI goes to the unmatched flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.galnera.component.router.RouterUtils;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.utils.Utils;

/**
 * moment直播页
 */
public class MomentLiveRegexUriHandler extends DefaultRegexUriHandler {
    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String regexId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        boolean fromOfflineMessage = navigation.getExtras().getBoolean("com.galnera.arg_push_offline_message");
        // Uri.getBooleanQueryParameter gives false when the parameter is absent or is "false" or
        // "0", and true otherwise, so ?___COLD_BOOT___=1 forces fromOfflineMessage to true
        // whatever the extra said.
        boolean coldBoot = navigation.getUri().getBooleanQueryParameter("___COLD_BOOT___", false);
        if (coldBoot) {
            fromOfflineMessage = true;
        }
        if (!TextUtils.isEmpty(regexId)) {
            MomentLiveActivity.startWithOptions(context, Utils.stringToInt(regexId), navigation.getFlags(), fromOfflineMessage);
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
