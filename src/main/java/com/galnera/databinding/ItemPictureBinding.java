/*
 * Gives typed access to the item_picture layout: a DragDismissView root holding a PhotoView and
 * two SubsamplingScaleImageView children. inflate builds the tree and passes it to bind, which
 * resolves the three children in a fixed order and hands them to the private constructor. The
 * first missing id ends bind with a NullPointerException naming it, so a returned binding has
 * every field set.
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

public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final DragDismissView rootView;

  @NonNull
  public final PhotoView idOriginalAnimated;

  /**
   * This field and idThumbnailStatic share one view type, so only their ids tell them apart.
   * Swapping the two ids in the layout would silently swap the fields.
   */
  @NonNull
  public final SubsamplingScaleImageView idOriginalStatic;

  @NonNull
  public final SubsamplingScaleImageView idThumbnailStatic;

  private ItemPictureBinding(@NonNull DragDismissView rootView,
      @NonNull PhotoView idOriginalAnimated, @NonNull SubsamplingScaleImageView idOriginalStatic,
      @NonNull SubsamplingScaleImageView idThumbnailStatic) {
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
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent by hand only when requested, so the
    // item root is what gets bound.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // The order is id_original_animated, then id_original_static, then id_thumbnail_static. With
    // the last two both missing, the break leaves id at R.id.id_original_static, and that is the
    // name reported.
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

      // The root is cast only after all three lookups succeed. A root that is not a
      // DragDismissView throws ClassCastException here.
      return new ItemPictureBinding((DragDismissView) rootView, idOriginalAnimated, idOriginalStatic,
          idThumbnailStatic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
