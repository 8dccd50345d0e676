/*
 * Opens a live room for the numeric id in the URI's last path segment, first finishing any live
 * room activity that is still alive so only the new one remains. An offline-push flag in the
 * extras, or a ___COLD_BOOT___=true query parameter, marks the launch as coming from an offline
 * message. Without an id, it falls back to the unmatched-URI flow.
 */
package com.galnera.component.router.handler;

import android.content.Context;
import android.text.TextUtils;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ActivityUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.router.RouterUtils;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.utils.Utils;

public class VideoLiveRegexUriHandler extends DefaultRegexUriHandler {

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        String roomId = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
        boolean isOfflineMessage = navigation.getExtras().getBoolean("com.galnera.arg_push_offline_message");
        // The query parameter can only set the flag to true; it never clears a flag already set by
        // the extras.
        if (navigation.getUri().getBooleanQueryParameter("___COLD_BOOT___", false)) {
            isOfflineMessage = true;
        }
        if (!TextUtils.isEmpty(roomId)) {
            BaseActivity activity = ActivityManager.getInstance().getActivityInstanceByClassName(LiveRoomActivity.class.getName());
            if (ActivityUtils.isActivityAlive(activity)) {
                activity.finish();
            }
            LiveRoomActivity.start(context, Utils.stringToInt(roomId), navigation.getFlags(), isOfflineMessage);
        } else {
            navigation.jumpToUnmatchedUriFlow();
        }
    }
}
