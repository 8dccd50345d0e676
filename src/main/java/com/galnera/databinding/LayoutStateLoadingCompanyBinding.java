/*
 * Wraps the inflated layout_state_loading_company layout and exposes its DnLinearLayout root and
 * the DnProgressBar found under triangle_loading_view. The inflate overloads inflate without
 * attaching, add the root to parent when asked, then pass it to bind. bind looks up the progress
 * bar and throws, naming the ID, when it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStateLoadingCompanyBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnProgressBar triangleLoadingView;

    private LayoutStateLoadingCompanyBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStateLoadingCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateLoadingCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only provides layout params here; attaching is done in the next step.
        View root = inflater.inflate(R.layout.layout_state_loading_company, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStateLoadingCompanyBinding bind(@NonNull View rootView) {
        // With one required child, a direct throw takes the place of a labelled block.
        int id = R.id.triangle_loading_view;
        DnProgressBar triangleLoadingView = ViewBindings.findChildViewById(rootView, id);
        if (triangleLoadingView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes after the child check, so a missing progress bar is reported even
        // when the root has the wrong type.
        return new LayoutStateLoadingCompanyBinding((DnLinearLayout) rootView, triangleLoadingView);
    }
}
