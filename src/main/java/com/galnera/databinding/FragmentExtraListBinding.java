/*
 * Binds the views of the fragment_extra_list layout: a multi-state root holding a refresh layout
 * and a recycler view. The inflate overloads build the tree and hand the root to bind. bind casts
 * the root, looks up the list and then the refresh layout, and returns an instance only if both
 * exist. Otherwise it throws naming the first absent view. The root and multiStateLayout refer to
 * one object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentExtraListBinding implements ViewBinding {
    /**
     * Same object as multiStateLayout; getRoot exposes it.
     */
    @NonNull
    private final DnMultiStateLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    /**
     * Typed HXRefreshLayout rather than a Dn subclass, so the layout's view with this id must be
     * an HXRefreshLayout or extend it.
     */
    @NonNull
    public final HXRefreshLayout refreshLayout;

    /**
     * Only bind calls this, after both lookups succeed.
     */
    private FragmentExtraListBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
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
    public static FragmentExtraListBinding inflate(@NonNull LayoutInflater inflater) {
        // No container and no attaching; the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExtraListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, sets the root's layout params; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.fragment_extra_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExtraListBinding bind(@NonNull View rootView) {
        // The root view is the multi-state layout itself.
        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Lookups run in order, and a failure here skips the refresh layout check.
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // A view with this id of an unrelated class fails the assignment with
            // ClassCastException rather than taking the missing-view path.
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentExtraListBinding((DnMultiStateLayout) rootView, multiStateLayout,
                recyclerView, refreshLayout);
        }
        // Example: when recycler_view is found but refresh_layout is not, id holds
        // R.id.refresh_layout, so the message names refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
