/*
 * Gives typed access to the twelve child views of the item_push_history layout, whose root is a
 * DnConstraintLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up the children one at a time in a fixed order, stops at the first one missing, and builds
 * the binding only after all are found. An instance holds view references and no other state, so
 * each instance belongs to the one view tree it was bound to.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushHistoryBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final SignalAnimationViewV2 fmLoadingView;

    /**
     * Declared as TextView, not ImageView, so the layout element with this ID must be a TextView
     * or the cast in bind fails.
     */
    @NonNull
    public final TextView ivCount;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final BaseImageView ivHeadPhones;

    @NonNull
    public final ImageView ivVideo;

    /**
     * Typed as BaseFrameLayout; the layout element must be that class or a subclass for the cast
     * in bind to succeed.
     */
    @NonNull
    public final BaseFrameLayout playFmLayout;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final TextView tvLabelChoice;

    @NonNull
    public final DnTextView tvLabelOrigin;

    @NonNull
    public final DnTextView tvLabelSponsor;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * The argument order here must match the call in bind. Several parameters share a type
     * (DnTextView four times, TextView twice, ImageView twice), so a swap would still compile but
     * would wire the wrong view to a field.
     */
    private ItemPushHistoryBinding(@NonNull DnConstraintLayout rootView, @NonNull SignalAnimationViewV2 fmLoadingView, @NonNull TextView ivCount, @NonNull ImageView ivEnd, @NonNull BaseImageView ivHeadPhones, @NonNull ImageView ivVideo, @NonNull BaseFrameLayout playFmLayout, @NonNull FrameLayout titleLayout, @NonNull TextView tvLabelChoice, @NonNull DnTextView tvLabelOrigin, @NonNull DnTextView tvLabelSponsor, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.fmLoadingView = fmLoadingView;
        this.ivCount = ivCount;
        this.ivEnd = ivEnd;
        this.ivHeadPhones = ivHeadPhones;
        this.ivVideo = ivVideo;
        this.playFmLayout = playFmLayout;
        this.titleLayout = titleLayout;
        this.tvLabelChoice = tvLabelChoice;
        this.tvLabelOrigin = tvLabelOrigin;
        this.tvLabelSponsor = tvLabelSponsor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_ attributes on the root element are not turned into
        // layout params, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching happens below
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_push_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the ID just tried. For example, if
        // fm_loading_view and iv_count are found but iv_end is not, id equals R.id.iv_end and the
        // remaining nine lookups are skipped.
        missingId: {
            id = R.id.fm_loading_view;
            // Each cast assumes the layout declares that view with a compatible class; a mismatch
            // throws ClassCastException instead of the missing-view error below.
            SignalAnimationViewV2 fmLoadingView = (SignalAnimationViewV2) ViewBindings.findChildViewById(rootView, id);
            if (fmLoadingView == null) {
                break missingId;
            }

            id = R.id.iv_count;
            TextView ivCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ivCount == null) {
                break missingId;
            }

            id = R.id.iv_end;
            ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.iv_head_phones;
            BaseImageView ivHeadPhones = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadPhones == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.play_fm_layout;
            BaseFrameLayout playFmLayout = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playFmLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_label_choice;
            TextView tvLabelChoice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelChoice == null) {
                break missingId;
            }

            id = R.id.tv_label_origin;
            DnTextView tvLabelOrigin = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelOrigin == null) {
                break missingId;
            }

            id = R.id.tv_label_sponsor;
            DnTextView tvLabelSponsor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSponsor == null) {
                break missingId;
            }

            id = R.id.tv_time;
            DnTextView tvTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast requires the
            // layout root to be a DnConstraintLayout.
            return new ItemPushHistoryBinding((DnConstraintLayout) rootView, fmLoadingView, ivCount, ivEnd, ivHeadPhones,
                    ivVideo, playFmLayout, titleLayout, tvLabelChoice, tvLabelOrigin, tvLabelSponsor, tvTime, tvTitle);
        }
        // getResourceName turns the failing ID into its package:type/entry name, for example one
        // ending in id/iv_end in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
