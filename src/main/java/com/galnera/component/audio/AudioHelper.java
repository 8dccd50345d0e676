package com.galnera.component.audio;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;

/**
 * Taps on audio rows in lists. The row's page is opened by the caller; here only the player is told:
 * a tap on the audio the player holds, while it is paused, resumes it.
 */
public class AudioHelper {

    private static final AudioHelper INSTANCE = new AudioHelper();

    private AudioHelper() {
    }

    public static AudioHelper getInstance() {
        return INSTANCE;
    }

    public void handleClick(String audioId, Context context) {
        // An empty id or a null context makes the tap change nothing in the player.
        if (TextUtils.isEmpty(audioId) || context == null) {
            return;
        }
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        HXAudioInfo current = player.getCurrentPlayableAudio();
        // This only resumes. A matching audio that plays is not paused, and a different audio is
        // not started.
        if (current != null && TextUtils.equals(audioId, current.getId()) && !player.isPlaying()) {
            player.togglePlayPause();
        }
    }
}
