/*
 * Gives typed access to the include_main_visual_seekbar layout, whose root is a
 * VisualSeekBarLayout holding a progress_visual DisableClickSeekbar. Both inflate overloads end in
 * bind, which returns a binding only when that child is found and otherwise throws naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DisableClickSeekbar;
import com.galnera.widget.VisualSeekBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeMainVisualSeekbarBinding implements ViewBinding {
  @NonNull
  private final VisualSeekBarLayout rootView;

  @NonNull
  public final DisableClickSeekbar progressVisual;

  private IncludeMainVisualSeekbarBinding(@NonNull VisualSeekBarLayout rootView,
      @NonNull DisableClickSeekbar progressVisual) {
    this.rootView = rootView;
    this.progressVisual = progressVisual;
  }

  @Override
  @NonNull
  public VisualSeekBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainVisualSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainVisualSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_main_visual_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainVisualSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_visual;
      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException at this assignment rather than returning null.
      DisableClickSeekbar progressVisual = ViewBindings.findChildViewById(rootView, id);
      if (progressVisual == null) {
        break missingId;
      }

      // The root cast is done last here; a root that is not a VisualSeekBarLayout throws
      // ClassCastException even when progress_visual was found.
      return new IncludeMainVisualSeekbarBinding((VisualSeekBarLayout) rootView, progressVisual);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
