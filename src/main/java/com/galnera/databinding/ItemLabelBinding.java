/*
 * Wraps the item_label layout, whose root is itself a single AppCompatTextView. bind needs no
 * child lookups: it casts the given view and stores it both as the root and as tvName, so both
 * fields refer to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;
    @NonNull
    public final AppCompatTextView tvName;

    private ItemLabelBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the text view itself reaches bind. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLabelBinding bind(@NonNull View rootView) {
        // Explicit null check on the root, since no child lookup would otherwise reject a null
        // view before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvName is the root itself, not a child, so changes made through tvName or getRoot affect
        // the same view.
        AppCompatTextView tvName = (AppCompatTextView) rootView;

        return new ItemLabelBinding((AppCompatTextView) rootView, tvName);
    }
}
