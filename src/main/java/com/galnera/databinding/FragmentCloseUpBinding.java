/*
 * Binds the fragment_close_up layout: a DnFrameLayout root holding an ExtraRefreshView, a
 * DnMultiStateLayout, a DnNestedScrollView, a RecyclerView and a DnSmartRefreshLayout. inflate
 * builds the tree and hands it to bind. bind searches the five ids in field order and either
 * returns a holder with all of them or throws naming the first one absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.extrav3.ExtraRefreshView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnSmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCloseUpBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final ExtraRefreshView bottomView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnNestedScrollView multiStateWrapper;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DnSmartRefreshLayout refreshLayout;

    private FragmentCloseUpBinding(@NonNull DnFrameLayout rootView,
            @NonNull ExtraRefreshView bottomView, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull DnNestedScrollView multiStateWrapper, @NonNull RecyclerView recyclerView,
            @NonNull DnSmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.multiStateLayout = multiStateLayout;
        this.multiStateWrapper = multiStateWrapper;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCloseUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCloseUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while the inflater is told not to attach; the
        // explicit addView below attaches only when asked, and throws if parent is null then.
        View root = inflater.inflate(R.layout.fragment_close_up, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCloseUpBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // Because id is overwritten before every lookup, a missing multi_state_wrapper with
        // bottom_view and multi_state_layout present leaves id at R.id.multi_state_wrapper, and
        // recycler_view and refresh_layout are never searched.
        missingId: {
            id = R.id.bottom_view;
            // The search covers the descendants of rootView only, so the root's own id is never
            // matched here.
            ExtraRefreshView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.multi_state_wrapper;
            DnNestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
            if (multiStateWrapper == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The lookup's return type is generic, so a view of another class under recycler_view
            // fails with ClassCastException on this assignment, not with the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnSmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A root that is not a DnFrameLayout throws ClassCastException here, after all five
            // lookups have succeeded.
            return new FragmentCloseUpBinding((DnFrameLayout) rootView, bottomView,
                    multiStateLayout, multiStateWrapper, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
