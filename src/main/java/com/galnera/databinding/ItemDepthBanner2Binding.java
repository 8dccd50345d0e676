/*
 * Wraps a row inflated from item_depth_banner_2 with two containers, clLeft and clRight. For each
 * of slots 1 and 2 it also holds a card, an image, an avatar, a sponsor view, a title view and a
 * user-name view. All fourteen child views and the root live in final fields that the private
 * constructor sets once. Both inflate overloads end in bind, which resolves every id and throws a
 * NullPointerException naming the first id it cannot find. A layout missing any of these views
 * therefore fails when the row is created.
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
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemDepthBanner2Binding implements ViewBinding {
    /**
     * Root of the row. bind casts the supplied view to BaseLinearLayout, so the layout's top
     * element has to be of that class.
     */
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseConstraintLayout clLeft;

    @NonNull
    public final BaseConstraintLayout clRight;

    /**
     * Fields ending in 1 and 2 come in pairs of the same view class, and each is bound from the id
     * with the matching _1 or _2 suffix.
     */
    @NonNull
    public final BaseCardView cvImage1;

    @NonNull
    public final BaseCardView cvImage2;

    @NonNull
    public final BaseImageView ivAvatar1;

    @NonNull
    public final BaseImageView ivAvatar2;

    @NonNull
    public final DnImageView ivImage1;

    @NonNull
    public final DnImageView ivImage2;

    @NonNull
    public final DnTextView tvSponsor1;

    @NonNull
    public final DnTextView tvSponsor2;

    @NonNull
    public final DnTextView tvTitle1;

    @NonNull
    public final DnTextView tvTitle2;

    @NonNull
    public final DnTextView tvUserName1;

    @NonNull
    public final DnTextView tvUserName2;

    /**
     * Private and reached only from bind once all fourteen lookups have returned views, which is
     * why every field can be marked NonNull.
     */
    private ItemDepthBanner2Binding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseConstraintLayout clLeft, @NonNull BaseConstraintLayout clRight,
            @NonNull BaseCardView cvImage1, @NonNull BaseCardView cvImage2,
            @NonNull BaseImageView ivAvatar1, @NonNull BaseImageView ivAvatar2,
            @NonNull DnImageView ivImage1, @NonNull DnImageView ivImage2,
            @NonNull DnTextView tvSponsor1, @NonNull DnTextView tvSponsor2,
            @NonNull DnTextView tvTitle1, @NonNull DnTextView tvTitle2,
            @NonNull DnTextView tvUserName1, @NonNull DnTextView tvUserName2) {
        this.rootView = rootView;
        this.clLeft = clLeft;
        this.clRight = clRight;
        this.cvImage1 = cvImage1;
        this.cvImage2 = cvImage2;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.tvSponsor1 = tvSponsor1;
        this.tvSponsor2 = tvSponsor2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvUserName1 = tvUserName1;
        this.tvUserName2 = tvUserName2;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params and is attached to
     * nothing; the caller must add it somewhere.
     */
    @NonNull
    public static ItemDepthBanner2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attach flag is always false, and addView runs afterwards. Passing parent
     * anyway lets the inflater derive the root's layout params from it. With attachToParent true,
     * parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemDepthBanner2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_banner_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the ids up in declaration order: the left and right containers first, then each
     * numbered pair. The labelled block is left with break at the first null, so id still holds
     * the id that failed. For example, if only tv_sponsor_2 is absent, the first nine lookups
     * succeed and the message names the tv_sponsor_2 resource. No later view is searched once one
     * is missing.
     */
    @NonNull
    public static ItemDepthBanner2Binding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.cl_left;
            // findChildViewById searches the root's descendants and returns null, rather than
            // throwing, when nothing has this id.
            BaseConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.cl_right;
            BaseConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
            if (clRight == null) {
                break missingId;
            }

            id = R.id.cv_image_1;
            BaseCardView cvImage1 = ViewBindings.findChildViewById(rootView, id);
            if (cvImage1 == null) {
                break missingId;
            }

            id = R.id.cv_image_2;
            BaseCardView cvImage2 = ViewBindings.findChildViewById(rootView, id);
            if (cvImage2 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_1;
            BaseImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.iv_avatar_2;
            BaseImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.iv_image_1;
            DnImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage1 == null) {
                break missingId;
            }

            id = R.id.iv_image_2;
            DnImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.tv_sponsor_1;
            DnTextView tvSponsor1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor1 == null) {
                break missingId;
            }

            id = R.id.tv_sponsor_2;
            DnTextView tvSponsor2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor2 == null) {
                break missingId;
            }

            id = R.id.tv_title_1;
            DnTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title_2;
            DnTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_user_name_1;
            DnTextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName1 == null) {
                break missingId;
            }

            id = R.id.tv_user_name_2;
            DnTextView tvUserName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName2 == null) {
                break missingId;
            }

            // A ClassCastException arises here if the view passed to bind is not a
            // BaseLinearLayout.
            return new ItemDepthBanner2Binding((BaseLinearLayout) rootView, clLeft, clRight,
                    cvImage1, cvImage2, ivAvatar1, ivAvatar2, ivImage1, ivImage2, tvSponsor1,
                    tvSponsor2, tvTitle1, tvTitle2, tvUserName1, tvUserName2);
        }
        // Reached only by a break, so id is the first missing view's id, and getResourceName turns
        // it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
