/*
 * Holds typed references to the RelativeLayout root of the item_recycle_ticket layout and to three
 * views beneath it. bind finds id_index_gallery_item_image, id_index_gallery_item_text and
 * item_recyle in that order and builds the holder only when all three exist. Otherwise it throws,
 * naming the first missing id. Both inflate overloads end in bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecycleTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView idIndexGalleryItemImage;

  @NonNull
  public final DnTextView idIndexGalleryItemText;

  /**
   * Located by the child search, so this RelativeLayout sits below the root and is a different
   * object from rootView.
   */
  @NonNull
  public final RelativeLayout itemRecyle;

  private ItemRecycleTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView idIndexGalleryItemImage, @NonNull DnTextView idIndexGalleryItemText,
      @NonNull RelativeLayout itemRecyle) {
    this.rootView = rootView;
    this.idIndexGalleryItemImage = idIndexGalleryItemImage;
    this.idIndexGalleryItemText = idIndexGalleryItemText;
    this.itemRecyle = itemRecyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent. attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_recycle_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleTicketBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The first failed check breaks out with id naming it. With both the image and item_recyle
    // missing, only the image id is reported.
    missingId: {
      id = R.id.id_index_gallery_item_image;
      ImageView idIndexGalleryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemImage == null) {
        break missingId;
      }

      id = R.id.id_index_gallery_item_text;
      DnTextView idIndexGalleryItemText = ViewBindings.findChildViewById(rootView, id);
      if (idIndexGalleryItemText == null) {
        break missingId;
      }

      id = R.id.item_recyle;
      RelativeLayout itemRecyle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyle == null) {
        break missingId;
      }

      return new ItemRecycleTicketBinding((RelativeLayout) rootView, idIndexGalleryItemImage,
          idIndexGalleryItemText, itemRecyle);
    }
    // The message carries the id's resource name; the cast above throws ClassCastException instead
    // if the root is not a RelativeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
