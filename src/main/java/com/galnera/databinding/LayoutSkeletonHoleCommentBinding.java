/*
 * Wraps the inflated layout_skeleton_hole_comment layout and exposes only its root as a
 * BaseLinearLayout, with no child views bound. The inflate overloads inflate without attaching,
 * add the root to parent when asked, and then pass it to bind, which checks it for null and casts
 * it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutSkeletonHoleCommentBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    private LayoutSkeletonHoleCommentBinding(@NonNull BaseLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSkeletonHoleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSkeletonHoleCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout params here; attaching is left to the
        // next step.
        View root = inflater.inflate(R.layout.layout_skeleton_hole_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSkeletonHoleCommentBinding bind(@NonNull View rootView) {
        // A null root fails here with a message naming rootView; a root of another type instead
        // fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSkeletonHoleCommentBinding((BaseLinearLayout) rootView);
    }
}
