/*
 * Binds the item_favorite_article_remove layout to four typed child views under a DnLinearLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind returns an instance
 * only when all four ids resolve, and otherwise throws naming the first missing one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteArticleRemoveBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final DnImageView ivMore;

    @NonNull
    public final DnTextView tvTime;

    @NonNull
    public final DnTextView tvTitle;

    private ItemFavoriteArticleRemoveBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivImage, @NonNull DnImageView ivMore, @NonNull DnTextView tvTime,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteArticleRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteArticleRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root. The manual addView
        // when attachToParent is true requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_favorite_article_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteArticleRemoveBinding bind(@NonNull View rootView) {
        int id;
        // A break carries control past the return to the throw, with id set to the view that was
        // absent. Order matters for the message: if iv_image and iv_more exist but tv_time does
        // not, tv_time is reported and tv_title is never looked up.
        missingId: {
            id = R.id.iv_image;
            DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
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

            // The cast fails with ClassCastException if bind receives a root that is not a
            // DnLinearLayout.
            return new ItemFavoriteArticleRemoveBinding((DnLinearLayout) rootView, ivImage, ivMore,
                    tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
