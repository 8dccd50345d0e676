/*
 * Binds the views of the fragment_event_list layout: a multi-state root holding a refreshable
 * recycler view. Both inflate overloads create the tree from the layout and hand the root to bind.
 * bind casts the root, looks up the list and then the refresh layout, and builds an instance only
 * when both exist. Otherwise it throws naming the first absent view. The root and multiStateLayout
 * fields refer to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEventListBinding implements ViewBinding {
    /**
     * Identical to multiStateLayout; exposed through getRoot as the view to hand to the fragment.
     */
    @NonNull
    private final DnMultiStateLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnHXRefreshLayout refreshLayout;

    /**
     * Only bind calls this, so every field is non-null once an instance exists.
     */
    private FragmentEventListBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
            @NonNull DnHXRefreshLayout refreshLayout) {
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
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.fragment_event_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventListBinding bind(@NonNull View rootView) {
        // The root view is the multi-state layout itself.
        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Lookups run in a fixed order, and the first failure skips every later one.
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // Example: when recycler_view is found but refresh_layout is not, id holds
            // R.id.refresh_layout at the break, and that is the name reported.
            DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentEventListBinding((DnMultiStateLayout) rootView, multiStateLayout,
                recyclerView, refreshLayout);
        }
        // A root that is not a DnMultiStateLayout fails the cast at the top with
        // ClassCastException before any lookup, so this path covers only absent children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
