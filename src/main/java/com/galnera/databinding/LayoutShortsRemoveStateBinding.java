/*
 * Wraps the inflated layout_shorts_remove_state layout and keeps typed references to its image,
 * text and root views, so callers reach them without repeated lookups. Both inflate overloads end
 * in the three-argument form, which inflates without attaching, adds the root to parent by hand if
 * asked, then hands it to bind. bind looks up each required child by ID and returns a binding only
 * when both are found; otherwise it throws, naming the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShortsRemoveStateBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final BaseImageView ivEmpty;

    @NonNull
    public final BaseLinearLayout nothingLl;

    @NonNull
    public final BaseTextView tvEmpty;

    private LayoutShortsRemoveStateBinding(@NonNull BaseLinearLayout rootView,
            @NonNull BaseImageView ivEmpty, @NonNull BaseLinearLayout nothingLl,
            @NonNull BaseTextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.nothingLl = nothingLl;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShortsRemoveStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShortsRemoveStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false lets a non-null parent supply the root's layout params
        // without adding it; the add happens in the next step.
        View root = inflater.inflate(R.layout.layout_shorts_remove_state, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShortsRemoveStateBinding bind(@NonNull View rootView) {
        // id holds the last required view looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.iv_empty;
            BaseImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                // Leaving the labelled block skips construction and falls through to the
                // exception, with id still naming the view that was not found.
                break missingId;
            }

            BaseLinearLayout nothingLl = (BaseLinearLayout) rootView;

            id = R.id.tv_empty;
            BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutShortsRemoveStateBinding((BaseLinearLayout) rootView, ivEmpty,
                    nothingLl, tvEmpty);
        }
        // For example, if iv_empty is found but tv_empty is not, id equals R.id.tv_empty here and
        // the message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
