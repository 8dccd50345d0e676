/*
 * Wraps the view tree of the video_layout_visual_new layout in an object with typed final
 * references to its views, whose classes are the app's Base widget types apart from two
 * ProgressBars and one DnView. inflate builds the tree and hands it to bind. bind finds 25
 * required views by id beneath the root and casts the root itself to BaseFrameLayout, and the
 * private constructor just stores what bind found. A missing id ends binding with an exception
 * naming that id, so no returned instance has a null field. Each call yields a new wrapper, and
 * the class keeps no shared state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseSeekBar;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoLayoutVisualNewBinding implements ViewBinding {
    /**
     * Typed as BaseFrameLayout because bind casts the root to that class; videoRootView refers to
     * this same object.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseImageView back;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final DnView bottomProgressbarBg;

    @NonNull
    public final BaseTextView current;

    @NonNull
    public final BaseFrameLayout flNextVideo;

    @NonNull
    public final BaseImageView ivFullScreen;

    @NonNull
    public final BaseImageView ivVideoMute;

    @NonNull
    public final BaseImageView ivVideoMuteLand;

    @NonNull
    public final BaseImageView ivVideoWindow;

    @NonNull
    public final BaseLinearLayout layoutBottom;

    @NonNull
    public final BaseLinearLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    /**
     * progress and seekbarOnFullscreen are both BaseSeekBar but are bound from distinct ids, so
     * each holds a different view.
     */
    @NonNull
    public final BaseSeekBar progress;

    @NonNull
    public final BaseSeekBar seekbarOnFullscreen;

    @NonNull
    public final BaseImageView start;

    @NonNull
    public final BaseFrameLayout surfaceContainer;

    @NonNull
    public final BaseRelativeLayout surfaceContainerParent;

    @NonNull
    public final BaseRelativeLayout thumb;

    @NonNull
    public final BaseImageView thumbImage;

    @NonNull
    public final BaseTextView title;

    @NonNull
    public final BaseTextView total;

    @NonNull
    public final BaseTextView tvLabel;

    @NonNull
    public final BaseTextView tvSpeed;

    @NonNull
    public final BaseTextView tvSpeedToast;

    @NonNull
    public final BaseFrameLayout videoMaskView;

    /**
     * Not looked up by id; bind fills it with the root, so it aliases rootView.
     */
    @NonNull
    public final BaseFrameLayout videoRootView;

    /**
     * Stores bind's results in the order bind passes them; adding a view means changing the
     * fields, this parameter list and the call in bind together.
     */
    private VideoLayoutVisualNewBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseImageView back, @NonNull ProgressBar bottomProgressbar,
            @NonNull DnView bottomProgressbarBg, @NonNull BaseTextView current,
            @NonNull BaseFrameLayout flNextVideo, @NonNull BaseImageView ivFullScreen,
            @NonNull BaseImageView ivVideoMute, @NonNull BaseImageView ivVideoMuteLand,
            @NonNull BaseImageView ivVideoWindow, @NonNull BaseLinearLayout layoutBottom,
            @NonNull BaseLinearLayout layoutTop, @NonNull ProgressBar loading,
            @NonNull BaseSeekBar progress, @NonNull BaseSeekBar seekbarOnFullscreen,
            @NonNull BaseImageView start, @NonNull BaseFrameLayout surfaceContainer,
            @NonNull BaseRelativeLayout surfaceContainerParent, @NonNull BaseRelativeLayout thumb,
            @NonNull BaseImageView thumbImage, @NonNull BaseTextView title,
            @NonNull BaseTextView total, @NonNull BaseTextView tvLabel,
            @NonNull BaseTextView tvSpeed, @NonNull BaseTextView tvSpeedToast,
            @NonNull BaseFrameLayout videoMaskView, @NonNull BaseFrameLayout videoRootView) {
        this.rootView = rootView;
        this.back = back;
        this.bottomProgressbar = bottomProgressbar;
        this.bottomProgressbarBg = bottomProgressbarBg;
        this.current = current;
        this.flNextVideo = flNextVideo;
        this.ivFullScreen = ivFullScreen;
        this.ivVideoMute = ivVideoMute;
        this.ivVideoMuteLand = ivVideoMuteLand;
        this.ivVideoWindow = ivVideoWindow;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.progress = progress;
        this.seekbarOnFullscreen = seekbarOnFullscreen;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerParent = surfaceContainerParent;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
        this.tvLabel = tvLabel;
        this.tvSpeed = tvSpeed;
        this.tvSpeedToast = tvSpeedToast;
        this.videoMaskView = videoMaskView;
        this.videoRootView = videoRootView;
    }

    /**
     * Returns the root as its concrete BaseFrameLayout class, narrowing the View return of
     * ViewBinding.
     */
    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent: the root gets no LayoutParams from a
     * container, and the caller must add it somewhere to show it.
     */
    @NonNull
    public static VideoLayoutVisualNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutVisualNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so LayoutInflater returns the layout's root; a given
        // parent only shapes the LayoutParams created for it.
        View root = inflater.inflate(R.layout.video_layout_visual_new, parent, false);
        // A true flag needs a non-null parent, because parent is dereferenced only in this branch
        // to add the root as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching means a missing view throws while the root already sits in
        // parent.
        return bind(root);
    }

    /**
     * Checks views in a fixed order, from back through videoMaskView, and stops at the first
     * absent one; the root must be a BaseFrameLayout for its cast to succeed.
     */
    @NonNull
    public static VideoLayoutVisualNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block serves as a failure flag: each break jumps straight to the error path
        // with id left at the failing lookup, and the success path leaves only by return.
        missingId: {
            id = R.id.back;
            // The lookup's result is cast to the local's class on assignment, so a view of another
            // class under this id throws ClassCastException; for example, a plain ImageView under
            // R.id.back would fail here.
            BaseImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar_bg;
            DnView bottomProgressbarBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressbarBg == null) {
                break missingId;
            }

            id = R.id.current;
            BaseTextView current = ViewBindings.findChildViewById(rootView, id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fl_next_video;
            BaseFrameLayout flNextVideo = ViewBindings.findChildViewById(rootView, id);
            if (flNextVideo == null) {
                break missingId;
            }

            id = R.id.iv_full_screen;
            BaseImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivFullScreen == null) {
                break missingId;
            }

            id = R.id.iv_video_mute;
            BaseImageView ivVideoMute = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMute == null) {
                break missingId;
            }

            id = R.id.iv_video_mute_land;
            BaseImageView ivVideoMuteLand = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMuteLand == null) {
                break missingId;
            }

            id = R.id.iv_video_window;
            BaseImageView ivVideoWindow = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoWindow == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            BaseLinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            BaseLinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.progress;
            BaseSeekBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.seekbar_on_fullscreen;
            BaseSeekBar seekbarOnFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (seekbarOnFullscreen == null) {
                break missingId;
            }

            id = R.id.start;
            BaseImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            BaseFrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.surface_container_parent;
            BaseRelativeLayout surfaceContainerParent = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainerParent == null) {
                break missingId;
            }

            id = R.id.thumb;
            BaseRelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            BaseImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            BaseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            BaseTextView total = ViewBindings.findChildViewById(rootView, id);
            if (total == null) {
                break missingId;
            }

            id = R.id.tv_label;
            BaseTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_speed;
            BaseTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_speed_toast;
            BaseTextView tvSpeedToast = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedToast == null) {
                break missingId;
            }

            id = R.id.video_mask_view;
            BaseFrameLayout videoMaskView = ViewBindings.findChildViewById(rootView, id);
            if (videoMaskView == null) {
                break missingId;
            }

            // The root fills videoRootView without any id check; a root of another class throws
            // ClassCastException here, after every lookup has passed.
            BaseFrameLayout videoRootView = (BaseFrameLayout) rootView;

            return new VideoLayoutVisualNewBinding((BaseFrameLayout) rootView, back,
                    bottomProgressbar, bottomProgressbarBg, current, flNextVideo, ivFullScreen,
                    ivVideoMute, ivVideoMuteLand, ivVideoWindow, layoutBottom, layoutTop, loading,
                    progress, seekbarOnFullscreen, start, surfaceContainer, surfaceContainerParent,
                    thumb, thumbImage, title, total, tvLabel, tvSpeed, tvSpeedToast, videoMaskView,
                    videoRootView);
        }
        // id holds the failing lookup's id; for example, if tvLabel is missing, the message ends
        // with the resource name for R.id.tv_label in package:id/tv_label form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception names only the first missing id, because the block stopped there; ids
        // after it were never checked, so restoring one view may expose the next missing one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
