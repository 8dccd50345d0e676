/*
 * Turns the tab item layout into a binding whose only child field is the tab list. inflate creates
 * the views, and bind resolves the list by ID. If the layout lacks that ID, bind fails at once
 * with a NullPointerException that names it. Callers either inflate fresh or pass an already
 * inflated root to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewTabBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final BaseRecyclerView rvTab;

    private ItemReviewTabBinding(@NonNull DnFrameLayout rootView,
            @NonNull BaseRecyclerView rvTab) {
        this.rootView = rootView;
        this.rvTab = rvTab;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_tab, parent, false);
        // When this flag is true, parent must be non-null for addView to be called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_tab;
            BaseRecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a missing child is reported
            // before a wrong root type.
            return new ItemReviewTabBinding((DnFrameLayout) rootView, rvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
