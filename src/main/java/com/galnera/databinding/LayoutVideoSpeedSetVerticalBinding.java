/*
 * Holds typed references to the views of layout_video_speed_set_vertical, built by inflate and
 * bind from one inflated tree. bind requires the six text views ivSpeedV1 to ivSpeedV6, checks
 * them in numeric order, and passes them with the root to the private constructor. The root is
 * stored both as rootView and as videoSpeedVerticalLayout. The class mirrors
 * LayoutVideoSpeedSetHorizontalBinding with v-suffixed ids in place of h-suffixed ones.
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

public final class LayoutVideoSpeedSetVerticalBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseTextView ivSpeedV1;

  @NonNull
  public final BaseTextView ivSpeedV2;

  @NonNull
  public final BaseTextView ivSpeedV3;

  @NonNull
  public final BaseTextView ivSpeedV4;

  @NonNull
  public final BaseTextView ivSpeedV5;

  @NonNull
  public final BaseTextView ivSpeedV6;

  /**
   * Same object as getRoot(), assigned from the cast root in bind.
   */
  @NonNull
  public final BaseLinearLayout videoSpeedVerticalLayout;

  private LayoutVideoSpeedSetVerticalBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView ivSpeedV1, @NonNull BaseTextView ivSpeedV2,
      @NonNull BaseTextView ivSpeedV3, @NonNull BaseTextView ivSpeedV4,
      @NonNull BaseTextView ivSpeedV5, @NonNull BaseTextView ivSpeedV6,
      @NonNull BaseLinearLayout videoSpeedVerticalLayout) {
    this.rootView = rootView;
    this.ivSpeedV1 = ivSpeedV1;
    this.ivSpeedV2 = ivSpeedV2;
    this.ivSpeedV3 = ivSpeedV3;
    this.ivSpeedV4 = ivSpeedV4;
    this.ivSpeedV5 = ivSpeedV5;
    this.ivSpeedV6 = ivSpeedV6;
    this.videoSpeedVerticalLayout = videoSpeedVerticalLayout;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoSpeedSetVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedSetVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; addView below does the attaching and
    // runs only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_speed_set_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedSetVerticalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can name the missing view.
    int id;
    // Lookups stop at the first missing view with id still holding its value; e.g. a layout
    // lacking iv_speed_v_2 fails there even if iv_speed_v_3 to iv_speed_v_6 are also absent.
    missingId: {
      id = R.id.iv_speed_v_1;
      BaseTextView ivSpeedV1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV1 == null) {
        break missingId;
      }

      id = R.id.iv_speed_v_2;
      BaseTextView ivSpeedV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV2 == null) {
        break missingId;
      }

      id = R.id.iv_speed_v_3;
      BaseTextView ivSpeedV3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV3 == null) {
        break missingId;
      }

      id = R.id.iv_speed_v_4;
      BaseTextView ivSpeedV4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV4 == null) {
        break missingId;
      }

      id = R.id.iv_speed_v_5;
      BaseTextView ivSpeedV5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV5 == null) {
        break missingId;
      }

      id = R.id.iv_speed_v_6;
      BaseTextView ivSpeedV6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedV6 == null) {
        break missingId;
      }

      // The cast replaces a lookup because the child search does not return rootView itself; a
      // differently typed root throws ClassCastException.
      BaseLinearLayout videoSpeedVerticalLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoSpeedSetVerticalBinding((BaseLinearLayout) rootView, ivSpeedV1, ivSpeedV2,
          ivSpeedV3, ivSpeedV4, ivSpeedV5, ivSpeedV6, videoSpeedVerticalLayout);
    }
    // Only the break leads here, so the resource name always belongs to the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
