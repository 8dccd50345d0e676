/*
 * Gives typed access to the views of the layout_visual_video_subscribe layout through final
 * fields, so callers do not look views up themselves. Both inflate overloads parse the layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and builds the
 * holder only once every child is present. The root FrameLayout also fills followLayout, so that
 * field and getRoot return the same object. If a child is absent, binding stops with a
 * NullPointerException that names the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class LayoutVisualVideoSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clParentView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flViewGrandpa;

  /**
   * bind never looks this up by id; it always holds the root view, the same instance getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout followLayout;

  @NonNull
  public final ImageView ivHook;

  @NonNull
  public final TextView tvTa;

  @NonNull
  public final TextView tvText;

  private LayoutVisualVideoSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clParentView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flViewGrandpa, @NonNull FrameLayout followLayout,
      @NonNull ImageView ivHook, @NonNull TextView tvTa, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clParentView = clParentView;
    this.flBg = flBg;
    this.flViewGrandpa = flViewGrandpa;
    this.followLayout = followLayout;
    this.ivHook = ivHook;
    this.tvTa = tvTa;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualVideoSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes get no parent to build
    // LayoutParams from, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualVideoSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters match that container type. Attach
    // is always false, so inflate returns the layout root rather than the parent. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_visual_video_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualVideoSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several children are missing the message names the
      // earliest one. For example, with both fl_bg and tv_text absent it reports fl_bg.
      id = R.id.cl_parent_view;
      ConstraintLayout clParentView = ViewBindings.findChildViewById(rootView, id);
      if (clParentView == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_view_grandpa;
      FrameLayout flViewGrandpa = ViewBindings.findChildViewById(rootView, id);
      if (flViewGrandpa == null) {
        break missingId;
      }

      // The root is used directly here with no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout followLayout = (FrameLayout) rootView;

      id = R.id.iv_hook;
      ImageView ivHook = ViewBindings.findChildViewById(rootView, id);
      if (ivHook == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutVisualVideoSubscribeBinding((FrameLayout) rootView, clParentView, flBg,
          flViewGrandpa, followLayout, ivHook, tvTa, tvText);
    }
    // This is reached only by a break, and id still holds the id whose lookup returned null.
    // getResourceName turns that id into a full "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
