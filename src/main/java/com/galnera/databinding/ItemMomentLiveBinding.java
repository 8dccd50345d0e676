/*
 * Wraps the item_moment_live layout, whose single exposed view is the FrameLayout root, available
 * both through getRoot and as itemUser. Callers either inflate the layout, which then calls bind,
 * or pass an existing root to bind directly, which only checks it for null and casts it.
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

public final class ItemMomentLiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemUser;

    private ItemMomentLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemUser) {
        this.rootView = rootView;
        this.itemUser = itemUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only shapes the root's LayoutParams, and the addView below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_moment_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentLiveBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message "rootView", before the cast can run.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups are needed. The cast throws a ClassCastException for a root that is not
        // a FrameLayout, and itemUser is the root itself.
        FrameLayout itemUser = (FrameLayout) rootView;

        return new ItemMomentLiveBinding((FrameLayout) rootView, itemUser);
    }
}
