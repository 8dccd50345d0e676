/*
 * Wraps the inflated layout_start_ad_video layout and gives typed access to its frame root and the
 * VideoPlayerAdStart child found under video_view. The inflate overloads inflate without
 * attaching, add the root to parent when asked, then call bind. bind resolves the player child and
 * throws, naming the ID, if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerAdStart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStartAdVideoBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout startAdVideoLayout;

    @NonNull
    public final VideoPlayerAdStart videoView;

    private LayoutStartAdVideoBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout startAdVideoLayout, @NonNull VideoPlayerAdStart videoView) {
        this.rootView = rootView;
        this.startAdVideoLayout = startAdVideoLayout;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStartAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStartAdVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies the root's layout params; attaching is done in the next
        // step.
        View root = inflater.inflate(R.layout.layout_start_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStartAdVideoBinding bind(@NonNull View rootView) {
        // This cast runs before the child lookup, so a root of another type fails with
        // ClassCastException before any missing-ID check.
        BaseFrameLayout startAdVideoLayout = (BaseFrameLayout) rootView;

        int id = R.id.video_view;
        VideoPlayerAdStart videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
            // getResourceName turns the integer ID into its package:type/name form, so the message
            // shows which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LayoutStartAdVideoBinding((BaseFrameLayout) rootView, startAdVideoLayout,
                videoView);
    }
}
