/*
 * Binds fragment_moment_flower, a DnFrameLayout root with a DnMultiStateLayout and a
 * DnRecyclerView located beneath it by id. inflate hands the inflated root to bind, which looks up
 * the multi-state layout and then the recycler view. bind returns a binding holding both, or
 * throws a NullPointerException with the name of the first id it failed to find.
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

public final class FragmentMomentFlowerBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * A child looked up by R.id.multiStateLayout, not the root view held privately for getRoot.
     */
    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    private FragmentMomentFlowerBinding(@NonNull DnFrameLayout rootView,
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
    public static FragmentMomentFlowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentFlowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_moment_flower, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentFlowerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Example: if multiStateLayout is found but recyclerView is not, id ends at
        // R.id.recyclerView when the break fires, and that name goes into the exception.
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

            // The DnFrameLayout cast is the last step, so a root of another type throws
            // ClassCastException only once both lookups have passed.
            return new FragmentMomentFlowerBinding((DnFrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
