/*
 * Wraps the card-rooted item_close_up layout, which holds an image, a like icon with its count and
 * wrapper, and a description with its wrapper. inflate builds the tree and passes it to bind; bind
 * looks up six views in a fixed order and builds the binding only when all are present. getRoot
 * returns the CardView root, which bind casts from the view it was given.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCloseUpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DnFrameLayout flDescWrapper;

  /**
   * Declared as a plain FrameLayout, unlike the DnFrameLayout description wrapper, so the view at
   * fl_like_wrapper must be a FrameLayout or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FrameLayout flLikeWrapper;

  @NonNull
  public final ImageView ivCloseUp;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  private ItemCloseUpBinding(@NonNull CardView rootView, @NonNull DnFrameLayout flDescWrapper,
      @NonNull FrameLayout flLikeWrapper, @NonNull ImageView ivCloseUp, @NonNull ImageView ivLike,
      @NonNull DnTextView tvDesc, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.flDescWrapper = flDescWrapper;
    this.flLikeWrapper = flLikeWrapper;
    this.ivCloseUp = ivCloseUp;
    this.ivLike = ivLike;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloseUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloseUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the next step through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_close_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloseUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever view is first found missing is the one reported, and
    // later views are not searched.
    missingId: {
      id = R.id.fl_desc_wrapper;
      DnFrameLayout flDescWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flDescWrapper == null) {
        break missingId;
      }

      id = R.id.fl_like_wrapper;
      FrameLayout flLikeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flLikeWrapper == null) {
        break missingId;
      }

      id = R.id.iv_close_up;
      ImageView ivCloseUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUp == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ItemCloseUpBinding((CardView) rootView, flDescWrapper, flLikeWrapper, ivCloseUp,
          ivLike, tvDesc, tvLikeCount);
    }
    // Example: with fl_desc_wrapper missing, the very first lookup breaks out and the message
    // names that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
