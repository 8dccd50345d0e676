/*
 * Binds the activity_visual_live layout, whose BaseLinearLayout root must contain a
 * BaseFrameLayout under fragment_container and a TitleBar under title_bar. inflate creates the
 * tree and calls bind. bind requires both children and reports the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualLiveBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseFrameLayout fragmentContainer;

  @NonNull
  public final TitleBar titleBar;

  private ActivityVisualLiveBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseFrameLayout fragmentContainer, @NonNull TitleBar titleBar) {
    // Fields are final and set once here, so the binding keeps the same view objects for its whole
    // life.
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so the value passed to bind is always this
    // layout's root, never parent.
    View root = inflater.inflate(R.layout.activity_visual_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Only two lookups follow; if fragment_container is missing, title_bar is never checked and
    // the message names fragment_container.
    missingId:
    {
      id = R.id.fragment_container;
      BaseFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a BaseLinearLayout.
      return new ActivityVisualLiveBinding((BaseLinearLayout) rootView, fragmentContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
