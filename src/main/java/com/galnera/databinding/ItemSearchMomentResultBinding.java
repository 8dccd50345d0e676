/*
 * Wraps the item_search_moment_result layout, whose root is a ConstraintLayout, and exposes only
 * that root, since bind looks up no children. The inflate overloads create the tree and bind only
 * checks for null and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSearchMomentResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemSearchMomentResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMomentResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMomentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; a true attachToParent with a null parent
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_moment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMomentResultBinding bind(@NonNull View rootView) {
        // With no child lookups, the null check is the only validation, and it reports a null root
        // by parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new ItemSearchMomentResultBinding((ConstraintLayout) rootView);
    }
}
