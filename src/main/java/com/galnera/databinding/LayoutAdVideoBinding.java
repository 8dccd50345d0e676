/*
 * Binds the layout_ad_video layout, whose root is a VideoItemParentLayout holding a VideoPlayerAd
 * and a DnView. bind takes the root itself as videoRootView and looks up the other two views as
 * children. It throws a NullPointerException naming the first one it cannot find. The inflate
 * overloads build the tree and then go through bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.widget.base.DnView;
import com.galnera.widget.player.VideoPlayerAd;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAdVideoBinding implements ViewBinding {

    @NonNull
    private final VideoItemParentLayout rootView;

    /**
     * Refers to the same object as rootView, since bind casts the root for both fields. Callers
     * can use either one.
     */
    @NonNull
    public final VideoItemParentLayout videoRootView;

    @NonNull
    public final VideoPlayerAd videoView;

    @NonNull
    public final DnView viewRoundCorner;

    /**
     * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
     * videoRootView.
     */
    private LayoutAdVideoBinding(@NonNull VideoItemParentLayout rootView, @NonNull VideoItemParentLayout videoRootView, @NonNull VideoPlayerAd videoView, @NonNull DnView viewRoundCorner) {
        this.rootView = rootView;
        this.videoRootView = videoRootView;
        this.videoView = videoView;
        this.viewRoundCorner = viewRoundCorner;
    }

    @Override
    @NonNull
    public VideoItemParentLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned root is the layout's own root. The parent,
        // when given, only shapes the layout params. attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast, not looked up, because findChildViewById skips the view it is
            // called on. The cast runs before any lookup, so a root of another type throws
            // ClassCastException even when both child ids exist.
            VideoItemParentLayout videoRootView = (VideoItemParentLayout) rootView;
            id = R.id.video_view;
            VideoPlayerAd videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view_round_corner;
            DnView viewRoundCorner = ViewBindings.findChildViewById(rootView, id);
            if (viewRoundCorner == null) {
                break missingId;
            }

            return new LayoutAdVideoBinding((VideoItemParentLayout) rootView, videoRootView,
                    videoView, viewRoundCorner);
        }
        // Only video_view or view_round_corner can be named here, since the root is never looked
        // up by id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
