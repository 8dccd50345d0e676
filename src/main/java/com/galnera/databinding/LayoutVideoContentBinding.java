/*
 * Binds the layout_video_content resource to typed view references. inflate builds the view tree
 * and hands its root to bind, which looks up the one required image child and stores it with the
 * root in an immutable holder. Callers can either inflate new views or bind a tree that is already
 * inflated, and both paths end in bind, so its checks apply to each.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVideoHolderDecor;

  @NonNull
  public final RelativeLayout videoContentLayout;

  private LayoutVideoContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVideoHolderDecor, @NonNull RelativeLayout videoContentLayout) {
    this.rootView = rootView;
    this.ivVideoHolderDecor = ivVideoHolderDecor;
    this.videoContentLayout = videoContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the false
    // argument leaves attaching to the step below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.iv_video_holder_decor;
      ImageView ivVideoHolderDecor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoHolderDecor == null) {
        break missingId;
      }

      // This field is the root itself rather than a looked-up child, so it can never take the
      // missing-id path and is the same object getRoot() returns.
      RelativeLayout videoContentLayout = (RelativeLayout) rootView;

      return new LayoutVideoContentBinding((RelativeLayout) rootView, ivVideoHolderDecor,
          videoContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
