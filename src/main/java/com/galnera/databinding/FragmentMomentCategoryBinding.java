/*
 * Binds fragment_moment_category, a DnFrameLayout root with a DnMultiStateLayout and a
 * DnRecyclerView found under it by id. inflate feeds the root to bind, which checks
 * multiStateLayout first and recyclerView second. bind builds the binding only if both are
 * present; otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentCategoryBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * A child found by R.id.multiStateLayout, distinct from the root that getRoot returns.
     */
    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    private FragmentMomentCategoryBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_moment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentCategoryBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // If both views are absent, only R.id.multiStateLayout is reported, because the first
        // break skips the second lookup.
        missingId: {
            id = R.id.multiStateLayout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast happens last, so a wrong root type only surfaces, as
            // ClassCastException, after both children were found.
            return new FragmentMomentCategoryBinding((DnFrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
