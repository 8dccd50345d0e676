/*
 * Gives typed access to the item_favorite_club_video_remove layout, a DnConstraintLayout root
 * holding a card, a heart icon, an image and a heart-count text. Both inflate overloads end in
 * bind, which resolves each child by id and only then calls the private constructor, so a returned
 * binding never holds a null view. If the layout lacks any of the four ids, bind throws a
 * NullPointerException naming that id rather than returning a partial binding.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteClubVideoRemoveBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvImageAll;

    @NonNull
    public final DnImageView ivHeart;

    @NonNull
    public final BaseImageView ivImage;

    @NonNull
    public final DnTextView tvHeartNum;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ItemFavoriteClubVideoRemoveBinding(@NonNull DnConstraintLayout rootView, @NonNull BaseCardView cvImageAll,
                                               @NonNull DnImageView ivHeart, @NonNull BaseImageView ivImage,
                                               @NonNull DnTextView tvHeartNum) {
        this.rootView = rootView;
        this.cvImageAll = cvImageAll;
        this.ivHeart = ivHeart;
        this.ivImage = ivImage;
        this.tvHeartNum = tvHeartNum;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFavoriteClubVideoRemoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteClubVideoRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns the layout root
        // instead of the parent. Passing parent still lets the root's layout_ attributes be built
        // for that container. The manual addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_favorite_club_video_remove, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteClubVideoRemoveBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cv_image_all;
            BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
            if (cvImageAll == null) {
                break missingId;
            }

            id = R.id.iv_heart;
            DnImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
            if (ivHeart == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_heart_num;
            DnTextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHeartNum == null) {
                break missingId;
            }

            return new ItemFavoriteClubVideoRemoveBinding((DnConstraintLayout) rootView, cvImageAll, ivHeart,
                    ivImage, tvHeartNum);
        }
        // Reached only by a break, with id holding the first lookup that failed. For a layout
        // lacking iv_heart, cv_image_all is found, iv_heart fails, and the message ends with a
        // name of the form package:id/iv_heart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
