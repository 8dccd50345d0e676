/*
 * Binds the item_depth_viewpoint_item layout. inflate builds the views from the layout and passes
 * the root to bind. bind looks up eight child views in a fixed order and stops at the first one it
 * cannot find; otherwise it passes them with the root to the private constructor. Every field of a
 * returned binding therefore refers to a found view, and the root must be a BaseLinearLayout for
 * the final cast to hold.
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

public final class ItemDepthViewpointItemBinding implements ViewBinding {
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

    private ItemDepthViewpointItemBinding(@NonNull BaseLinearLayout rootView,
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
        // Returns the root that bind was given, typed as BaseLinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemDepthViewpointItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthViewpointItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the call returns the inflated
        // root, not parent, and that root is what bind must search. A non-null parent still shapes
        // the root's layout params.
        View root = inflater.inflate(R.layout.item_depth_viewpoint_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthViewpointItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view breaks out with that id.
        int id;
        missingId: {
            // The order fixes which id is reported. For example, if cl_content and cv_image are
            // found but iv_image is missing, id is left at iv_image and the break skips the five
            // lookups after it.
            id = R.id.cl_content;
            BaseConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cv_image;
            BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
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

            id = R.id.view_bottom_divider;
            DnView viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.view_top_empty;
            DnView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewTopEmpty == null) {
                break missingId;
            }

            // Reached only once all eight lookups succeed. The cast throws ClassCastException if
            // the root is not a BaseLinearLayout, rather than the missing-view message.
            return new ItemDepthViewpointItemBinding((BaseLinearLayout) rootView, clContent, cvImage,
                    ivImage, tvName, tvSponsor, tvTitle, viewBottomDivider, viewTopEmpty);
        }
        // id still holds the lookup that failed; getResourceName turns it into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
