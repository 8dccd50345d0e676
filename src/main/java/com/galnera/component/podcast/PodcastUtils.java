package com.galnera.component.podcast;

import android.app.Activity;

import com.galnera.component.audio.ui.HXAudioPlayActivity;

/**
 * Helpers shared by the audio and podcast player pages.
 */
public class PodcastUtils {

    /**
     * Tells whether a newly created activity is another player page, which takes the place of the
     * player page that is open.
     */
    public static class Checker {

        /**
         * False when either activity is missing or both are the same one, so a player page never
         * replaces itself. Only the two player page classes count.
         */
        public static boolean check(Activity current, Activity created) {
            if (current == null || created == null || current == created) {
                return false;
            }
            return created instanceof HXAudioPlayActivity || created instanceof PodcastPlayActivity;
        }
    }
}
