/*
 * Hosts a participant's video inside a frame whose content comes from getLayout. That layout is
 * inflated once at construction and again on every release, so the frame goes back to its starting
 * layout; subclasses change the content only by overriding getLayout.
 */
package com.galnera.module.live.rtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galnera.R;

/**
 * Window of one participant's video in a live room (layout user_tracks_view, or a subclass's own
 * layout). It knows whether its user is the full-screen one; release empties it and inflates its
 * layout afresh so the window can be reused.
 */
public class UserTrackView extends FrameLayout {

    private boolean fullScreenUser;

    public UserTrackView(Context context) {
        this(context, null);
    }

    public UserTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayout runs here, while the superclass constructor is still running for a subclass,
        // so an override must not read fields the subclass sets in its own constructor.
        LayoutInflater.from(context).inflate(getLayout(), this, true);
    }

    /**
     * The layout inflated into this view.
     */
    protected int getLayout() {
        return R.layout.user_tracks_view;
    }

    public void setFullScreenUser(boolean fullScreenUser) {
        this.fullScreenUser = fullScreenUser;
    }

    /**
     * Takes the video surfaces out of the view.
     */
    public void release() {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(getLayout(), this, true);
    }
}
