package com.galnera.component.audioplayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.browse.MediaBrowser;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media session of the audio player service: it tells the system (lock screen, headset, car) whether the
 * audio plays and at which speed, and sends the play, pause, next and previous buttons to the player as the
 * player's own broadcasts.
 */
public class MediaSessionHelper {

    /**
     * Every client gets this same root, and onLoadChildren gives it no items.
     */
    private static final String ROOT_ID = "galnera_audio_root";

    private final Context context;
    private final MediaPlayer player;
    private final MediaSession session;
    private float speed = 1f;

    public MediaSessionHelper(Context context, MediaPlayer player) {
        this.context = context;
        this.player = player;
        session = new MediaSession(context, "GalneraAudio");
        // Each session button becomes the player's own broadcast, so headset and lock screen act
        // like the player's buttons.
        session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                send("com.galnera.musicplayer.play");
            }

            @Override
            public void onPause() {
                send("com.galnera.musicplayer.pause");
            }

            @Override
            public void onSkipToNext() {
                send("com.galnera.musicplayer.next");
            }

            @Override
            public void onSkipToPrevious() {
                send("com.galnera.musicplayer.prv");
            }

            @Override
            public void onStop() {
                send("com.galnera.musicplayer.stop");
            }
        });
        // Active at once, so the system can route media buttons to it from construction on.
        session.setActive(true);
    }

    /**
     * Hands the session's token to the service (at once: the session exists from the start).
     */
    public void setSessionTokenCallback(Function1<MediaSession.Token, Unit> callback) {
        if (callback != null) {
            // Invoked synchronously with the token. A null callback is ignored.
            callback.invoke(session.getSessionToken());
        }
    }

    public void setSpeed(float speed) {
        // A zero or negative speed keeps the last speed, yet the state is still refreshed.
        if (speed > 0) {
            this.speed = speed;
        }
        updateState(player != null && isPlaying() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED);
    }

    /**
     * Focus lost: the session shows paused; focus back: it shows what the player does.
     */
    public void onAudioFocusChange(int focusChange) {
        // The focus change itself is not read; the state follows only whether the player plays.
        updateState(isPlaying() ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED);
    }

    public MediaBrowserService.BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return new MediaBrowserService.BrowserRoot(ROOT_ID, null);
    }

    /**
     * The player browses nothing: the list it plays comes from the app's screens.
     */
    public void onLoadChildren(String parentId, MediaBrowserService.Result<List<MediaBrowser.MediaItem>> result) {
        // Always an empty list, so browsing clients see no items.
        result.sendResult(new ArrayList<>());
    }

    private boolean isPlaying() {
        // MediaPlayer throws IllegalStateException in some states; that counts as not playing.
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    private void updateState(int state) {
        // Position stays 0 when there is no player or its position cannot be read.
        long position = 0;
        try {
            position = player != null ? player.getCurrentPosition() : 0;
        } catch (IllegalStateException ignored) {
            // A player not prepared yet has no position.
        }
        // All six transport actions are offered in every state.
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_STOP)
                .setState(state, position, speed)
                .build());
    }

    private void send(String action) {
        // setPackage keeps the broadcast inside this app.
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
