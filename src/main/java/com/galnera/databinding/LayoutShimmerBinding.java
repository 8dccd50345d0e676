/*
 * Wraps the view tree inflated from R.layout.layout_shimmer, exposing only the DnLinearLayout
 * root, through getRoot and as llShimmer. bind performs no child lookups, so it succeeds for any
 * DnLinearLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutShimmerBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llShimmer;

    private LayoutShimmerBinding(@NonNull DnLinearLayout rootView,@NonNull DnLinearLayout llShimmer) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored in both
        // fields instead of failing at bind.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as rootView; a root of another type fails here with ClassCastException.
        DnLinearLayout llShimmer = (DnLinearLayout) rootView;

        return new LayoutShimmerBinding((DnLinearLayout) rootView, llShimmer);
    }
}
