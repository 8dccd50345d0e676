/*
 * Binds the item_xiu_star_title layout, whose whole content is one DnTextView root. The binding
 * therefore holds only that root and exposes it through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemXiuStarTitleBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  private ItemXiuStarTitleBinding(@NonNull DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the call returns the DnTextView itself. Attaching is then done by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_xiu_star_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemXiuStarTitleBinding((DnTextView) rootView);
  }
}
