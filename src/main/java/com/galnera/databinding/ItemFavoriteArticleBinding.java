/*
 * Binds the item_favorite_article layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up seven child views by id and passes them, with
 * the root cast to DnLinearLayout, to the private constructor. If any lookup fails, bind throws
 * instead of returning a partial binding, so every public field of a returned instance is
 * non-null.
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
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteArticleBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it with its concrete DnLinearLayout
     * type.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvImageAll;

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
    public final DnView viewLine;

    private ItemFavoriteArticleBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivImage,
            @NonNull DnImageView ivImagesIcon, @NonNull DnImageView ivMore,
            @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.cvImageAll = cvImageAll;
        this.ivImage = ivImage;
        this.ivImagesIcon = ivImagesIcon;
        this.ivMore = ivMore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when attachToParent is true, so the
        // result is the layout root rather than the parent, and the root is added by hand
        // afterwards. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_favorite_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteArticleBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw with id still holding the id being searched. Lookups run in the listed order, so
        // the first absent view is the one reported. For example, if cv_image_all and iv_image are
        // found but iv_images_icon is not, the message names iv_images_icon and the last four ids
        // are never searched.
        missingId: {
            id = R.id.cv_image_all;
            BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
            if (cvImageAll == null) {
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

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast assumes the view given to bind is the layout's DnLinearLayout root; any
            // other root type fails here with ClassCastException even when all children were
            // found.
            return new ItemFavoriteArticleBinding((DnLinearLayout) rootView, cvImageAll, ivImage,
                    ivImagesIcon, ivMore, tvTime, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
