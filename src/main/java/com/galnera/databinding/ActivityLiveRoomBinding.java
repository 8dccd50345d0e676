/*
 * Wraps R.layout.activity_live_room, whose root FrameLayout is itself the only view exposed, so
 * bind does no child lookups and cannot fail for a missing ID. The inflate overloads build the
 * tree and pass the root to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityLiveRoomBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the one cast root for both.
     */
    @NonNull
    public final FrameLayout liveRoomRootLayout;

    private ActivityLiveRoomBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout liveRoomRootLayout) {
        this.rootView = rootView;
        this.liveRoomRootLayout = liveRoomRootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_live_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
        // This is the only null check, since there are no lookups; a null root ends with a
        // NullPointerException whose message is just rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, so a root of any class other than FrameLayout fails here with
        // ClassCastException.
        FrameLayout liveRoomRootLayout = (FrameLayout) rootView;

        return new ActivityLiveRoomBinding((FrameLayout) rootView, liveRoomRootLayout);
    }
}
