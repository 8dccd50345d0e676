/*
 * Binds the list_item_anthology layout, an image card whose FrameLayout root holds six required
 * children found by id. Both inflate overloads hand the root to bind. bind looks the children up
 * in a fixed order and throws a NullPointerException naming the first missing id. The root is also
 * exposed as the public field root, so that field and getRoot refer to the same FrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class ListItemAnthologyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnImageView ivMask;

  /**
   * bind fills this from the root view itself rather than from a lookup, so it is always identical
   * to rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewCorner;

  private ListItemAnthologyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull DnImageView ivImage, @NonNull DnImageView ivMask, @NonNull FrameLayout root,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewCorner) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnthologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnthologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the card root. Adding it to parent is a separate step,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_anthology, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnthologyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If fl_image and view_corner were both absent, the break would happen at fl_image, so only
      // that id would be reported.
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      DnImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // No lookup is made here, so id keeps the value iv_mask. This is harmless because no break
      // follows before id is reassigned. The cast throws ClassCastException for a non-FrameLayout
      // root.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as root.
      return new ListItemAnthologyBinding((FrameLayout) rootView, flImage, ivImage, ivMask, root, tvTime, tvTitle, viewCorner);
    }
    // getResourceName resolves the id that triggered the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
