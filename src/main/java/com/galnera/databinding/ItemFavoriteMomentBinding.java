/*
 * Gives typed access to the item_favorite_moment layout, a DnLinearLayout root holding an image
 * area and card, avatar and image views, an images icon, a more icon, time, title and username
 * texts and a DnView line. inflate creates the tree and hands the root to bind. bind looks up ten
 * children by id in a fixed order and builds the binding through the private constructor only when
 * every lookup succeeded. The first id not found stops bind with a NullPointerException naming it,
 * so a binding never carries a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteMomentBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot(), whose return type is narrowed to
     * DnLinearLayout so callers need no cast.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout clImageAll;

    @NonNull
    public final BaseCardView cvImageAll;

    @NonNull
    public final DnImageView ivAvatar;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnImageView ivImagesIcon;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnTextView tvUsername;

    @NonNull
    public final DnView viewLine;

    private ItemFavoriteMomentBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnConstraintLayout clImageAll, @NonNull BaseCardView cvImageAll,
            @NonNull DnImageView ivAvatar, @NonNull BaseImageView ivImage,
            @NonNull DnImageView ivImagesIcon, @NonNull DnImageView ivMore,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnTextView tvUsername,
            @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.clImageAll = clImageAll;
        this.cvImageAll = cvImageAll;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivImagesIcon = ivImagesIcon;
        this.ivMore = ivMore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteMomentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root comes back detached and the caller decides where
        // to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_favorite_moment, parent, false);
        // Adding happens after inflating with attachToRoot false, so the inflater's result is
        // always the item root that bind expects. attachToParent true requires a non-null parent
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteMomentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches every level below the root, so each id is
            // found wherever it sits in the tree. If an id repeats, the first match in child order
            // wins.
            id = R.id.cl_image_all;
            DnConstraintLayout clImageAll = ViewBindings.findChildViewById(rootView, id);
            if (clImageAll == null) {
                break missingId;
            }

            id = R.id.cv_image_all;
            BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
            if (cvImageAll == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_images_icon;
            DnImageView ivImagesIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivImagesIcon == null) {
                break missingId;
            }

            id = R.id.iv_more;
            DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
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

            id = R.id.tv_username;
            DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The DnLinearLayout cast happens only here, after all ten lookups, so a differently
            // typed root surfaces as ClassCastException rather than the missing-view message.
            return new ItemFavoriteMomentBinding((DnLinearLayout) rootView, clImageAll, cvImageAll,
                    ivAvatar, ivImage, ivImagesIcon, ivMore, tvTime, tvTitle, tvUsername, viewLine);
        }
        // With cl_image_all present but cv_image_all absent, the second lookup breaks out and the
        // message names cv_image_all in the form package:id/cv_image_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
