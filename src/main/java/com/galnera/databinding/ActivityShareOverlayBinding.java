/*
 * Wraps the activity_share_overlay layout, whose only bound view is its FrameLayout root. inflate
 * builds the layout and bind wraps it without any child lookups, so no missing-ID error can occur.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityShareOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flRoot;

    private ActivityShareOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot) {
        this.rootView = rootView;
        this.flRoot = flRoot;
    }

    @NonNull
    public static ActivityShareOverlayBinding bind(@NonNull View rootView) {
        // With no child lookup to fail first, this explicit check is what rejects a null view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flRoot and the stored root are the same object. A root of any other type throws
        // ClassCastException here.
        FrameLayout flRoot = (FrameLayout) rootView;

        return new ActivityShareOverlayBinding((FrameLayout) rootView, flRoot);
    }

    @NonNull
    public static ActivityShareOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root rather than the parent;
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_share_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
