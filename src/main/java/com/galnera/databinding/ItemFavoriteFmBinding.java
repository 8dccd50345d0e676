/*
 * Gives typed access to the item_favorite_fm layout, whose BaseFrameLayout root holds an audio
 * item: a loading animation, headphone and cover images, a seek bar and several time and text
 * views. inflate produces the root and passes it to bind. bind resolves nine children by id, takes
 * the root itself for llFmAudioAll, and passes the root and the ten fields to the private
 * constructor. Any missing id ends bind with a NullPointerException naming the first one not
 * found, so a binding that exists holds no null fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteFmBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final SignalAnimationView fmAudioLoadingView;

    @NonNull
    public final BaseImageView ivAudioHeadPhones;

    @NonNull
    public final BaseImageView ivAudioImage;

    /**
     * Same object as rootView, since bind assigns the root to it instead of searching for an
     * ll_fm_audio_all child.
     */
    @NonNull
    public final BaseFrameLayout llFmAudioAll;

    @NonNull
    public final DnSeekBar sbAudioFm;

    @NonNull
    public final DnTextView tvAudioColumnName;

    @NonNull
    public final DnTextView tvAudioContent;

    /**
     * Typed BaseTextView, unlike the DnTextView text fields, so the view under
     * tv_audio_current_time must be assignable to BaseTextView or bind fails with
     * ClassCastException at that assignment.
     */
    @NonNull
    public final BaseTextView tvAudioCurrentTime;

    @NonNull
    public final DnTextView tvAudioTotalTime;

    @NonNull
    public final DnTextView tvFavoriteTime;

    private ItemFavoriteFmBinding(@NonNull BaseFrameLayout rootView,
            @NonNull SignalAnimationView fmAudioLoadingView, @NonNull BaseImageView ivAudioHeadPhones,
            @NonNull BaseImageView ivAudioImage, @NonNull BaseFrameLayout llFmAudioAll,
            @NonNull DnSeekBar sbAudioFm, @NonNull DnTextView tvAudioColumnName,
            @NonNull DnTextView tvAudioContent, @NonNull BaseTextView tvAudioCurrentTime,
            @NonNull DnTextView tvAudioTotalTime, @NonNull DnTextView tvFavoriteTime) {
        this.rootView = rootView;
        this.fmAudioLoadingView = fmAudioLoadingView;
        this.ivAudioHeadPhones = ivAudioHeadPhones;
        this.ivAudioImage = ivAudioImage;
        this.llFmAudioAll = llFmAudioAll;
        this.sbAudioFm = sbAudioFm;
        this.tvAudioColumnName = tvAudioColumnName;
        this.tvAudioContent = tvAudioContent;
        this.tvAudioCurrentTime = tvAudioCurrentTime;
        this.tvAudioTotalTime = tvAudioTotalTime;
        this.tvFavoriteTime = tvFavoriteTime;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteFmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteFmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_fm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when attachToParent is true a missing view
        // throws while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteFmBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fm_audio_loading_view;
            SignalAnimationView fmAudioLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (fmAudioLoadingView == null) {
                break missingId;
            }

            id = R.id.iv_audio_head_phones;
            BaseImageView ivAudioHeadPhones = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioHeadPhones == null) {
                break missingId;
            }

            id = R.id.iv_audio_image;
            BaseImageView ivAudioImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioImage == null) {
                break missingId;
            }

            // The root layout itself is the ll_fm_audio_all view.
            BaseFrameLayout llFmAudioAll = (BaseFrameLayout) rootView;

            // The root cast just above comes before this lookup, so a root that is not a
            // BaseFrameLayout throws ClassCastException before sb_audio_fm and the later ids are
            // checked. The cast is needed because ViewBindings.findChildViewById searches only
            // below the root and would never match the root's own id.
            id = R.id.sb_audio_fm;
            DnSeekBar sbAudioFm = ViewBindings.findChildViewById(rootView, id);
            if (sbAudioFm == null) {
                break missingId;
            }

            id = R.id.tv_audio_column_name;
            DnTextView tvAudioColumnName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioColumnName == null) {
                break missingId;
            }

            id = R.id.tv_audio_content;
            DnTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioContent == null) {
                break missingId;
            }

            id = R.id.tv_audio_current_time;
            BaseTextView tvAudioCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_audio_total_time;
            DnTextView tvAudioTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_favorite_time;
            DnTextView tvFavoriteTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFavoriteTime == null) {
                break missingId;
            }

            // rootView and llFmAudioAll receive the same view, so getRoot() and llFmAudioAll
            // return one instance.
            return new ItemFavoriteFmBinding((BaseFrameLayout) rootView, fmAudioLoadingView,
                    ivAudioHeadPhones, ivAudioImage, llFmAudioAll, sbAudioFm, tvAudioColumnName,
                    tvAudioContent, tvAudioCurrentTime, tvAudioTotalTime, tvFavoriteTime);
        }
        // id still holds the failed lookup. If only tv_favorite_time is absent, all eight earlier
        // lookups pass and the message ends with a name of the form package:id/tv_favorite_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
