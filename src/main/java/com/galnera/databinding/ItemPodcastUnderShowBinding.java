/*
 * Binds the item_podcast_under_show layout, rooted in a BaseConstraintLayout, to typed fields: an
 * AudioLoadingView, three BaseFrameLayout containers, two image views, three DnTextView labels and
 * a background DnView. Both inflate overloads inflate that layout and pass the root to bind. bind
 * checks ten ids in declaration order and stops at the first one that is missing. Only bind calls
 * the private constructor, so every public field of a returned holder is non-null and fixed for
 * its lifetime.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPodcastUnderShowBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the return type to
     * BaseConstraintLayout.
     */
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final AudioLoadingView audioLoadingView;

    @NonNull
    public final BaseFrameLayout flNoUseStatus;

    @NonNull
    public final BaseFrameLayout flPlayStatus;

    @NonNull
    public final BaseFrameLayout flUseStatus;

    @NonNull
    public final DnImageView ivPlayHeadset;

    @NonNull
    public final BaseImageView ivPlayIcon;

    @NonNull
    public final DnTextView tvLength;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewBg;

    /**
     * Takes the root plus ten children; bind supplies them in this same order.
     */
    private ItemPodcastUnderShowBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull AudioLoadingView audioLoadingView, @NonNull BaseFrameLayout flNoUseStatus,
            @NonNull BaseFrameLayout flPlayStatus, @NonNull BaseFrameLayout flUseStatus,
            @NonNull DnImageView ivPlayHeadset, @NonNull BaseImageView ivPlayIcon,
            @NonNull DnTextView tvLength, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
            @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.audioLoadingView = audioLoadingView;
        this.flNoUseStatus = flNoUseStatus;
        this.flPlayStatus = flPlayStatus;
        this.flUseStatus = flUseStatus;
        this.ivPlayHeadset = ivPlayHeadset;
        this.ivPlayIcon = ivPlayIcon;
        this.tvLength = tvLength;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastUnderShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastUnderShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only informs layout
        // params. With attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_podcast_under_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastUnderShowBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.audio_loading_view;
            // findChildViewById is generic, so the result is cast to the declared type; a view of
            // a different class under this id throws ClassCastException instead of reaching the
            // missing-view report.
            AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (audioLoadingView == null) {
                break missingId;
            }

            id = R.id.fl_no_use_status;
            BaseFrameLayout flNoUseStatus = ViewBindings.findChildViewById(rootView, id);
            if (flNoUseStatus == null) {
                break missingId;
            }

            id = R.id.fl_play_status;
            BaseFrameLayout flPlayStatus = ViewBindings.findChildViewById(rootView, id);
            if (flPlayStatus == null) {
                break missingId;
            }

            id = R.id.fl_use_status;
            BaseFrameLayout flUseStatus = ViewBindings.findChildViewById(rootView, id);
            if (flUseStatus == null) {
                break missingId;
            }

            id = R.id.iv_play_headset;
            DnImageView ivPlayHeadset = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayHeadset == null) {
                break missingId;
            }

            id = R.id.iv_play_icon;
            BaseImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayIcon == null) {
                break missingId;
            }

            id = R.id.tv_length;
            DnTextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bg;
            DnView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // The root cast happens only after all ten lookups, so a missing child is reported
            // before a wrong root type.
            return new ItemPodcastUnderShowBinding((BaseConstraintLayout) rootView, audioLoadingView,
                    flNoUseStatus, flPlayStatus, flUseStatus, ivPlayHeadset, ivPlayIcon, tvLength,
                    tvTime, tvTitle, viewBg);
        }
        // id still holds the failed lookup; with tv_time and view_bg both absent, tv_time is
        // named, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
