/*
 * Binds the item_product_picture layout to typed fields for a BaseFrameLayout and a BaseImageView
 * under a BaseConstraintLayout root. Either inflate overload feeds the root into bind, which needs
 * only those two children. rootLayout is filled with the root itself, so rootLayout and getRoot()
 * are the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductPictureBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseFrameLayout imageLayout;

    @NonNull
    public final BaseImageView ivImage;

    /**
     * Not looked up by id; bind assigns the root here.
     */
    @NonNull
    public final BaseConstraintLayout rootLayout;

    private ItemProductPictureBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseFrameLayout imageLayout, @NonNull BaseImageView ivImage,
            @NonNull BaseConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.ivImage = ivImage;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_product_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductPictureBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.image_layout;
            BaseFrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.iv_image;
            BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            // This cast comes after both lookups; a root of another type throws ClassCastException
            // here instead of a missing-view error.
            BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;

            return new ItemProductPictureBinding((BaseConstraintLayout) rootView, imageLayout,
                    ivImage, rootLayout);
        }
        // image_layout is checked before iv_image, so it is the one named if both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
