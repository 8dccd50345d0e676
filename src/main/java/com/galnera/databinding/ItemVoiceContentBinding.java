/*
 * Binds the item_voice_content layout: twelve public final fields hold its child views, and
 * getRoot() returns its DnConstraintLayout root. inflate creates the hierarchy detached,
 * optionally adds it to a parent, and passes the root to bind; bind can also be called on its own
 * for a root inflated elsewhere. bind resolves every child by id in declaration order and builds
 * the binding only when all of them are present. Otherwise it throws with the resource name of the
 * first id it could not find. Instances hold nothing but these view references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceContentBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Looked up first, so if it is absent the error names audio_loading_view no matter which other
     * views are also absent.
     */
    @NonNull
    public final AudioLoadingView audioLoadingView;

    @NonNull
    public final DnCardView cvImage;

    /**
     * flNoUseStatus, flPlayStatus and flUseStatus share the type BaseFrameLayout and differ only
     * by id, so swapping those ids in the layout would bind them to the wrong fields without any
     * error.
     */
    @NonNull
    public final BaseFrameLayout flNoUseStatus;

    @NonNull
    public final BaseFrameLayout flPlayStatus;

    @NonNull
    public final BaseFrameLayout flUseStatus;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivPlayHeadset;

    @NonNull
    public final BaseImageView ivPlayIcon;

    @NonNull
    public final DnTextView tvAudioDuration;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvVoiceName;

    @NonNull
    public final DnView viewBg;

    /**
     * Only bind calls this constructor, after confirming that each view is non-null.
     */
    private ItemVoiceContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull AudioLoadingView audioLoadingView, @NonNull DnCardView cvImage,
            @NonNull BaseFrameLayout flNoUseStatus, @NonNull BaseFrameLayout flPlayStatus,
            @NonNull BaseFrameLayout flUseStatus, @NonNull BaseImageView ivImage,
            @NonNull DnImageView ivPlayHeadset, @NonNull BaseImageView ivPlayIcon,
            @NonNull DnTextView tvAudioDuration, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvVoiceName, @NonNull DnView viewBg) {
        this.rootView = rootView;
        this.audioLoadingView = audioLoadingView;
        this.cvImage = cvImage;
        this.flNoUseStatus = flNoUseStatus;
        this.flPlayStatus = flPlayStatus;
        this.flUseStatus = flUseStatus;
        this.ivImage = ivImage;
        this.ivPlayHeadset = ivPlayHeadset;
        this.ivPlayIcon = ivPlayIcon;
        this.tvAudioDuration = tvAudioDuration;
        this.tvTime = tvTime;
        this.tvVoiceName = tvVoiceName;
        this.viewBg = viewBg;
    }

    @NonNull
    @Override
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false); with no parent, the layout_ attributes on the XML
     * root are not turned into LayoutParams.
     */
    @NonNull
    public static ItemVoiceContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the layout root rather than parent,
        // so bind receives the DnConstraintLayout it casts to.
        View root = inflater.inflate(R.layout.item_voice_content, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any View can be passed, but only a root of item_voice_content passes: it must hold all
     * twelve ids and be a DnConstraintLayout for the final cast.
     */
    @NonNull
    public static ItemVoiceContentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            id = R.id.audio_loading_view;
            // Returns null when no view below rootView has this id, which jumps to the throw below
            // while id still holds the failed resource.
            AudioLoadingView audioLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (audioLoadingView == null) {
                break missingId;
            }

            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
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

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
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

            id = R.id.tv_audio_duration;
            DnTextView tvAudioDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioDuration == null) {
                break missingId;
            }

            // Example: if tv_time is absent, the first nine lookups succeed, id holds R.id.tv_time
            // when the break runs, tv_voice_name and view_bg are never looked up, and the message
            // names tv_time.
            id = R.id.tv_time;
            DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_voice_name;
            DnTextView tvVoiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceName == null) {
                break missingId;
            }

            id = R.id.view_bg;
            DnView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view; the root cast here throws
            // ClassCastException for a root of another type.
            return new ItemVoiceContentBinding((DnConstraintLayout) rootView, audioLoadingView,
                    cvImage, flNoUseStatus, flPlayStatus, flUseStatus, ivImage, ivPlayHeadset,
                    ivPlayIcon, tvAudioDuration, tvTime, tvVoiceName, viewBg);
        }
        // getResourceName turns the numeric id back into its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
