/*
 * Binds the item_picture_browser layout to typed fields: a PhotoView, two
 * SubsamplingScaleImageView children and a DnTextView under a DragDismissView root. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the four children in order
 * and builds the holder only when all of them are present. The constructor is private, so bind is
 * the only way to get an instance, and every reference is fixed once set.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureBrowserBinding implements ViewBinding {

    @NonNull
    private final DragDismissView rootView;

    @NonNull
    public final PhotoView idOriginalAnimated;

    @NonNull
    public final SubsamplingScaleImageView idOriginalStatic;

    @NonNull
    public final SubsamplingScaleImageView idThumbnailStatic;

    @NonNull
    public final DnTextView tvDesc;

    private ItemPictureBrowserBinding(@NonNull DragDismissView rootView,
            @NonNull PhotoView idOriginalAnimated, @NonNull SubsamplingScaleImageView idOriginalStatic,
            @NonNull SubsamplingScaleImageView idThumbnailStatic, @NonNull DnTextView tvDesc) {
        this.rootView = rootView;
        this.idOriginalAnimated = idOriginalAnimated;
        this.idOriginalStatic = idOriginalStatic;
        this.idThumbnailStatic = idThumbnailStatic;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public DragDismissView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPictureBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching is the separate addView
        // step, which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_picture_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureBrowserBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; id keeps the one reported when missing.
        int id;
        missingId: {
            id = R.id.id_original_animated;
            PhotoView idOriginalAnimated = ViewBindings.findChildViewById(rootView, id);
            if (idOriginalAnimated == null) {
                break missingId;
            }

            id = R.id.id_original_static;
            SubsamplingScaleImageView idOriginalStatic = ViewBindings.findChildViewById(rootView, id);
            if (idOriginalStatic == null) {
                break missingId;
            }

            id = R.id.id_thumbnail_static;
            SubsamplingScaleImageView idThumbnailStatic = ViewBindings.findChildViewById(rootView, id);
            if (idThumbnailStatic == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // ClassCastException results if the root is not a DragDismissView; this cast runs only
            // after all four lookups succeed.
            return new ItemPictureBrowserBinding((DragDismissView) rootView, idOriginalAnimated,
                    idOriginalStatic, idThumbnailStatic, tvDesc);
        }
        // id names the first missing child in lookup order; with id_thumbnail_static and tv_desc
        // both absent, id_thumbnail_static is reported, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
