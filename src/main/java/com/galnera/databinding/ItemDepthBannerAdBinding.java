/*
 * Wraps a row inflated from item_depth_banner_ad with a DnConstraintLayout root. It holds the
 * banner mask, the image card and image, the avatar, the bottom linear layout and three text
 * views. It resolves the same eight ids in the same order as ItemDepthBannerArticleBinding and
 * differs only in the layout resource it inflates. Both inflate overloads end in bind, which
 * either returns a fully populated binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemDepthBannerAdBinding implements ViewBinding {
    /**
     * Typed as DnConstraintLayout because bind casts the supplied root to that class; any other
     * root class throws ClassCastException there.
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
     * tvUserName is a BaseTextView, while tvSponsor and tvTitle are DnTextView. bind assigns each
     * lookup to its field's class, so a view at tv_user_name of an incompatible class throws
     * ClassCastException at that assignment.
     */
    @NonNull
    public final BaseTextView tvUserName;

    /**
     * Private; only bind calls it, after all eight lookups have produced views.
     */
    private ItemDepthBannerAdBinding(@NonNull DnConstraintLayout rootView,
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
     * Inflates with no parent and leaves the root detached, with no layout params from any
     * container.
     */
    @NonNull
    public static ItemDepthBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false and adds the root to parent afterwards when attachToParent
     * is true; parent must then be non-null. Passing parent to the inflater even when not
     * attaching gives the root layout params suited to that parent.
     */
    @NonNull
    public static ItemDepthBannerAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_banner_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks banner_mask, cv_image, iv_avatar, iv_image, ll_bottom, tv_sponsor, tv_title and
     * tv_user_name in order and stops at the first one absent. For example, a layout lacking
     * ll_bottom passes four lookups, breaks with id equal to R.id.ll_bottom, and the message ends
     * with that resource's name.
     */
    @NonNull
    public static ItemDepthBannerAdBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner_mask;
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

            return new ItemDepthBannerAdBinding((DnConstraintLayout) rootView, bannerMask, cvImage,
                    ivAvatar, ivImage, llBottom, tvSponsor, tvTitle, tvUserName);
        }
        // Only a break reaches this line, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
