/*
 * Binds the layout_main_history layout, exposing a FrameLayout container, an ImageView and the
 * DnFrameLayout root. bind finds the two children by ID in order, container first, and stops with
 * a NullPointerException naming the first one missing; only when both are present is a binding
 * built, so its fields are never null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHistoryBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentHistoryContainer;

  @NonNull
  public final DnFrameLayout holeHistoryLayout;

  @NonNull
  public final ImageView ivHistoryImg;

  private LayoutMainHistoryBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout fragmentHistoryContainer, @NonNull DnFrameLayout holeHistoryLayout,
      @NonNull ImageView ivHistoryImg) {
    this.rootView = rootView;
    this.fragmentHistoryContainer = fragmentHistoryContainer;
    this.holeHistoryLayout = holeHistoryLayout;
    this.ivHistoryImg = ivHistoryImg;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_history_container;
      FrameLayout fragmentHistoryContainer =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryContainer == null) {
        break missingId;
      }

      // holeHistoryLayout is the root itself, cast rather than looked up, so it and getRoot refer
      // to the same view; this step cannot fail on a missing ID and leaves id unchanged.
      DnFrameLayout holeHistoryLayout = (DnFrameLayout) rootView;

      id = R.id.iv_history_img;
      ImageView ivHistoryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryImg == null) {
        break missingId;
      }

      return new LayoutMainHistoryBinding((DnFrameLayout) rootView, fragmentHistoryContainer,
          holeHistoryLayout, ivHistoryImg);
    }
    // Reached only by a break, with id still holding the ID of the child that was not found, for
    // example R.id.iv_history_img when only the container exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
