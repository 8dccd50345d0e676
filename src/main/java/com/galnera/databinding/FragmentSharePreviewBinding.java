/*
 * Binds the fragment_share_preview layout, whose DnFrameLayout root holds a container frame, a
 * loading frame and a DnProgressBar. inflate creates the tree and passes it to bind. bind looks up
 * the three children by ID and returns the binding, or throws naming the first one absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs it; the fields never change after that.
 */
public final class FragmentSharePreviewBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout container;

    @NonNull
    public final BaseFrameLayout loadingContainer;

    @NonNull
    public final DnProgressBar triangleLoadingView;

    private FragmentSharePreviewBinding(@NonNull DnFrameLayout rootView,
            @NonNull BaseFrameLayout container, @NonNull BaseFrameLayout loadingContainer,
            @NonNull DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.container = container;
        this.loadingContainer = loadingContainer;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSharePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root itself because attachToRoot is false; a non-null parent supplies
        // only layout params.
        View root = inflater.inflate(R.layout.fragment_share_preview, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSharePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run container, loading_container, triangle_loading_view in that order; the first
        // null breaks out with id naming it.
        missingId: {
            id = R.id.container;
            BaseFrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.loading_container;
            BaseFrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.triangle_loading_view;
            DnProgressBar triangleLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (triangleLoadingView == null) {
                break missingId;
            }

            // The root is cast only here, after all three children are found. A root that is not a
            // DnFrameLayout therefore shows up as ClassCastException rather than a missing-ID
            // error.
            return new FragmentSharePreviewBinding((DnFrameLayout) rootView, container,
                    loadingContainer, triangleLoadingView);
        }
        // For example, if only triangle_loading_view is absent, id still equals
        // R.id.triangle_loading_view and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
