/*
 * Keeps typed references to the four child views of the item_club_shaorts_column layout and its
 * DnConstraintLayout root. The inflate overloads build the tree and pass its root to bind. Bind
 * looks up cv_image_all, iv_heart, iv_image and tv_heart_num in turn, and calls the private
 * constructor only when all four exist, so no field is ever null.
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

public final class ItemClubShaortsColumnBinding implements ViewBinding {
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
     * Private, so instances are made only by bind.
     */
    private ItemClubShaortsColumnBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseCardView cvImageAll, @NonNull DnImageView ivHeart,
            @NonNull BaseImageView ivImage, @NonNull DnTextView tvHeartNum) {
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
    public static ItemClubShaortsColumnBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClubShaortsColumnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false. The parent, if any, only shapes the root's layout parameters, and
        // the attach below requires it to be non-null.
        View root = inflater.inflate(R.layout.item_club_shaorts_column, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClubShaortsColumnBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Breaking out skips the return and reaches the throw with id set to the first id not
        // found. If iv_heart is absent, cv_image_all resolves first and the exception names
        // iv_heart.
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

            // Fails with ClassCastException unless the layout's root is a DnConstraintLayout.
            return new ItemClubShaortsColumnBinding((DnConstraintLayout) rootView, cvImageAll,
                    ivHeart, ivImage, tvHeartNum);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
