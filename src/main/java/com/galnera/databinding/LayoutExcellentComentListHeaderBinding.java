/*
 * Binds the layout layout_excellent_coment_list_header, whose one required child is a
 * BaseImageView. inflate produces the tree and bind looks the image up. bind then either returns a
 * holder with the ConstraintLayout root and that image, or throws an error that names the absent
 * id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutExcellentComentListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivHeaderBg;

  private LayoutExcellentComentListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseImageView ivHeaderBg) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExcellentComentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller sets layout params when it
    // places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExcellentComentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root fitting layout params. The
    // add is done next only if requested, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_excellent_coment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExcellentComentListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      // The type is checked only by this assignment, so a view under this id that is not a
      // BaseImageView throws ClassCastException instead of the missing-view error.
      BaseImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutExcellentComentListHeaderBinding((ConstraintLayout) rootView, ivHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
