/*
 * Wraps a layout whose root is a DnMultiStateLayout containing one required BaseFrameLayout
 * container. bind looks up the container among the root's children, then casts the root, which
 * supplies both getRoot and the multiStateLayout field. inflate builds the tree first and then
 * defers to bind; a missing container ends in a NullPointerException that names its id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final BaseFrameLayout container;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  private ActivitySpecialBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull BaseFrameLayout container, @NonNull DnMultiStateLayout multiStateLayout) {
    this.rootView = rootView;
    this.container = container;
    this.multiStateLayout = multiStateLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back; attaching, if requested, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports the container id.
      id = R.id.container;
      BaseFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the multi-state layout; it is cast rather than searched for, because
      // findChildViewById only looks below the root.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      // rootView and multiStateLayout receive the same object, so getRoot() and the
      // multiStateLayout field refer to one view.
      return new ActivitySpecialBinding((DnMultiStateLayout) rootView, container, multiStateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
