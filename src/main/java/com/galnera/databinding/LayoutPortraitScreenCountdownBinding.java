/*
 * Wraps the portrait countdown screen, a ConstraintLayout root with an image card, two images, a
 * title row and five text views. inflate builds the tree from
 * R.layout.layout_portrait_screen_countdown and hands it to bind. bind needs all nine children and
 * otherwise throws for the first id it cannot find. The holder only stores references and never
 * touches the views' contents.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPortraitScreenCountdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivAutoBack;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final BaseLinearLayout llTitle;

    /**
     * Looked up by R.id.title; unlike the other text fields, its name has no tv prefix, matching
     * that id.
     */
    @NonNull
    public final BaseTextView title;

    @NonNull
    public final BaseTextView tvAutoTitle;

    @NonNull
    public final BaseTextView tvCountdown;

    @NonNull
    public final BaseTextView tvPlayback;

    @NonNull
    public final BaseTextView tvRestartPlayback;

    /**
     * Private, so a holder can be obtained only through inflate or bind, which pass in views that
     * were all found in the tree.
     */
    private LayoutPortraitScreenCountdownBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull BaseCardView cvImage, @NonNull BaseImageView ivAutoBack,
                                                 @NonNull BaseImageView ivImage,
                                                 @NonNull BaseLinearLayout llTitle, @NonNull BaseTextView title,
                                                 @NonNull BaseTextView tvAutoTitle,
                                                 @NonNull BaseTextView tvCountdown,
                                                 @NonNull BaseTextView tvPlayback,
                                                 @NonNull BaseTextView tvRestartPlayback) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivAutoBack = ivAutoBack;
        this.ivImage = ivImage;
        this.llTitle = llTitle;
        this.title = title;
        this.tvAutoTitle = tvAutoTitle;
        this.tvCountdown = tvCountdown;
        this.tvPlayback = tvPlayback;
        this.tvRestartPlayback = tvRestartPlayback;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPortraitScreenCountdownBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller places getRoot()
        // into a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPortraitScreenCountdownBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, only supplies LayoutParams here; with attachToParent false the root
        // stays detached after this method returns.
        View root = inflater.inflate(R.layout.layout_portrait_screen_countdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPortraitScreenCountdownBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Nine lookups run in declaration order. For example, with cv_image through ll_title
        // present and title missing, four views are found, the fifth check breaks, the exception
        // names id/title, and the four later text views are never looked up.
        missingId: {
            id = R.id.cv_image;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root itself, so every id here must sit below the ConstraintLayout.
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_auto_back;
            BaseImageView ivAutoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivAutoBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_title;
            BaseLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.title;
            BaseTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_auto_title;
            BaseTextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAutoTitle == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            BaseTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_playback;
            BaseTextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayback == null) {
                break missingId;
            }

            id = R.id.tv_restart_playback;
            BaseTextView tvRestartPlayback = ViewBindings.findChildViewById(rootView, id);
            if (tvRestartPlayback == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all nine children are found; a
            // root of another type throws ClassCastException.
            return new LayoutPortraitScreenCountdownBinding((ConstraintLayout) rootView, cvImage,
                    ivAutoBack, ivImage, llTitle, title, tvAutoTitle, tvCountdown, tvPlayback,
                    tvRestartPlayback);
        }
        // getResourceName turns the int id into package:id/entry form, so the message ends with,
        // for example, id/tv_countdown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
