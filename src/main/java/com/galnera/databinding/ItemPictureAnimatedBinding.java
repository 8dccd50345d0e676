/*
 * Gives typed access to the item_picture_animated layout: a DragDismissView root with one required
 * ImageView child. inflate creates the tree and passes it to bind. bind resolves the image by id,
 * or throws a NullPointerException carrying its resource name if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPictureAnimatedBinding implements ViewBinding {
  @NonNull
  private final DragDismissView rootView;

  /**
   * Found below the root under id_original. It is never null once bind returns.
   */
  @NonNull
  public final ImageView idOriginal;

  private ItemPictureAnimatedBinding(@NonNull DragDismissView rootView,
      @NonNull ImageView idOriginal) {
    this.rootView = rootView;
    this.idOriginal = idOriginal;
  }

  @Override
  @NonNull
  public DragDismissView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_picture_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureAnimatedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.id_original;
      ImageView idOriginal = ViewBindings.findChildViewById(rootView, id);
      if (idOriginal == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a DragDismissView
      // throws ClassCastException here.
      return new ItemPictureAnimatedBinding((DragDismissView) rootView, idOriginal);
    }
    // This point is reached only through the break, so id is R.id.id_original.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
