/*
 * Binds fragment_video_recorder to typed fields: a RelativeLayout root with three ImageViews, a
 * TextView and a SurfaceView found by id. inflate builds the tree from the layout and always ends
 * in bind. bind checks the five ids in declaration order and returns a binding only when all are
 * present; otherwise it throws, naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoRecorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageFlashLamp;

  @NonNull
  public final ImageView imageSwitchAngle;

  @NonNull
  public final TextView recordController;

  @NonNull
  public final SurfaceView recordPreview;

  private FragmentVideoRecorderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imageFlashLamp, @NonNull ImageView imageSwitchAngle,
      @NonNull TextView recordController, @NonNull SurfaceView recordPreview) {
    this.rootView = rootView;
    this.back = back;
    this.imageFlashLamp = imageFlashLamp;
    this.imageSwitchAngle = imageSwitchAngle;
    this.recordController = recordController;
    this.recordPreview = recordPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_video_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecorderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing one.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both back and record_preview were absent, only back
      // would be named in the exception.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_flash_lamp;
      ImageView imageFlashLamp = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashLamp == null) {
        break missingId;
      }

      id = R.id.image_switch_angle;
      ImageView imageSwitchAngle = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitchAngle == null) {
        break missingId;
      }

      id = R.id.record_controller;
      TextView recordController = ViewBindings.findChildViewById(rootView, id);
      if (recordController == null) {
        break missingId;
      }

      id = R.id.record_preview;
      SurfaceView recordPreview = ViewBindings.findChildViewById(rootView, id);
      if (recordPreview == null) {
        break missingId;
      }

      return new FragmentVideoRecorderBinding((RelativeLayout) rootView, back, imageFlashLamp,
          imageSwitchAngle, recordController, recordPreview);
    }
    // This line is reached only by a break, with id holding the id that failed; getResourceName
    // turns it into the package:type/entry form, so a missing record_preview yields a message
    // ending in id/record_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
