package com.galnera.component.audio;

import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;

/**
 * The player bar shown over the screens while an audio is loaded: the player shows it when an audio starts or
 * moves on.
 */
public class AudioBottomBar {

    private static final AudioBottomBar INSTANCE = new AudioBottomBar();

    private boolean visible;

    public static AudioBottomBar getInstance() {
        return INSTANCE;
    }

    /**
     * Shows the bar (the float player) only while an audio is loaded; the player asks for it also once it let go. A
     * pause, a seek or a switch of audio (false) leaves the float player as it is: it shows a paused audio too.
     */
    public void setVisible(boolean visible) {
        // true is stored only when asked for and an audio is loaded. With no audio, a true call
        // stores false.
        this.visible = visible && AudioPlayerManager.getInstance().getCurrentAudio() != null;
        // Only a true call reaches the float player; a false call never hides it.
        if (this.visible) {
            AudioPlayerHelper.getInstance().show();
        }
    }

    public boolean isVisible() {
        return visible;
    }
}
