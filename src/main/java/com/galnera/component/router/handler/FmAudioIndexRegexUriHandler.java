/*
 * Opens an audio column at its detail page, or at a track's player page when an audio_id query
 * parameter is present. The column id comes from the URI's last path segment through
 * RouterUtils.getRegexId. An empty column id returns silently, and any exception is logged.
 */
package com.galnera.component.router.handler;

import android.content.Context;

import cn.refactor.columbus.Navigation;
import cn.refactor.columbus.handler.DefaultRegexUriHandler;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.audio.HXAudioPlayTrackCore;
import com.galnera.component.audio.ui.HXAudioColumnDetailActivity;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.router.RouterUtils;

public class FmAudioIndexRegexUriHandler extends DefaultRegexUriHandler {

    /**
     * This extras key is read as a boolean and copied to the parameter only on the column-detail
     * path.
     */
    public static final String ARG_NOW_PLAYER = "arg_now_player";

    @Override
    public void handleUriInternal(Context context, Navigation navigation) {
        try {
            final String column_id = RouterUtils.getRegexId(navigation.getUri().getLastPathSegment());
            final String audio_id = navigation.getQueryParameter("audio_id");
            // Both extras are read before the column-id check, and Bundle.getBoolean gives false
            // when a key is absent.
            final boolean isPushOfflineMessage = navigation.getExtras().getBoolean("com.galnera.arg_push_offline_message");
            final boolean nowPlayer = navigation.getExtras().getBoolean(ARG_NOW_PLAYER);
            if (ObjectUtils.isEmpty(column_id)) {
                return;
            }
            HXLaunchPageParameter parameter = new HXLaunchPageParameter();
            parameter.flags = navigation.getFlags();
            parameter.columnId = column_id;
            if (ObjectUtils.isNotEmpty(audio_id)) {
                parameter.audioId = audio_id;
            }

            // With no audio_id, the column detail opens and audioId stays unset. Otherwise the
            // player opens for that track.
            if (ObjectUtils.isEmpty(audio_id)) {
                parameter.nowPlayer = nowPlayer;
                HXAudioColumnDetailActivity.start(context, parameter);
            } else {
                // 跳转track页
                parameter.usePlayerData = false;
                // The shared HXAudioPlayTrackCore singleton gets this audio id as its current page
                // before the player activity starts, and usePlayerData is set false first.
                HXAudioPlayTrackCore.getInstance().setCurrentPage(parameter.audioId, null);
                HXAudioPlayActivity.start(context, parameter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
