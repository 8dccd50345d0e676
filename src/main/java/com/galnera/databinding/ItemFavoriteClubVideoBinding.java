/*
 * Binds the item_favorite_club_video layout to four typed child views under a DnConstraintLayout
 * root. The inflate overloads inflate the layout and hand the root to bind. bind resolves the
 * card, heart icon, image and heart-count views by id in a fixed order. It builds the instance
 * only when all four are found, otherwise throwing with the first missing id's name.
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

public final class ItemFavoriteClubVideoBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as DnConstraintLayout.
     */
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
     * Reached only from bind, once each of the four lookups has produced a view.
     */
    private ItemFavoriteClubVideoBinding(@NonNull DnConstraintLayout rootView,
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
    public static ItemFavoriteClubVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without layout params from a container and
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteClubVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. When attachToParent is
        // true, parent is required to be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_favorite_club_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteClubVideoBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here and lands on the throw with id on the missing view. For
        // example, if cv_image_all and iv_heart resolve but iv_image does not, iv_image is named
        // and tv_heart_num is never searched.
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

            // The cast requires bind to receive this layout's DnConstraintLayout root; any other
            // root type fails with ClassCastException.
            return new ItemFavoriteClubVideoBinding((DnConstraintLayout) rootView, cvImageAll,
                    ivHeart, ivImage, tvHeartNum);
        }
        // getResourceName gives the package:type/entry name of the missing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
