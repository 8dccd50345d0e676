/*
 * Wraps the inflated layout_skeleton_slide_menu layout and exposes only its root as a
 * DnLinearLayout, with no child views bound. The inflate overloads inflate without attaching, add
 * the root to parent when asked, then pass it to bind, which checks it for null and casts it.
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

public final class LayoutSkeletonSlideMenuBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    private LayoutSkeletonSlideMenuBinding(@NonNull DnLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonSlideMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params for the root here; the add to parent
        // happens in the next step.
        View root = inflater.inflate(R.layout.layout_skeleton_slide_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonSlideMenuBinding bind(@NonNull View rootView) {
        // Null fails here with a message naming rootView, before the cast below can raise a
        // ClassCastException for a root of the wrong type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSkeletonSlideMenuBinding((DnLinearLayout) rootView);
    }
}
