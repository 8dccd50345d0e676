/*
 * Binds the activity_club_shorts_detail layout, whose root is a BaseFrameLayout holding seven
 * required views. inflate builds the tree and passes its root to bind. bind checks each id in
 * field order, stops at the first absent one and throws naming it; otherwise it builds the binding
 * with every reference set. The object holds these references, and getRoot returns the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClubShortsDetailBinding implements ViewBinding {
    /**
     * Root returned by getRoot; the seven public fields below are its descendants as found by
     * bind.
     */
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout flTop;

    @NonNull
    public final BaseFrameLayout fragmentContainer;

    @NonNull
    public final BaseImageView ivBack;

    @NonNull
    public final BaseImageView ivShare;

    @NonNull
    public final DnHXRefreshLayout refreshLayout;

    @NonNull
    public final DnView statusBarHolder;

    @NonNull
    public final BaseView topMask;

    /**
     * Only bind calls this, after confirming that every argument was found, so none of the fields
     * is null.
     */
    private ActivityClubShortsDetailBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout flTop, @NonNull BaseFrameLayout fragmentContainer,
            @NonNull BaseImageView ivBack, @NonNull BaseImageView ivShare,
            @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnView statusBarHolder,
            @NonNull BaseView topMask) {
        this.rootView = rootView;
        this.flTop = flTop;
        this.fragmentContainer = fragmentContainer;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.refreshLayout = refreshLayout;
        this.statusBarHolder = statusBarHolder;
        this.topMask = topMask;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it; addView below does
        // the attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_club_shorts_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubShortsDetailBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Any null lookup breaks to the throw past the return, with id naming the failed view. For
        // example, if only top_mask is missing, the six earlier lookups still run before it fails.
        missingId: {
            id = R.id.fl_top;
            BaseFrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            BaseFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The lookup searches only this root's tree, so R.id.iv_back here finds this layout's
            // view even though other layouts use the same id.
            id = R.id.iv_back;
            BaseImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_share;
            BaseImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.status_bar_holder;
            DnView statusBarHolder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarHolder == null) {
                break missingId;
            }

            id = R.id.top_mask;
            BaseView topMask = ViewBindings.findChildViewById(rootView, id);
            if (topMask == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout root isn't a BaseFrameLayout.
            return new ActivityClubShortsDetailBinding((BaseFrameLayout) rootView, flTop,
                    fragmentContainer, ivBack, ivShare, refreshLayout, statusBarHolder, topMask);
        }
        // Converts the failed int id into its "package:type/entry" resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
