package com.galnera.component.audioplayer.utils;

import androidx.annotation.Nullable;

import com.galnera.component.audioplayer.bean.HXAudioInfo;

/**
 * The play length of an audio as the lists show it, for items whose server gave no formatted
 * length.
 */
public class AudioDurationFormatter {

    /**
     * MM:SS, or HH:MM:SS from one hour on; a missing audio gives "00:00".
     */
    public static String format(@Nullable HXAudioInfo audio) {
        long durationMs = audio != null ? audio.getDuration() : 0;
        // Milliseconds become whole seconds, rounded down: 61999 ms gives 61 s, shown "01:01".
        return AudioPlayerUtils.formatSecond((int) (durationMs / 1000));
    }
}
