/*
 * Binds the views of the item_depth_image_ad layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up every required child by id, casts the root to DnLinearLayout, and throws if
 * any child is absent. The resulting object only holds references and keeps no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthImageAdBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final BaseImageView ivImage;

  /**
   * Not looked up by id: bind casts the root itself, so this is the layout's outermost view rather
   * than a child.
   */
  @NonNull
  public final DnLinearLayout llRootView;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final BaseView viewMask;

  @NonNull
  public final DnView viewTopEmpty;

  private ItemDepthImageAdBinding(@NonNull DnLinearLayout rootView, @NonNull BaseCardView cvImageAll,
      @NonNull BaseImageView ivImage, @NonNull DnLinearLayout llRootView,
      @NonNull DnTextView tvLabel, @NonNull DnTextView tvTitle, @NonNull DnView viewEmpty,
      @NonNull BaseView viewMask, @NonNull DnView viewTopEmpty) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.ivImage = ivImage;
    this.llRootView = llRootView;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
    this.viewEmpty = viewEmpty;
    this.viewMask = viewMask;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthImageAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthImageAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards lets the parent supply
    // layout params while the returned view stays the inflated root, not the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_depth_image_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthImageAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    // Checks run in declaration order and id always holds the last one tried, so when several
    // children are missing only the first in this order is named.
    missingId: {
      id = R.id.cv_image_all;
      // Searches the root's descendants, not the root itself. A null means no view with this id
      // exists below the root. A view of another class fails the assignment with
      // ClassCastException instead.
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a DnLinearLayout throws ClassCastException here, after the first two
      // lookups have passed.
      DnLinearLayout llRootView = (DnLinearLayout) rootView;

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_mask;
      BaseView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_top_empty;
      DnView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      return new ItemDepthImageAdBinding((DnLinearLayout) rootView, cvImageAll, ivImage, llRootView,
          tvLabel, tvTitle, viewEmpty, viewMask, viewTopEmpty);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so a
    // missing tv_title is reported by that full name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
