/*
 * Binds the item_depth_video_ad layout. Its DnLinearLayout root is also exposed as the public
 * llRootView field, alongside a mask view, two text views and two DnViews. inflate passes the
 * inflated tree to bind, which takes llRootView from the root itself. bind then finds the other
 * five children by ID and constructs the binding only when all exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthVideoAdBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view; this
   * field is public while rootView is reached through getRoot.
   */
  @NonNull
  public final DnLinearLayout llRootView;

  @NonNull
  public final BaseView maskView;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvVideoTitle;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewTopEmpty;

  private ItemDepthVideoAdBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llRootView, @NonNull BaseView maskView, @NonNull DnTextView tvLabel,
      @NonNull DnTextView tvVideoTitle, @NonNull DnView viewEmpty, @NonNull DnView viewTopEmpty) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.maskView = maskView;
    this.tvLabel = tvLabel;
    this.tvVideoTitle = tvVideoTitle;
    this.viewEmpty = viewEmpty;
    this.viewTopEmpty = viewTopEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepthVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepthVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated layout; attaching, when requested, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_depth_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepthVideoAdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // id is set before each lookup. If view_empty is missing, mask_view, tv_label and
    // tv_video_title pass, and the message names view_empty.
    missingId: {
      // No lookup or null check is done here, because the field is the root view itself. The cast
      // runs before any child is searched, so a root that is not a DnLinearLayout throws
      // ClassCastException at once.
      DnLinearLayout llRootView = (DnLinearLayout) rootView;

      id = R.id.mask_view;
      BaseView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      DnTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_empty;
      DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_top_empty;
      DnView viewTopEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEmpty == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llRootView, so the two fields point
      // to one view.
      return new ItemDepthVideoAdBinding((DnLinearLayout) rootView, llRootView, maskView, tvLabel,
          tvVideoTitle, viewEmpty, viewTopEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
