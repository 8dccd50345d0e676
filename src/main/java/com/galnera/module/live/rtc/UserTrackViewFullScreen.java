/*
 * A UserTrackView that uses a full-screen layout. Each constructor marks the view as the
 * full-screen user right after the parent constructor runs, and getLayout returns the full-screen
 * layout resource.
 */
package com.galnera.module.live.rtc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

public class UserTrackViewFullScreen extends UserTrackView {
    public UserTrackViewFullScreen(@NonNull Context context) {
        super(context);
        setFullScreenUser(true);
    }

    public UserTrackViewFullScreen(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFullScreenUser(true);
    }

    @Override
    protected int getLayout() {
        // Overrides the parent's layout choice so the full-screen layout is used.
        return R.layout.user_tracks_view_full_screen;
    }
}
