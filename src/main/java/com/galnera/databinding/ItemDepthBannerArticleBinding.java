/*
 * Wraps a row inflated from item_depth_banner_article, keeping its DnConstraintLayout root and
 * eight child views in final fields. The ids and their lookup order match
 * ItemDepthBannerAdBinding, so the two classes expose the same fields for different layouts. Each
 * inflate overload goes through bind, and bind is the only way to create an instance. It either
 * returns a binding with every field non-null or throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemDepthBannerArticleBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind requires the root view to be a DnConstraintLayout and casts it to
     * that class.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseView bannerMask;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivAvatar;

    @NonNull
    public final DnImageView ivImage;

    @NonNull
    public final BaseLinearLayout llBottom;

    @NonNull
    public final DnTextView tvSponsor;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Bound as BaseTextView, unlike the DnTextView sponsor and title. The view at tv_user_name
     * must be assignable to BaseTextView, or the assignment in bind fails.
     */
    @NonNull
    public final BaseTextView tvUserName;

    /**
     * Private; bind invokes it only once all eight views have been found.
     */
    private ItemDepthBannerArticleBinding(@NonNull DnConstraintLayout rootView,
            @NonNull BaseView bannerMask, @NonNull BaseCardView cvImage,
            @NonNull BaseImageView ivAvatar, @NonNull DnImageView ivImage,
            @NonNull BaseLinearLayout llBottom, @NonNull DnTextView tvSponsor,
            @NonNull DnTextView tvTitle, @NonNull BaseTextView tvUserName) {
        this.rootView = rootView;
        this.bannerMask = bannerMask;
        this.cvImage = cvImage;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.llBottom = llBottom;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the caller must add the root to a container later.
     */
    @NonNull
    public static ItemDepthBannerArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Hands parent to the inflater only so it can build the root's layout params, keeping the
     * attach flag false. addView then attaches the root explicitly when attachToParent is true,
     * which requires parent to be non-null.
     */
    @NonNull
    public static ItemDepthBannerArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_banner_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the id variable as the record of the current lookup: each step sets it before
     * searching, and a null result breaks out with it unchanged. If tv_user_name alone is absent,
     * seven lookups succeed, id is R.id.tv_user_name, and the exception message names it.
     */
    @NonNull
    public static ItemDepthBannerArticleBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner_mask;
            // Returns null instead of throwing when no descendant of rootView has this id, and the
            // null check below turns that into a break.
            BaseView bannerMask = ViewBindings.findChildViewById(rootView, id);
            if (bannerMask == null) {
                break missingId;
            }

            id = R.id.cv_image;
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_image;
            DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            BaseLinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemDepthBannerArticleBinding((DnConstraintLayout) rootView, bannerMask,
                    cvImage, ivAvatar, ivImage, llBottom, tvSponsor, tvTitle, tvUserName);
        }
        // Runs only after a break, with id left at the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
