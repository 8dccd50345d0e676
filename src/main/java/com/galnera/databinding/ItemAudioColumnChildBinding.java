/*
 * Gives typed access to the views of the item_audio_column_child layout. The inflate overloads
 * build that layout and pass its root to bind. bind fetches eleven required children by id and
 * casts the root to BaseConstraintLayout, then hands everything to the private constructor. So a
 * binding only exists with every field filled, and a missing child makes bind throw instead.
 * Callers use getRoot to place the item and the public fields to fill it.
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

public final class ItemAudioColumnChildBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose return type is narrowed to
     * BaseConstraintLayout so callers need no cast.
     */
    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * Each public view field is final and set once by the constructor, and bind only builds a
     * binding after every lookup returned a view, so none of them is null.
     */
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
     * Private, so bind is the only way to create a binding, which keeps the non-null guarantee on
     * every field.
     */
    private ItemAudioColumnChildBinding(@NonNull BaseConstraintLayout rootView,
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

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioColumnChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container; the
        // caller must add the view somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioColumnChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is the view bind expects; parent, when given, only supplies layout params for that root.
        View root = inflater.inflate(R.layout.item_audio_column_child, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioColumnChildBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        // Lookups run in the order below and stop at the first miss. For example, if both tv_time
        // and tv_title are absent, id is left at R.id.tv_time and only that name is reported.
        missingId: {
            id = R.id.audio_loading_view;
            // findChildViewById returns a generic type, so a child whose id matches but whose
            // class differs fails with ClassCastException at this assignment, not with the
            // missing-view error.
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

            // Reached only when all eleven lookups succeeded. The root cast throws
            // ClassCastException if bind is given a view that is not a BaseConstraintLayout.
            return new ItemAudioColumnChildBinding((BaseConstraintLayout) rootView, audioLoadingView,
                    flNoUseStatus, flPlayStatus, flUseStatus, ivPicture, ivPlayHeadset, ivPlayIcon,
                    tvLength, tvTime, tvTitle, viewBg);
        }
        // The String and the label may share the name missingId because Java keeps labels and
        // variables apart. getResourceName turns the numeric id into a readable package:id/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws here for a layout lacking a required view, so the problem surfaces at bind
        // time rather than later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
