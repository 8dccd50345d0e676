/*
 * Binds the item_picture_static layout. inflate builds the view tree and passes its root to bind,
 * which requires two SubsamplingScaleImageView children and a DragDismissView root before it
 * creates the immutable holder. Construction is private, so a holder exists only when both
 * children were found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galnera.R;
import com.galnera.widget.DragDismissView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureStaticBinding implements ViewBinding {

    @NonNull
    private final DragDismissView rootView;

    @NonNull
    public final SubsamplingScaleImageView idOriginal;

    @NonNull
    public final SubsamplingScaleImageView idThumbnail;

    private ItemPictureStaticBinding(@NonNull DragDismissView rootView,
            @NonNull SubsamplingScaleImageView idOriginal,
            @NonNull SubsamplingScaleImageView idThumbnail) {
        this.rootView = rootView;
        this.idOriginal = idOriginal;
        this.idThumbnail = idThumbnail;
    }

    @Override
    @NonNull
    public DragDismissView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPictureStaticBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureStaticBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens separately, and with
        // attachToParent true a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_picture_static, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureStaticBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.id_original;
            SubsamplingScaleImageView idOriginal = ViewBindings.findChildViewById(rootView, id);
            if (idOriginal == null) {
                break missingId;
            }

            id = R.id.id_thumbnail;
            SubsamplingScaleImageView idThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (idThumbnail == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a DragDismissView.
            return new ItemPictureStaticBinding((DragDismissView) rootView, idOriginal, idThumbnail);
        }
        // id holds whichever lookup failed first; id_original is checked before id_thumbnail, so
        // if both are missing id_original is named, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
