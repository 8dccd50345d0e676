/*
 * Holds typed references to the views of the item_news_ad_view_holder layout: a card, image, mask,
 * label, title, line and spacer views. Either inflate overload builds the tree and passes its root
 * to bind. bind looks up each child by ID in a fixed order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. The root is stored twice,
 * privately for getRoot and publicly as llRootView, and both hold the same DnLinearLayout
 * instance.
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
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsAdViewHolderBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseCardView cvImageAll;

    @NonNull
    public final BaseImageView ivImage;

    /**
     * This is not a child found by ID: bind fills it with the root itself, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final DnLinearLayout llRootView;

    @NonNull
    public final DnTextView tvLabel;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewEmpty;

    @NonNull
    public final DnView viewLine;

    @NonNull
    public final BaseView viewMask;

    @NonNull
    public final DnView viewTopEmpty;

    private ItemNewsAdViewHolderBinding(@NonNull DnLinearLayout rootView,
            @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivImage,
            @NonNull DnLinearLayout llRootView, @NonNull DnTextView tvLabel,
            @NonNull DnTextView tvTitle, @NonNull DnView viewEmpty, @NonNull DnView viewLine,
            @NonNull BaseView viewMask, @NonNull DnView viewTopEmpty) {
        this.rootView = rootView;
        this.cvImageAll = cvImageAll;
        this.ivImage = ivImage;
        this.llRootView = llRootView;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
        this.viewEmpty = viewEmpty;
        this.viewLine = viewLine;
        this.viewMask = viewMask;
        this.viewTopEmpty = viewTopEmpty;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsAdViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsAdViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater still uses parent to build layout params but does not add the
        // view. The view is added below only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_news_ad_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsAdViewHolderBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // Lookups run in declaration order, and the first null breaks out, so later IDs are
            // never checked. For example, with both tv_label and tv_title absent, the message
            // names tv_label only.
            id = R.id.cv_image_all;
            BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
            if (cvImageAll == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // The root needs no lookup and is cast directly. A root that is not a DnLinearLayout
            // throws ClassCastException here, after cv_image_all and iv_image pass but before
            // tv_label is searched.
            DnLinearLayout llRootView = (DnLinearLayout) rootView;

            id = R.id.tv_label;
            DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_empty;
            DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_mask;
            BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            id = R.id.view_top_empty;
            DnView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewTopEmpty == null) {
                break missingId;
            }

            return new ItemNewsAdViewHolderBinding((DnLinearLayout) rootView, cvImageAll, ivImage,
                    llRootView, tvLabel, tvTitle, viewEmpty, viewLine, viewMask, viewTopEmpty);
        }
        // getResourceName turns the integer ID into its package:type/entry form, such as a name
        // ending in id/view_mask. It throws Resources.NotFoundException if those resources do not
        // know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
