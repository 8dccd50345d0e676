/*
 * Binds the item_podcast_show_content layout to typed fields: a nested DnConstraintLayout, a
 * DnCardView, two image views and four DnTextView children under a DnConstraintLayout root. Either
 * inflate overload leads into bind, which checks eight ids one after another. bind either returns
 * a fully populated holder or throws, naming the first absent id. Fields are final and set only in
 * the private constructor, so a holder never carries a null reference.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPodcastShowContentBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnConstraintLayout clAudioInfo;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivPodcastIcon;

    @NonNull
    public final DnTextView tvAudioName;

    @NonNull
    public final DnTextView tvPodcastShowDesc;

    @NonNull
    public final DnTextView tvPodcastShowName;

    @NonNull
    public final DnTextView tvSubscribe;

    /**
     * Reachable only from bind, after each of the eight lookups succeeded.
     */
    private ItemPodcastShowContentBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnConstraintLayout clAudioInfo, @NonNull DnCardView cvImage,
            @NonNull BaseImageView ivImage, @NonNull DnImageView ivPodcastIcon,
            @NonNull DnTextView tvAudioName, @NonNull DnTextView tvPodcastShowDesc,
            @NonNull DnTextView tvPodcastShowName, @NonNull DnTextView tvSubscribe) {
        this.rootView = rootView;
        this.clAudioInfo = clAudioInfo;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.ivPodcastIcon = ivPodcastIcon;
        this.tvAudioName = tvAudioName;
        this.tvPodcastShowDesc = tvPodcastShowDesc;
        this.tvPodcastShowName = tvPodcastShowName;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPodcastShowContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPodcastShowContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here. Attaching is the separate addView call, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_podcast_show_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPodcastShowContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.cl_audio_info;
            // clAudioInfo is a child found by id, not the root, though both are
            // DnConstraintLayout. findChildViewById is generic, so a view of another class under
            // an id throws ClassCastException at the assignment rather than taking the
            // missing-view path.
            DnConstraintLayout clAudioInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAudioInfo == null) {
                break missingId;
            }

            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_podcast_icon;
            DnImageView ivPodcastIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPodcastIcon == null) {
                break missingId;
            }

            id = R.id.tv_audio_name;
            DnTextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
                break missingId;
            }

            id = R.id.tv_podcast_show_desc;
            DnTextView tvPodcastShowDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastShowDesc == null) {
                break missingId;
            }

            id = R.id.tv_podcast_show_name;
            DnTextView tvPodcastShowName = ViewBindings.findChildViewById(rootView, id);
            if (tvPodcastShowName == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a DnConstraintLayout; this
            // check comes after all lookups.
            return new ItemPodcastShowContentBinding((DnConstraintLayout) rootView, clAudioInfo,
                    cvImage, ivImage, ivPodcastIcon, tvAudioName, tvPodcastShowDesc,
                    tvPodcastShowName, tvSubscribe);
        }
        // Reached only through break; with cv_image and tv_subscribe both missing, the lookup
        // order reports cv_image, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
