/*
 * Binds the activity_comment_list layout, whose root DnFrameLayout also serves as the fragment
 * container. bind rejects a null root, casts it and stores it both as getRoot's value and as
 * fragmentContainer, with no child lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCommentListBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnFrameLayout fragmentContainer;

    private ActivityCommentListBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommentListBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is the only thing that stops a binding being
        // built with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This is the same object as the root; a root of any other class throws ClassCastException
        // here.
        DnFrameLayout fragmentContainer = (DnFrameLayout) rootView;

        return new ActivityCommentListBinding((DnFrameLayout) rootView, fragmentContainer);
    }
}
