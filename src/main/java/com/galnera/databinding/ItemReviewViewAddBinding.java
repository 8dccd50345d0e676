/*
 * Binds the add-button item layout: a frame layout root holding one image view. inflate creates
 * the tree, and bind resolves the image by ID, throwing with the ID's resource name when it is
 * absent. A returned instance therefore always has both fields set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewViewAddBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnImageView ivAdd;

    private ItemReviewViewAddBinding(@NonNull FrameLayout rootView, @NonNull DnImageView ivAdd) {
        this.rootView = rootView;
        this.ivAdd = ivAdd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewViewAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewViewAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent, the root gets no layout params from it. Passing a parent lets those
        // params be generated while the view stays unattached.
        View root = inflater.inflate(R.layout.item_review_view_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewViewAddBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_add;
            // Returns null when no view under the root carries this ID, which triggers the break
            // below.
            DnImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            // ClassCastException if the root is not a FrameLayout.
            return new ItemReviewViewAddBinding((FrameLayout) rootView, ivAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
