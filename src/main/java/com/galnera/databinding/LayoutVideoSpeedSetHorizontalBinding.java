/*
 * Gives typed access to the views of layout_video_speed_set_horizontal: the inflate overloads
 * build the tree and pass its root to bind, which requires six text views, ivSpeedH1 through
 * ivSpeedH6, and stores them with the root in final fields. The root doubles as
 * videoSpeedHorizontalLayout, and binding fails with a NullPointerException naming the first id it
 * cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoSpeedSetHorizontalBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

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

  /**
   * Holds the same object as rootView, since bind fills both from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final BaseLinearLayout videoSpeedHorizontalLayout;

  private LayoutVideoSpeedSetHorizontalBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView ivSpeedH1, @NonNull BaseTextView ivSpeedH2,
      @NonNull BaseTextView ivSpeedH3, @NonNull BaseTextView ivSpeedH4,
      @NonNull BaseTextView ivSpeedH5, @NonNull BaseTextView ivSpeedH6,
      @NonNull BaseLinearLayout videoSpeedHorizontalLayout) {
    this.rootView = rootView;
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
  public static LayoutVideoSpeedSetHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedSetHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_speed_set_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedSetHorizontalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // The six lookups run in order from iv_speed_h_1 to iv_speed_h_6, and the first null breaks
    // out with id still set to that view's id; e.g. if iv_speed_h_4 is absent, lookups 5 and 6
    // never run and the error names iv_speed_h_4.
    missingId: {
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

      // Cast rather than looked up because findChildViewById does not match rootView itself; a
      // root of another type throws ClassCastException.
      BaseLinearLayout videoSpeedHorizontalLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoSpeedSetHorizontalBinding((BaseLinearLayout) rootView, ivSpeedH1,
          ivSpeedH2, ivSpeedH3, ivSpeedH4, ivSpeedH5, ivSpeedH6, videoSpeedHorizontalLayout);
    }
    // Only reachable via break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
