/*
 * Gives typed access to the views of the item_audio_column_detail_audio_list layout, using the
 * same inflate-then-bind path. bind looks up six required children and stops with the first
 * missing id, otherwise it builds the binding. The DnConstraintLayout root is exposed twice: as
 * the private rootView behind getRoot and as the public flRoot. Both refer to one view object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.MarqueeTextView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAudioColumnDetailAudioListBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseLinearLayout audioContentLayout;

    @NonNull
    public final DnFrameLayout flBgAll;

    /**
     * The same object as rootView and getRoot(), so a change made through either reference affects
     * one view.
     */
    @NonNull
    public final DnConstraintLayout flRoot;

    @NonNull
    public final DnImageView ivDefaultIcon;

    @NonNull
    public final SignalAnimationViewV2 liveLoadingView;

    @NonNull
    public final MarqueeTextView tvAudioContentTitle;

    @NonNull
    public final BaseTextView tvTotalTime;

    /**
     * Private, so bind is the only producer of a binding and every field is non-null.
     */
    private ItemAudioColumnDetailAudioListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseLinearLayout audioContentLayout, @NonNull DnFrameLayout flBgAll,
            @NonNull DnConstraintLayout flRoot, @NonNull DnImageView ivDefaultIcon,
            @NonNull SignalAnimationViewV2 liveLoadingView,
            @NonNull MarqueeTextView tvAudioContentTitle, @NonNull BaseTextView tvTotalTime) {
        this.rootView = rootView;
        this.audioContentLayout = audioContentLayout;
        this.flBgAll = flBgAll;
        this.flRoot = flRoot;
        this.ivDefaultIcon = ivDefaultIcon;
        this.liveLoadingView = liveLoadingView;
        this.tvAudioContentTitle = tvAudioContentTitle;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioColumnDetailAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioColumnDetailAudioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root bind
        // needs; parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_audio_column_detail_audio_list, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioColumnDetailAudioListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to report its id.
        int id;
        // Checks run top to bottom and only the first miss is reported. If fl_bg_all and
        // tv_total_time were both absent, fl_bg_all is the name in the exception.
        missingId: {
            id = R.id.audio_content_layout;
            BaseLinearLayout audioContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioContentLayout == null) {
                break missingId;
            }

            id = R.id.fl_bg_all;
            DnFrameLayout flBgAll = ViewBindings.findChildViewById(rootView, id);
            if (flBgAll == null) {
                break missingId;
            }

            // The root is not searched for; it is cast directly because flRoot is the root itself.
            // A root of another type throws ClassCastException here, after the first two lookups
            // and before the remaining ones.
            DnConstraintLayout flRoot = (DnConstraintLayout) rootView;

            id = R.id.iv_default_icon;
            DnImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDefaultIcon == null) {
                break missingId;
            }

            id = R.id.live_loading_view;
            SignalAnimationViewV2 liveLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (liveLoadingView == null) {
                break missingId;
            }

            id = R.id.tv_audio_content_title;
            MarqueeTextView tvAudioContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            BaseTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // This cast repeats the one above, so once that one has passed it cannot fail.
            return new ItemAudioColumnDetailAudioListBinding((DnConstraintLayout) rootView,
                    audioContentLayout, flBgAll, flRoot, ivDefaultIcon, liveLoadingView,
                    tvAudioContentTitle, tvTotalTime);
        }
        // Converts the id of the failed lookup into its package:id/entry resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
