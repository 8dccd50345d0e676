/*
 * Holds typed references to the views of the item_product_source_picture layout, whose root is a
 * DragDismissView with one PhotoView and two SubsamplingScaleImageView children. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up each child by ID and builds an instance only when
 * all three are found. The fields are final, so they keep pointing at the views found at bind
 * time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.galnera.R;
import com.galnera.widget.DragDismissView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductSourcePictureBinding implements ViewBinding {

    /**
     * Kept private and reached through getRoot, which returns the concrete DragDismissView type
     * rather than plain View.
     */
    @NonNull
    private final DragDismissView rootView;

    @NonNull
    public final PhotoView idOriginalAnimated;

    @NonNull
    public final SubsamplingScaleImageView idOriginalStatic;

    @NonNull
    public final SubsamplingScaleImageView idThumbnailStatic;

    /**
     * Private, so bind is the only way to create an instance, and it calls this only after
     * checking each argument for null.
     */
    private ItemProductSourcePictureBinding(@NonNull DragDismissView rootView, @NonNull PhotoView idOriginalAnimated, @NonNull SubsamplingScaleImageView idOriginalStatic, @NonNull SubsamplingScaleImageView idThumbnailStatic) {
        this.rootView = rootView;
        this.idOriginalAnimated = idOriginalAnimated;
        this.idOriginalStatic = idOriginalStatic;
        this.idThumbnailStatic = idThumbnailStatic;
    }

    @Override
    @NonNull
    public DragDismissView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSourcePictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSourcePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets the parent supply layout params while leaving
        // attachment to the next step; with attachToParent true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.item_product_source_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSourcePictureBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path; id still
        // holds the ID that was not found, so the message names the first missing view in lookup
        // order.
        missingId:
        {
            id = R.id.id_original_animated;
            PhotoView idOriginalAnimated = (PhotoView) ViewBindings.findChildViewById(rootView, id);
            if (idOriginalAnimated == null) {
                break missingId;
            }

            id = R.id.id_original_static;
            SubsamplingScaleImageView idOriginalStatic = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (idOriginalStatic == null) {
                break missingId;
            }

            id = R.id.id_thumbnail_static;
            SubsamplingScaleImageView idThumbnailStatic = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
            if (idThumbnailStatic == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // DragDismissView.
            return new ItemProductSourcePictureBinding((DragDismissView) rootView, idOriginalAnimated, idOriginalStatic, idThumbnailStatic);
        }
        // getResourceName gives the full package:type/entry name, for example one ending in
        // id/id_original_static when that lookup is the first to fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
