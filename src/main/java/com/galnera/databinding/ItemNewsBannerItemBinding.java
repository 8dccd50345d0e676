/*
 * Gives typed access to the item_news_banner_item layout: a banner frame with image, mask, title
 * and ad label, and a user row with a circular avatar and name. inflate creates the tree and calls
 * bind. bind looks up eight children by ID in a fixed order, casts the root, and throws a
 * NullPointerException naming the first absent ID. The root is kept under two names, rootView_ for
 * getRoot and the public rootView field, and both hold the same instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsBannerItemBinding implements ViewBinding {

    /**
     * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
     * refers to the same view.
     */
    @NonNull
    private final BaseConstraintLayout rootView_;

    @NonNull
    public final BaseTextView bannerAdLabel;

    @NonNull
    public final BaseImageView bannerImage;

    @NonNull
    public final BaseFrameLayout bannerLayout;

    @NonNull
    public final BaseView bannerMask;

    @NonNull
    public final BaseTextView bannerTitle;

    @NonNull
    public final CircleImageView ivUserImage;

    /**
     * This is not a looked-up child: bind fills it with the root cast to BaseConstraintLayout, so
     * it is the same object getRoot returns.
     */
    @NonNull
    public final BaseConstraintLayout rootView;

    @NonNull
    public final BaseTextView tvUserName;

    @NonNull
    public final BaseLinearLayout userLayout;

    private ItemNewsBannerItemBinding(@NonNull BaseConstraintLayout rootView_,
            @NonNull BaseTextView bannerAdLabel, @NonNull BaseImageView bannerImage,
            @NonNull BaseFrameLayout bannerLayout, @NonNull BaseView bannerMask,
            @NonNull BaseTextView bannerTitle, @NonNull CircleImageView ivUserImage,
            @NonNull BaseConstraintLayout rootView, @NonNull BaseTextView tvUserName,
            @NonNull BaseLinearLayout userLayout) {
        this.rootView_ = rootView_;
        this.bannerAdLabel = bannerAdLabel;
        this.bannerImage = bannerImage;
        this.bannerLayout = bannerLayout;
        this.bannerMask = bannerMask;
        this.bannerTitle = bannerTitle;
        this.ivUserImage = ivUserImage;
        this.rootView = rootView;
        this.tvUserName = tvUserName;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        // Returns rootView_ rather than the public rootView; both point at the same view, so
        // either gives the same result.
        return rootView_;
    }

    @NonNull
    public static ItemNewsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only supplies layout params; the root is attached through addView
        // below when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsBannerItemBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // The first failing lookup ends the block with id still set to that view. For example,
            // a layout lacking both banner_image and user_layout reports banner_image.
            id = R.id.banner_ad_label;
            BaseTextView bannerAdLabel = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdLabel == null) {
                break missingId;
            }

            id = R.id.banner_image;
            BaseImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.banner_layout;
            BaseFrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.banner_mask;
            BaseView bannerMask = ViewBindings.findChildViewById(rootView, id);
            if (bannerMask == null) {
                break missingId;
            }

            id = R.id.banner_title;
            BaseTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.iv_user_image;
            CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            // The cast sits between lookups. A root of another class throws ClassCastException
            // after the first six lookups pass but before tv_user_name and user_layout are
            // checked.
            BaseConstraintLayout rootView_ = (BaseConstraintLayout) rootView;

            id = R.id.tv_user_name;
            BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_layout;
            BaseLinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // The same root reference is passed twice: once as the private root behind getRoot and
            // once as the public rootView field.
            return new ItemNewsBannerItemBinding((BaseConstraintLayout) rootView, bannerAdLabel,
                    bannerImage, bannerLayout, bannerMask, bannerTitle, ivUserImage, rootView_,
                    tvUserName, userLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
