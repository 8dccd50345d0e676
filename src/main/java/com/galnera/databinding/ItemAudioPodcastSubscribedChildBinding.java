/*
 * Inflates the item_audio_podcast_subscribed_child layout and keeps its root and eleven child
 * views in final fields, so callers can reach them without repeated lookups. inflate(inflater)
 * delegates to inflate(inflater, parent, attachToParent). That method inflates the layout,
 * optionally attaches it, and passes the root to bind. bind looks up each view by ID in a fixed
 * order. It either builds the binding through the private constructor or throws with the first ID
 * it could not find, so every field of a returned binding is filled.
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

public final class ItemAudioPodcastSubscribedChildBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the incoming view to this type when it builds
     * the binding.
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
    public final BaseImageView ivPicture;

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
     * Private, so instances come only from bind, which has already found every view; the
     * constructor only stores the references.
     */
    private ItemAudioPodcastSubscribedChildBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull AudioLoadingView audioLoadingView, @NonNull BaseFrameLayout flNoUseStatus,
            @NonNull BaseFrameLayout flPlayStatus, @NonNull BaseFrameLayout flUseStatus,
            @NonNull BaseImageView ivPicture, @NonNull DnImageView ivPlayHeadset,
            @NonNull BaseImageView ivPlayIcon, @NonNull DnTextView tvLength,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.audioLoadingView = audioLoadingView;
        this.flNoUseStatus = flNoUseStatus;
        this.flPlayStatus = flPlayStatus;
        this.flUseStatus = flUseStatus;
        this.ivPicture = ivPicture;
        this.ivPlayHeadset = ivPlayHeadset;
        this.ivPlayIcon = ivPlayIcon;
        this.tvLength = tvLength;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    /**
     * Narrows the ViewBinding return type so callers get the BaseConstraintLayout without casting.
     */
    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root receives no layout params from a container and stays detached.
     */
    @NonNull
    public static ItemAudioPodcastSubscribedChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build the root's layout params even when attachToParent
     * is false. When attachToParent is true, parent must be non-null, because addView is called on
     * it.
     */
    @NonNull
    public static ItemAudioPodcastSubscribedChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself rather than the
        // parent, which bind needs; attaching happens separately just below.
        View root = inflater.inflate(R.layout.item_audio_podcast_subscribed_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks views up in field order and stops at the first absent one. The cast to
     * BaseConstraintLayout happens only in the return, so a root of another type throws
     * ClassCastException only after all eleven lookups succeed.
     */
    @NonNull
    public static ItemAudioPodcastSubscribedChildBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view ID so a missing view can be reported.
        int id;
        // Each break skips the return and falls through to the error code, with id still holding
        // the view that was not found. For example, if tv_time is absent, the eight earlier
        // lookups succeed and id equals R.id.tv_time at the break.
        missingId: {
            id = R.id.audio_loading_view;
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

            id = R.id.iv_picture;
            BaseImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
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

            return new ItemAudioPodcastSubscribedChildBinding((BaseConstraintLayout) rootView,
                    audioLoadingView, flNoUseStatus, flPlayStatus, flUseStatus, ivPicture,
                    ivPlayHeadset, ivPlayIcon, tvLength, tvTime, tvTitle, viewBg);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message;
        // the local shares the label's name, which Java allows because labels live in their own
        // namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
