/*
 * Binds six child views of item_push_history_moment_v2 under a DnConstraintLayout root: a count
 * TextView, two ImageViews and three DnTextViews. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up iv_count, iv_end, iv_video, tv_label_sponsor, tv_time and
 * tv_title in that order, returns a filled binding only when every lookup succeeds, and otherwise
 * throws naming the first missing ID. Unlike ItemPushHistoryMomentBinding, this layout has no
 * view_bg lookup.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushHistoryMomentV2Binding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Typed as TextView, not ImageView; the layout element with this ID must be a TextView or the
     * cast in bind fails.
     */
    @NonNull
    public final TextView ivCount;

    @NonNull
    public final ImageView ivEnd;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final DnTextView tvLabelSponsor;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Arguments are matched by position: three DnTextView and two ImageView parameters share
     * types, so bind must pass them in exactly this order.
     */
    private ItemPushHistoryMomentV2Binding(@NonNull DnConstraintLayout rootView, @NonNull TextView ivCount,
            @NonNull ImageView ivEnd, @NonNull ImageView ivVideo, @NonNull DnTextView tvLabelSponsor,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivCount = ivCount;
        this.ivEnd = ivEnd;
        this.ivVideo = ivVideo;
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
    public static ItemPushHistoryMomentV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the caller is left to attach the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushHistoryMomentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false; addView below attaches only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_push_history_moment_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushHistoryMomentV2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id holding the ID just tried; if iv_video is absent, for
        // example, the three text views are never looked up and the message names iv_video.
        missingId: {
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

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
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

            // Reached only when all six views were found; the cast requires the layout root to be
            // a DnConstraintLayout.
            return new ItemPushHistoryMomentV2Binding((DnConstraintLayout) rootView, ivCount, ivEnd, ivVideo,
                    tvLabelSponsor, tvTime, tvTitle);
        }
        // Turns the failing numeric ID into its resource name so the exception message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
