/*
 * Binds the views of the activity_club_follow_manager layout to typed final fields, so callers can
 * use them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds nine required child views by id in a fixed order and fails on the first
 * one that is absent. bind can also be called directly on a tree inflated elsewhere. Once built,
 * the object only holds the references, and getRoot returns the root, which must be a
 * DnConstraintLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClubFollowManagerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; the nine public
     * fields below are views found beneath it.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnConstraintLayout clTitle;

    @NonNull
    public final BaseFrameLayout flBack;

    @NonNull
    public final DnImageView ivBack;

    @NonNull
    public final DnImageView ivSearch;

    @NonNull
    public final DnImageView ivSort;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Private so every instance comes from bind, which has already confirmed that all nine
     * references were found and none is null.
     */
    private ActivityClubFollowManagerBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnConstraintLayout clTitle, @NonNull BaseFrameLayout flBack,
            @NonNull DnImageView ivBack, @NonNull DnImageView ivSearch,
            @NonNull DnImageView ivSort, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull DnRecyclerView recyclerView, @NonNull HXRefreshLayout refreshLayout,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flBack = flBack;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivSort = ivSort;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubFollowManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubFollowManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params from it;
        // attaching is left to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_club_follow_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing a required view throws with the root
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityClubFollowManagerBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block past the return and lands on the
        // throw, with id still holding the id that failed. Lookups run in field order, so if both
        // iv_back and iv_sort were absent the message would name iv_back.
        missingId: {
            id = R.id.cl_title;
            DnConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.fl_back;
            BaseFrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.iv_back;
            DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            DnImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            DnImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the layout's root isn't a
            // DnConstraintLayout, even when all nine children were found.
            return new ActivityClubFollowManagerBinding((DnConstraintLayout) rootView, clTitle,
                    flBack, ivBack, ivSearch, ivSort, multiStateLayout, recyclerView,
                    refreshLayout, tvTitle);
        }
        // getResourceName turns the int id into its full "package:type/entry" name, so the message
        // ends in something like "id/tv_title" rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
