/*
 * Wraps the item_moment_list_live layout, whose root is a FrameLayout exposed both through getRoot
 * and as itemUser. Inflation goes through inflate and then bind, and bind does no child lookups,
 * so it only checks the root for null and casts it.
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

public final class ItemMomentListLiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemUser;

    private ItemMomentListLiveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemUser) {
        this.rootView = rootView;
        this.itemUser = itemUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMomentListLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentListLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching happens below, and a true
        // attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_moment_list_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentListLiveBinding bind(@NonNull View rootView) {
        // An explicit null check, so a null root fails with the message "rootView" rather than at
        // the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the layout root is not a FrameLayout; rootView and
        // itemUser end up as the same object.
        FrameLayout itemUser = (FrameLayout) rootView;

        return new ItemMomentListLiveBinding((FrameLayout) rootView, itemUser);
    }
}
