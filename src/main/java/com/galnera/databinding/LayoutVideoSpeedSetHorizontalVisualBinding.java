/*
 * Binds the layout_video_speed_set_horizontal_visual tree to typed fields: inflate builds the
 * tree, and bind looks up seven required children before creating the instance through the private
 * constructor. The image view ivChangeFullScreen is checked first, then ivSpeedH1 to ivSpeedH6.
 * Fields and lookup order match LayoutVideoSpeedSetHorizontalBinding plus that one extra image
 * view, and the root is again exposed twice, as getRoot() and as videoSpeedHorizontalLayout. Any
 * absent child aborts binding with a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoSpeedSetHorizontalVisualBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  /**
   * Bound from R.id.iv_change_full_screen, the first id bind checks, so a layout missing this view
   * fails before any speed view is examined.
   */
  @NonNull
  public final BaseImageView ivChangeFullScreen;

  @NonNull
  public final BaseTextView ivSpeedH1;

  @NonNull
  public final BaseTextView ivSpeedH2;

  @NonNull
  public final BaseTextView ivSpeedH3;

  @NonNull
  public final BaseTextView ivSpeedH4;

  @NonNull
  public final BaseTextView ivSpeedH5;

  @NonNull
  public final BaseTextView ivSpeedH6;

  @NonNull
  public final BaseLinearLayout videoSpeedHorizontalLayout;

  private LayoutVideoSpeedSetHorizontalVisualBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseImageView ivChangeFullScreen, @NonNull BaseTextView ivSpeedH1,
      @NonNull BaseTextView ivSpeedH2, @NonNull BaseTextView ivSpeedH3,
      @NonNull BaseTextView ivSpeedH4, @NonNull BaseTextView ivSpeedH5,
      @NonNull BaseTextView ivSpeedH6, @NonNull BaseLinearLayout videoSpeedHorizontalLayout) {
    this.rootView = rootView;
    this.ivChangeFullScreen = ivChangeFullScreen;
    this.ivSpeedH1 = ivSpeedH1;
    this.ivSpeedH2 = ivSpeedH2;
    this.ivSpeedH3 = ivSpeedH3;
    this.ivSpeedH4 = ivSpeedH4;
    this.ivSpeedH5 = ivSpeedH5;
    this.ivSpeedH6 = ivSpeedH6;
    this.videoSpeedHorizontalLayout = videoSpeedHorizontalLayout;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSpeedSetHorizontalVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its XML layout parameters are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedSetHorizontalVisualBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so bind always receives the inflated root itself; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_video_speed_set_horizontal_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedSetHorizontalVisualBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Seven lookups in fixed order, each setting id first; a miss breaks out of this block and
    // leaves id on the view that was not found, e.g. R.id.iv_speed_h_1 when only the full-screen
    // image exists.
    missingId: {
      id = R.id.iv_change_full_screen;
      BaseImageView ivChangeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_1;
      BaseTextView ivSpeedH1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH1 == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_2;
      BaseTextView ivSpeedH2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH2 == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_3;
      BaseTextView ivSpeedH3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH3 == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_4;
      BaseTextView ivSpeedH4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH4 == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_5;
      BaseTextView ivSpeedH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH5 == null) {
        break missingId;
      }

      id = R.id.iv_speed_h_6;
      BaseTextView ivSpeedH6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedH6 == null) {
        break missingId;
      }

      // The root is taken by cast, not found by id, since the child search skips rootView; a root
      // that is not a BaseLinearLayout throws ClassCastException instead.
      BaseLinearLayout videoSpeedHorizontalLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoSpeedSetHorizontalVisualBinding((BaseLinearLayout) rootView,
          ivChangeFullScreen, ivSpeedH1, ivSpeedH2, ivSpeedH3, ivSpeedH4, ivSpeedH5, ivSpeedH6,
          videoSpeedHorizontalLayout);
    }
    // The message is built from the resource name of the stored id, so it reports which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
