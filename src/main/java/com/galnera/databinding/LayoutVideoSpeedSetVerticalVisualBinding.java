/*
 * Binds a layout of six BaseTextView children inside a BaseLinearLayout root, so callers reach
 * each view through a typed field instead of repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each required child by ID and either returns a
 * filled binding or throws, naming the first ID it could not find. All references are set once in
 * the private constructor.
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

public final class LayoutVideoSpeedSetVerticalVisualBinding implements ViewBinding {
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
   * Same object as the private rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final BaseLinearLayout videoSpeedVerticalLayout;

  private LayoutVideoSpeedSetVerticalVisualBinding(@NonNull BaseLinearLayout rootView,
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
  public static LayoutVideoSpeedSetVerticalVisualBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoSpeedSetVerticalVisualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the parent only supplies layout params; the root is added by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_speed_set_vertical_visual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoSpeedSetVerticalVisualBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each ID is stored in id before its search, so after a failed search id still names that
    // view; e.g. if iv_speed_v_1 to iv_speed_v_3 exist but iv_speed_v_4 does not, the message
    // names iv_speed_v_4 and the last two lookups never run.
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

      // The root is cast instead of looked up; a root of another type throws ClassCastException
      // here, after all six lookups have passed.
      BaseLinearLayout videoSpeedVerticalLayout = (BaseLinearLayout) rootView;

      return new LayoutVideoSpeedSetVerticalVisualBinding((BaseLinearLayout) rootView, ivSpeedV1,
          ivSpeedV2, ivSpeedV3, ivSpeedV4, ivSpeedV5, ivSpeedV6, videoSpeedVerticalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
