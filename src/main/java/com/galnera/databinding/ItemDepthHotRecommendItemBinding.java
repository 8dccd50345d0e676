/*
 * Binds item_depth_hot_recommend_item: a BaseLinearLayout root containing a content constraint
 * layout, an image card and image, three text views, and two plain views named as a bottom divider
 * and a top spacer. Both inflate overloads end in bind, which finds the eight children by id in a
 * fixed order. Only when all of them are present does bind pass them with the root to the private
 * constructor. The instance just holds these references, and callers change that one inflated tree
 * through the public fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthHotRecommendItemBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;
    @NonNull
    public final BaseConstraintLayout clContent;
    @NonNull
    public final BaseCardView cvImage;
    @NonNull
    public final BaseImageView ivImage;
    @NonNull
    public final DnTextView tvName;
    @NonNull
    public final DnTextView tvSponsor;
    @NonNull
    public final DnTextView tvTitle;
    @NonNull
    public final DnView viewBottomDivider;
    @NonNull
    public final DnView viewTopEmpty;

    /**
     * The arguments are positional, and several share a type (three DnTextView, two DnView).
     * Swapping two of them in the call from bind would still compile.
     */
    private ItemDepthHotRecommendItemBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseConstraintLayout clContent, @NonNull BaseCardView cvImage,
            @NonNull BaseImageView ivImage, @NonNull DnTextView tvName,
            @NonNull DnTextView tvSponsor, @NonNull DnTextView tvTitle,
            @NonNull DnView viewBottomDivider, @NonNull DnView viewTopEmpty) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvSponsor = tvSponsor;
        this.tvTitle = tvTitle;
        this.viewBottomDivider = viewBottomDivider;
        this.viewTopEmpty = viewTopEmpty;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthHotRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false, so the parent only provides layout params. The explicit
        // addView below does the attach and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_depth_hot_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthHotRecommendItemBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId:
        {
            // Ids are checked in the order cl_content, cv_image, iv_image, tv_name, tv_sponsor,
            // tv_title, view_bottom_divider, view_top_empty. If both of the last two were missing,
            // only view_bottom_divider would be reported, because the block is left before
            // view_top_empty is searched.
            id = R.id.cl_content;
            BaseConstraintLayout clContent = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cv_image;
            BaseCardView cvImage = (BaseCardView) ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sponsor;
            DnTextView tvSponsor = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSponsor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom_divider;
            DnView viewBottomDivider = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_top_empty;
            DnView viewTopEmpty = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewTopEmpty == null) {
                break missingId;
            }

            return new ItemDepthHotRecommendItemBinding((BaseLinearLayout) rootView, clContent,
                    cvImage, ivImage, tvName, tvSponsor, tvTitle, viewBottomDivider, viewTopEmpty);
        }
        // Turns the id into its resource name for the message, so a missing view_top_empty is
        // reported as id/view_top_empty rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
