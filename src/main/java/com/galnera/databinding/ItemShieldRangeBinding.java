/*
 * Gives typed access to the views of the item_shield_range layout. The inflate overloads create
 * the layout and pass its root to bind. Bind finds an image and a text child by id and exposes the
 * root itself as the parent field. A missing child ends in a NullPointerException naming its
 * resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShieldRangeBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView imageView;

    @NonNull
    public final DnLinearLayout parent;

    @NonNull
    public final DnTextView textView;

    private ItemShieldRangeBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView imageView,
                                   @NonNull DnLinearLayout parent, @NonNull DnTextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShieldRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShieldRangeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; with attachToParent true it must be
        // non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_shield_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShieldRangeBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block with its id kept for the error message.
        int id;
        // imageView is checked before textView, so if both are absent the message names
        // R.id.imageView.
        missingId: {
            id = R.id.imageView;
            DnImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The parent field is the root view, not a looked-up child, so it can never be
            // missing. The cast throws ClassCastException if the root is not a DnLinearLayout.
            DnLinearLayout parent = (DnLinearLayout) rootView;

            id = R.id.textView;
            DnTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemShieldRangeBinding((DnLinearLayout) rootView, imageView, parent, textView);
        }
        // Only a break reaches this line, so id holds the first missing child's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
