/*
 * Gives typed access to the views of the item_huodong layout. Both inflate methods end in bind,
 * which looks up six children in a fixed order and throws a NullPointerException naming the first
 * absent resource. itemAll is never searched for: it is the root view itself cast to
 * DnLinearLayout, so itemAll and getRoot return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHuodongBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final DnLinearLayout itemAll;

  @NonNull
  public final DnTextView itemState;

  @NonNull
  public final DnTextView place;

  @NonNull
  public final DnTextView stage;

  @NonNull
  public final DnTextView time;

  @NonNull
  public final DnTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every child passed
   * here is non-null.
   */
  private ItemHuodongBinding(@NonNull DnLinearLayout rootView, @NonNull ImageView image,
      @NonNull DnLinearLayout itemAll, @NonNull DnTextView itemState, @NonNull DnTextView place,
      @NonNull DnTextView stage, @NonNull DnTextView time, @NonNull DnTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.itemAll = itemAll;
    this.itemState = itemState;
    this.place = place;
    this.stage = stage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.item_huodong, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuodongBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break exits with id holding the failing ID, which is later turned into its resource
    // name.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast comes after the image lookup, so a root of the wrong type throws
      // ClassCastException only once image is found.
      DnLinearLayout itemAll = (DnLinearLayout) rootView;

      id = R.id.item_state;
      DnTextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.place;
      DnTextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.stage;
      DnTextView stage = ViewBindings.findChildViewById(rootView, id);
      if (stage == null) {
        break missingId;
      }

      id = R.id.time;
      DnTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      DnTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again here, so itemAll and rootView hold the same instance.
      return new ItemHuodongBinding((DnLinearLayout) rootView, image, itemAll, itemState, place,
          stage, time, title);
    }
    // Reached only by a break; getResourceName gives the full package:type/entry name of the ID
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
