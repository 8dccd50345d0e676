/*
 * Binds the item_home_default layout, whose root is a plain LinearLayout with no child views
 * referenced by id, so the binding only holds and returns that root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemHomeDefaultBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeDefaultBinding bind(@NonNull View rootView) {
        // A null argument is checked explicitly despite @NonNull and is reported as a
        // NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // If the layout root is not a LinearLayout or one of its subclasses, this cast throws
        // ClassCastException.
        return new ItemHomeDefaultBinding((LinearLayout) rootView);
    }
}
