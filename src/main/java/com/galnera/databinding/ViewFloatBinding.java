/*
 * Binds the view_float layout: five required children under a DnLinearLayout root. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves the children by id in order,
 * constructs the binding when all are present, and otherwise throws, naming the first id it could
 * not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * float view
 */
public final class ViewFloatBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnRelativeLayout floatView;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final DnImageView ivHeadphones;

  @NonNull
  public final DnTextView tvProgress;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ViewFloatBinding(@NonNull DnLinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull DnRelativeLayout floatView, @NonNull DnImageView ivClose,
      @NonNull DnImageView ivHeadphones, @NonNull DnTextView tvProgress) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.floatView = floatView;
    this.ivClose = ivClose;
    this.ivHeadphones = ivHeadphones;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done below, so the value passed to bind
    // is always the layout root.
    View root = inflater.inflate(R.layout.view_float, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error path can name it.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.float_view;
      DnRelativeLayout floatView = ViewBindings.findChildViewById(rootView, id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_headphones;
      // A view with this id of a type other than DnImageView raises ClassCastException on
      // assignment instead of taking the missing-id path.
      DnImageView ivHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphones == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      DnTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a DnLinearLayout.
      return new ViewFloatBinding((DnLinearLayout) rootView, flClose, floatView, ivClose,
          ivHeadphones, tvProgress);
    }
    // Example: if fl_close and float_view resolve but iv_close does not, id equals R.id.iv_close
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
