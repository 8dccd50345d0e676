/*
 * Wraps the view tree of the video_layout_visual layout resource in an object that holds typed,
 * final references to its views, so callers reach each control without their own findViewById
 * calls. Control runs from inflate to bind to the private constructor. inflate builds the tree,
 * bind finds 25 required views by id beneath the root and casts the root itself, and the
 * constructor only stores what bind found. A missing id makes bind throw rather than return a
 * partly filled object, so every field of a returned instance is non-null. Instances share no
 * state, and each inflate call builds a fresh tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DisableClickSeekbar;
import com.galnera.widget.VisualSeekBarLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutVisualBinding implements ViewBinding {
    /**
     * The root of the bound tree; bind fills videoRootView from the same cast, so both fields
     * refer to one object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final BaseView bottomMask;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final RelativeLayout doubleProgressLayout;

    @NonNull
    public final BaseImageView icVideoPlaySmall;

    @NonNull
    public final BaseImageView ivFullScreen;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final FrameLayout playerBottomProgressLayout;

    /**
     * Declared as a plain SeekBar while progressVisual is a DisableClickSeekbar; bind assigns each
     * lookup to a local of the declared class, so a view of another class under that id throws
     * ClassCastException during binding.
     */
    @NonNull
    public final SeekBar progress;

    @NonNull
    public final DisableClickSeekbar progressVisual;

    @NonNull
    public final FrameLayout speedSetImmediatelyLayout;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final BaseView topMask;

    @NonNull
    public final TextView total;

    @NonNull
    public final BaseTextView tvSpeed;

    @NonNull
    public final TextView tvSpeedSetImmediately;

    @NonNull
    public final ConstraintLayout videoAll;

    /**
     * Not a separate child view: it is the root itself, so anything done to it is done to rootView
     * too.
     */
    @NonNull
    public final RelativeLayout videoRootView;

    @NonNull
    public final VisualSeekBarLayout visualProgressLayout;

    /**
     * Only assigns; no argument can be null, because bind checks every looked-up view before
     * calling, and the parameter order must match the order of the arguments in bind's call.
     */
    private VideoLayoutVisualBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull BaseView bottomMask,
            @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
            @NonNull RelativeLayout doubleProgressLayout,
            @NonNull BaseImageView icVideoPlaySmall, @NonNull BaseImageView ivFullScreen,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull ProgressBar loading, @NonNull FrameLayout playerBottomProgressLayout,
            @NonNull SeekBar progress, @NonNull DisableClickSeekbar progressVisual,
            @NonNull FrameLayout speedSetImmediatelyLayout, @NonNull ImageView start,
            @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
            @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull BaseView topMask,
            @NonNull TextView total, @NonNull BaseTextView tvSpeed,
            @NonNull TextView tvSpeedSetImmediately, @NonNull ConstraintLayout videoAll,
            @NonNull RelativeLayout videoRootView,
            @NonNull VisualSeekBarLayout visualProgressLayout) {
        this.rootView = rootView;
        this.back = back;
        this.bottomMask = bottomMask;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.doubleProgressLayout = doubleProgressLayout;
        this.icVideoPlaySmall = icVideoPlaySmall;
        this.ivFullScreen = ivFullScreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.playerBottomProgressLayout = playerBottomProgressLayout;
        this.progress = progress;
        this.progressVisual = progressVisual;
        this.speedSetImmediatelyLayout = speedSetImmediatelyLayout;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.topMask = topMask;
        this.total = total;
        this.tvSpeed = tvSpeed;
        this.tvSpeedSetImmediately = tvSpeedSetImmediately;
        this.videoAll = videoAll;
        this.videoRootView = videoRootView;
        this.visualProgressLayout = visualProgressLayout;
    }

    /**
     * Returns the RelativeLayout root typed concretely, narrowing the View return of ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build LayoutParams from, so the root's
     * own layout attributes are not applied until the caller adds it somewhere.
     */
    @NonNull
    public static VideoLayoutVisualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutVisualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout's own root
        // rather than parent; parent, when given, only shapes the LayoutParams of that root.
        View root = inflater.inflate(R.layout.video_layout_visual, parent, false);
        // A true flag needs a non-null parent, which then receives the root as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so a missing-view exception leaves the new root already
        // attached to parent.
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, not only one from inflate; the root must be a
     * RelativeLayout, or the cast before the last lookup throws ClassCastException.
     */
    @NonNull
    public static VideoLayoutVisualBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out
        // of this block, id still names the missing view; lookups run in a fixed order, so only
        // the first missing one is reported.
        missingId: {
            id = R.id.back;
            // findChildViewById returns its result typed to the receiving local, so a null here
            // means no view with this id was found below rootView.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_mask;
            BaseView bottomMask = ViewBindings.findChildViewById(rootView, id);
            if (bottomMask == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.double_progress_layout;
            RelativeLayout doubleProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (doubleProgressLayout == null) {
                break missingId;
            }

            id = R.id.ic_video_play_small;
            BaseImageView icVideoPlaySmall = ViewBindings.findChildViewById(rootView, id);
            if (icVideoPlaySmall == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            BaseImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.player_bottom_progress_layout;
            FrameLayout playerBottomProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerBottomProgressLayout == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_visual;
            DisableClickSeekbar progressVisual = ViewBindings.findChildViewById(rootView, id);
            if (progressVisual == null) {
                break missingId;
            }

            id = R.id.speed_set_immediately_layout;
            FrameLayout speedSetImmediatelyLayout = ViewBindings.findChildViewById(rootView, id);
            if (speedSetImmediatelyLayout == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_mask;
            BaseView topMask = ViewBindings.findChildViewById(rootView, id);
            if (topMask == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            BaseTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed_set_immediately;
            TextView tvSpeedSetImmediately = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedSetImmediately == null) {
                break missingId;
            }

            id = R.id.video_all;
            ConstraintLayout videoAll = ViewBindings.findChildViewById(rootView, id);
            if (videoAll == null) {
                break missingId;
            }

            // The root is taken by a cast, not by an id lookup, and ends up stored twice: as
            // rootView and as videoRootView.
            RelativeLayout videoRootView = (RelativeLayout) rootView;

            id = R.id.visual_progress_layout;
            VisualSeekBarLayout visualProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (visualProgressLayout == null) {
                break missingId;
            }

            // Reached only when all 25 lookups found a view; the root is cast again to the same
            // object already held in videoRootView.
            return new VideoLayoutVisualBinding((RelativeLayout) rootView, back, bottomMask,
                    bottomProgressbar, current, doubleProgressLayout, icVideoPlaySmall,
                    ivFullScreen, layoutBottom, layoutTop, loading, playerBottomProgressLayout,
                    progress, progressVisual, speedSetImmediatelyLayout, start, surfaceContainer,
                    thumb, thumbImage, title, topMask, total, tvSpeed, tvSpeedSetImmediately,
                    videoAll, videoRootView, visualProgressLayout);
        }
        // Reached only through a break. For example, if layoutTop is found but no view has
        // R.id.loading, id is still R.id.loading, and getResourceName turns it into its full name
        // in package:id/loading form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets no binding at all, not a partial one; later ids are never checked, so
        // adding one missing view back may expose the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
