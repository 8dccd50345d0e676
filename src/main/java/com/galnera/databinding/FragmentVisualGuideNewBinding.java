/*
 * Wraps the fragment_visual_guide_new layout. bind looks up one image child by ID and exposes the
 * root both through getRoot and as rootLayout. inflate builds the layout before delegating to
 * bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualGuideNewBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseImageView ivGuideImg;

  @NonNull
  public final BaseFrameLayout rootLayout;

  private FragmentVisualGuideNewBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseImageView ivGuideImg, @NonNull BaseFrameLayout rootLayout) {
    this.rootView = rootView;
    this.ivGuideImg = ivGuideImg;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualGuideNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualGuideNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done by addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_visual_guide_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualGuideNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_img;
      // This is the only lookup. If it returns null, id still holds R.id.iv_guide_img and the
      // exception below names that resource.
      BaseImageView ivGuideImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideImg == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches only below the root. It
      // is the same object as rootView, and a root of another type throws ClassCastException.
      BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

      return new FragmentVisualGuideNewBinding((BaseFrameLayout) rootView, ivGuideImg, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
