/*
 * Holds the DnLinearLayout root of fragment_choice_order together with its RecyclerView and
 * HXRefreshLayout. inflate produces the root, and bind resolves the two children by id, failing
 * with the name of the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceOrderBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    private FragmentChoiceOrderBinding(@NonNull DnLinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull HXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChoiceOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attaching is done
        // separately below, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_choice_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChoiceOrderBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // recycler_view is searched before refresh_layout, so if both are absent the message names
        // recycler_view.
        missingId: {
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

            // The root's type is checked by this cast only after both lookups succeed.
            return new FragmentChoiceOrderBinding((DnLinearLayout) rootView, recyclerView,
                    refreshLayout);
        }
        // For an absent refresh_layout, the message is "Missing required view with ID: " followed
        // by the full resource name ending in id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
