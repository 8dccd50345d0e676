/*
 * Binds the item_podcast_play_audio_list layout, whose root is a DnConstraintLayout, to typed
 * fields for a content container, an icon, a SignalAnimationViewV2 and three text views. Both
 * inflate overloads lead into bind, which looks up six children and fails on the first one that is
 * absent. The holder is created only when every one of them is present. flRoot is not a separate
 * child: bind fills it with the root itself, so flRoot and getRoot() return the same object.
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
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPodcastPlayAudioListBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseLinearLayout audioContentLayout;

    /**
     * Same object as rootView; it comes from the root cast, not from a child lookup.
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
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvTotalTime;

    private ItemPodcastPlayAudioListBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseLinearLayout audioContentLayout, @NonNull DnConstraintLayout flRoot,
            @NonNull DnImageView ivDefaultIcon, @NonNull SignalAnimationViewV2 liveLoadingView,
            @NonNull MarqueeTextView tvAudioContentTitle, @NonNull DnTextView tvLabel,
            @NonNull DnTextView tvTotalTime) {
        this.rootView = rootView;
        this.audioContentLayout = audioContentLayout;
        this.flRoot = flRoot;
        this.ivDefaultIcon = ivDefaultIcon;
        this.liveLoadingView = liveLoadingView;
        this.tvAudioContentTitle = tvAudioContentTitle;
        this.tvLabel = tvLabel;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastPlayAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastPlayAudioListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by the inflater, so parent must be
        // non-null whenever it is true.
        View root = inflater.inflate(R.layout.item_podcast_play_audio_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastPlayAudioListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.audio_content_layout;
            BaseLinearLayout audioContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioContentLayout == null) {
                break missingId;
            }

            // The root is cast here, after the first lookup. A root of another type throws
            // ClassCastException at this point, before the remaining ids are checked, instead of
            // reporting a missing view.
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

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as flRoot.
            return new ItemPodcastPlayAudioListBinding((DnConstraintLayout) rootView,
                    audioContentLayout, flRoot, ivDefaultIcon, liveLoadingView, tvAudioContentTitle,
                    tvLabel, tvTotalTime);
        }
        // Names the first missing child in lookup order; if tv_label and tv_total_time are both
        // absent, tv_label is reported, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
