/*
 * Binds the item_mysubscribe_colmun_list layout, a ConstraintLayout row with an image, a framed
 * container, text views and two plain views, to final fields. inflate creates the row and hands it
 * to bind; bind can also be called directly on a root that already exists. bind resolves seven
 * children in declaration order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMysubscribeColmunListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  /**
   * Unlike the root-holding fields in some other item layouts, this one is found as a child by id,
   * so it is a separate view from rootView.
   */
  @NonNull
  public final DnFrameLayout flRootview;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textRightBootm;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so callers get no widget-specific methods through it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final DnView viewCorner;

  private ItemMysubscribeColmunListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull DnFrameLayout flRootview,
      @NonNull TextView textContent, @NonNull TextView textRightBootm, @NonNull TextView tvTime,
      @NonNull View view, @NonNull DnView viewCorner) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.flRootview = flRootview;
    this.textContent = textContent;
    this.textRightBootm = textRightBootm;
    this.tvTime = tvTime;
    this.view = view;
    this.viewCorner = viewCorner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMysubscribeColmunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMysubscribeColmunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the row; if it did, it would return the parent. The row is
    // added by hand when asked, and bind always gets the row itself.
    View root = inflater.inflate(R.layout.item_mysubscribe_colmun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMysubscribeColmunListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches beneath the root; any miss breaks straight to the throw,
    // so later ids are never looked up.
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.fl_rootview;
      DnFrameLayout flRootview = ViewBindings.findChildViewById(rootView, id);
      if (flRootview == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_right_bootm;
      TextView textRightBootm = ViewBindings.findChildViewById(rootView, id);
      if (textRightBootm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      return new ItemMysubscribeColmunListBinding((ConstraintLayout) rootView, contentImage,
          flRootview, textContent, textRightBootm, tvTime, view, viewCorner);
    }
    // Turns the failing numeric id into its full resource name for the exception text, for example
    // the entry for view_corner if only that last child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
