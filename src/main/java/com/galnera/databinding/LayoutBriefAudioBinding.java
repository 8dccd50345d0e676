/*
 * Binds the layout_brief_audio resource, whose root is a DnLinearLayout, to typed fields for a
 * play icon, a speed icon, a seek bar and three text labels. The same root object is also exposed
 * as llAudioAll. inflate creates the views and hands the root to bind. bind resolves each child by
 * id, casts the root for llAudioAll, and calls the private constructor only when every lookup
 * succeeded. References are fixed after construction.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBriefAudioBinding implements ViewBinding {
    /**
     * Always the same object as llAudioAll, because bind passes the root for both, so getRoot and
     * llAudioAll can be used interchangeably.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseImageView ivAudioPlayIcon;

    @NonNull
    public final DnImageView ivAudioSpeedSet;

    /**
     * Filled from the root rather than by an id lookup; findChildViewById searches the root's
     * children, so a root carrying this id would not be found by it.
     */
    @NonNull
    public final DnLinearLayout llAudioAll;

    @NonNull
    public final DnSeekBar sbAudioFloat;

    @NonNull
    public final DnTextView tvAudioCurrentTime;

    @NonNull
    public final DnTextView tvAudioFloatTitle;

    @NonNull
    public final DnTextView tvAudioFloatTotalTime;

    private LayoutBriefAudioBinding(@NonNull DnLinearLayout rootView, @NonNull BaseImageView ivAudioPlayIcon, @NonNull DnImageView ivAudioSpeedSet, @NonNull DnLinearLayout llAudioAll, @NonNull DnSeekBar sbAudioFloat, @NonNull DnTextView tvAudioCurrentTime, @NonNull DnTextView tvAudioFloatTitle, @NonNull DnTextView tvAudioFloatTotalTime) {
        this.rootView = rootView;
        this.ivAudioPlayIcon = ivAudioPlayIcon;
        this.ivAudioSpeedSet = ivAudioSpeedSet;
        this.llAudioAll = llAudioAll;
        this.sbAudioFloat = sbAudioFloat;
        this.tvAudioCurrentTime = tvAudioCurrentTime;
        this.tvAudioFloatTitle = tvAudioFloatTitle;
        this.tvAudioFloatTotalTime = tvAudioFloatTotalTime;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBriefAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument form with no parent and no attaching; the returned root must be
        // placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attachToRoot is false; addView below does
        // the attaching, so attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_brief_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBriefAudioBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and not changed on success, so after a break it names the
        // first absent view. For example, a missing iv_audio_speed_set is reported, and
        // sb_audio_float and the text views are never looked up.
        missingId: {
            id = R.id.iv_audio_play_icon;
            BaseImageView ivAudioPlayIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPlayIcon == null) {
                break missingId;
            }

            id = R.id.iv_audio_speed_set;
            DnImageView ivAudioSpeedSet = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioSpeedSet == null) {
                break missingId;
            }

            // The root view itself is the ll_audio_all layout.
            DnLinearLayout llAudioAll = (DnLinearLayout) rootView;

            // The root cast above runs before this lookup, so a root of the wrong type throws
            // ClassCastException instead of the missing-view message. Because that step sets no
            // id, a failure here reports sb_audio_float, not the root.
            id = R.id.sb_audio_float;
            DnSeekBar sbAudioFloat = ViewBindings.findChildViewById(rootView, id);
            if (sbAudioFloat == null) {
                break missingId;
            }

            id = R.id.tv_audio_current_time;
            DnTextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_audio_float_title;
            DnTextView tvAudioFloatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioFloatTitle == null) {
                break missingId;
            }

            id = R.id.tv_audio_float_total_time;
            DnTextView tvAudioFloatTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioFloatTotalTime == null) {
                break missingId;
            }

            // llAudioAll is passed twice, once as the private root and once as the public field,
            // so both refer to one DnLinearLayout.
            return new LayoutBriefAudioBinding(llAudioAll, ivAudioPlayIcon,
                    ivAudioSpeedSet, llAudioAll, sbAudioFloat, tvAudioCurrentTime,
                    tvAudioFloatTitle, tvAudioFloatTotalTime);
        }
        // getResourceName converts the numeric id into its resource name for the exception text.
        // The failure is raised as NullPointerException because a required view resolved to null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
