/*
 * Binds the item_multi_image layout and gives typed fields for its four required children under a
 * ConstraintLayout root. The layout root is also exposed as a public field named rootView, so the
 * private root field is called rootView_, and both hold the same object. inflate passes the
 * inflated root to bind, which checks the children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMultiImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView image;

    @NonNull
    public final DnView imageCorner;

    @NonNull
    public final ImageView ivAnimated;

    @NonNull
    public final TextView ivImageTotal;

    /**
     * Public alias of the root; bind sets it to the same cast object it passes as rootView_.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private ItemMultiImageBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView image,
            @NonNull DnView imageCorner, @NonNull ImageView ivAnimated,
            @NonNull TextView ivImageTotal, @NonNull ConstraintLayout rootView) {
        this.rootView_ = rootView_;
        this.image = image;
        this.imageCorner = imageCorner;
        this.ivAnimated = ivAnimated;
        this.ivImageTotal = ivImageTotal;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done separately so the
        // returned binding wraps the inflated root.
        View root = inflater.inflate(R.layout.item_multi_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view for the error below.
        int id;
        missingId: {
            // Children are checked in the order image, image_corner, iv_animated, iv_image_total,
            // so with image_corner and iv_image_total both missing the error names image_corner.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_corner;
            DnView imageCorner = ViewBindings.findChildViewById(rootView, id);
            if (imageCorner == null) {
                break missingId;
            }

            id = R.id.iv_animated;
            ImageView ivAnimated = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimated == null) {
                break missingId;
            }

            id = R.id.iv_image_total;
            TextView ivImageTotal = ViewBindings.findChildViewById(rootView, id);
            if (ivImageTotal == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a missing child is reported before a wrong
            // root type could raise ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ItemMultiImageBinding((ConstraintLayout) rootView, image, imageCorner,
                    ivAnimated, ivImageTotal, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
