/*
 * Binds the activity_temp_my_order layout, whose top element is itself the multi-state layout
 * holding a refresh layout and a recycler view. The inflate methods create the tree and delegate
 * to bind. bind takes the multi-state layout from the root itself and looks up the other two views
 * by id, throwing with the first missing id's name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTempMyOrderBinding implements ViewBinding {
    /**
     * Refers to the same object as multiStateLayout, typed so that getRoot needs no cast.
     */
    @NonNull
    private final DnMultiStateLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    private ActivityTempMyOrderBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
            @NonNull HXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTempMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempMyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the returned view is the multi-state root
        // itself; attaching to parent, if requested, happens next.
        View root = inflater.inflate(R.layout.activity_temp_my_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTempMyOrderBinding bind(@NonNull View rootView) {
        // The root view itself is the multi-state layout; the remaining children are looked up.
        int id;
        // The block can only be left early by the two child lookups below; the root cast has no
        // null check.
        missingId: {
            // Taken by casting the root rather than by lookup, because findChildViewById searches
            // only below the root and would not find it. A root of another class throws a
            // ClassCastException here.
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The same view is passed as both the root and multiStateLayout, so the two fields are
            // always identical.
            return new ActivityTempMyOrderBinding((DnMultiStateLayout) rootView, multiStateLayout, recyclerView, refreshLayout);
        }
        // Reached only when recycler_view or refresh_layout is missing; id holds whichever lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
