/*
 * Binds seven child views of item_push_history_moment, including a DnView background, under a
 * DnConstraintLayout root. inflate produces the view tree and hands it to bind. bind fetches
 * iv_count, iv_end, iv_video, tv_label_sponsor, tv_time, tv_title and view_bg in that order; the
 * first missing one ends in an exception naming it, so no partly filled binding is returned. Its
 * fields are the same as those of ItemPushHistoryMomentV2Binding plus viewBg.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPushHistoryMomentBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Declared as TextView despite its prefix, so the layout element with this ID must be a
     * TextView for the cast in bind to pass.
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
     * The one field this binding has beyond ItemPushHistoryMomentV2Binding; bind looks it up last.
     */
    @NonNull
    public final DnView viewBg;

    /**
     * Parameter order must match the call in bind: three DnTextView parameters and two ImageView
     * parameters sit side by side, so a swap would compile but bind views to the wrong fields.
     */
    private ItemPushHistoryMomentBinding(@NonNull DnConstraintLayout rootView, @NonNull TextView ivCount,
            @NonNull ImageView ivEnd, @NonNull ImageView ivVideo, @NonNull DnTextView tvLabelSponsor,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.ivCount = ivCount;
        this.ivEnd = ivEnd;
        this.ivVideo = ivVideo;
        this.tvLabelSponsor = tvLabelSponsor;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushHistoryMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied as layout params, and
        // the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushHistoryMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that attaching is done below, only when attachToParent is true
        // and then with a non-null parent.
        View root = inflater.inflate(R.layout.item_push_history_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushHistoryMomentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID just tried. For example, if
        // only view_bg is absent, the first six lookups succeed, id ends as R.id.view_bg, and the
        // message names that view.
        missingId: {
            id = R.id.iv_count;
            // The casts assume each layout element has a compatible class; a mismatch throws
            // ClassCastException rather than the missing-view error.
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

            id = R.id.view_bg;
            DnView viewBg = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a DnConstraintLayout
            // for this cast to pass.
            return new ItemPushHistoryMomentBinding((DnConstraintLayout) rootView, ivCount, ivEnd, ivVideo,
                    tvLabelSponsor, tvTime, tvTitle, viewBg);
        }
        // getResourceName gives the package:type/entry name, for example one ending in id/view_bg
        // in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
