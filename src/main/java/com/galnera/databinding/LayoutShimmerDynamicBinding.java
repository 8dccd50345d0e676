/*
 * Same shape as LayoutShimmerBinding but tied to R.layout.layout_shimmer_dynamic: bind makes no
 * child lookups and exposes the DnLinearLayout root both through getRoot and as llShimmer.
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

public final class LayoutShimmerDynamicBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnLinearLayout llShimmer;

    private LayoutShimmerDynamicBinding(@NonNull DnLinearLayout rootView,@NonNull DnLinearLayout llShimmer) {
        this.rootView = rootView;
        this.llShimmer = llShimmer;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShimmerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShimmerDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies LayoutParams; addView attaches
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_shimmer_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShimmerDynamicBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast below, since casting null never
        // throws, and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        DnLinearLayout llShimmer = (DnLinearLayout) rootView;

        return new LayoutShimmerDynamicBinding((DnLinearLayout) rootView, llShimmer);
    }
}
