package com.galnera.component.audioplayer.helper;

import com.galnera.base.App;
import com.galnera.component.audioplayer.AudioPlayerManager;

/**
 * The player's floating window (FloatHelper) as the player drives it: created once, shown and hidden as audio
 * plays, kept hidden while blocked (the window permission was refused), its progress kept up to date.
 */
public class AudioPlayerHelper {

    private static final AudioPlayerHelper INSTANCE = new AudioPlayerHelper();

    private boolean created;
    private boolean blocked;
    /** The column view type of the list whose audio plays. */
    private int type;

    public static AudioPlayerHelper getInstance() {
        return INSTANCE;
    }

    public void create() {
        // FloatHelper is initialized at most once per helper, on the first show or create.
        if (!created) {
            FloatHelper.getInstance().initialize(App.getInstance());
            created = true;
        }
    }

    public void show() {
        // A blocked helper ignores every show, including the one AudioBottomBar asks for.
        if (blocked) {
            return;
        }
        create();
        FloatHelper.getInstance().show();
    }

    public void dismiss() {
        // Before create there is no window, so hide, reset, progress and destroy do nothing then.
        if (created) {
            FloatHelper.getInstance().hide();
        }
    }

    public void setFloatVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            dismiss();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBlocked(boolean blocked) {
        // Setting blocked does not hide a window that is already shown.
        this.blocked = blocked;
    }

    public void reset() {
        if (created) {
            FloatHelper.getInstance().reset();
        }
    }

    public void updateProgress() {
        if (created) {
            FloatHelper.getInstance().setProgress();
        }
    }

    /**
     * Pauses the audio playing now (a video starts); a paused or stopped player stays as it is.
     */
    public void pause() {
        // togglePlayPause would resume a paused player, so it is called only while playing.
        if (AudioPlayerManager.getInstance().isPlaying()) {
            AudioPlayerManager.getInstance().togglePlayPause();
        }
    }

    public void close() {
        if (created) {
            FloatHelper.getInstance().destroy();
        }
    }
}
