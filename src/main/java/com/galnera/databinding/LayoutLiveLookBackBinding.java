/*
 * Wraps the inflated layout_live_look_back tree and keeps its three required child views in final
 * fields, so callers do not have to look them up again. Both inflate overloads pass the new root
 * to bind. bind finds each child before the private constructor runs, so a binding only exists
 * once every child has been found. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveLookBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llLookBack;

    @NonNull
    public final BaseView timeMaskView;

    @NonNull
    public final TextView tvPosition;

    private LayoutLiveLookBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llLookBack, @NonNull BaseView timeMaskView,
            @NonNull TextView tvPosition) {
        this.rootView = rootView;
        this.llLookBack = llLookBack;
        this.timeMaskView = timeMaskView;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveLookBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller must add it to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveLookBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent instead of the new root, and bind needs the root. Passing parent still gives the
        // root layout params from it.
        View root = inflater.inflate(R.layout.layout_live_look_back, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveLookBackBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ll_look_back;
            LinearLayout llLookBack = ViewBindings.findChildViewById(rootView, id);
            if (llLookBack == null) {
                break missingId;
            }

            id = R.id.time_mask_view;
            BaseView timeMaskView = ViewBindings.findChildViewById(rootView, id);
            if (timeMaskView == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a ConstraintLayout, and any other type
            // throws ClassCastException here.
            return new LayoutLiveLookBackBinding((ConstraintLayout) rootView, llLookBack,
                    timeMaskView, tvPosition);
        }
        // Turns the id of the failed lookup into its resource name, so the exception names the
        // absent view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
