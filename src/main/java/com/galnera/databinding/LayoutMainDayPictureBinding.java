/*
 * Binds the layout_main_day_picture layout: a DnFrameLayout root holding one BaseFrameLayout
 * container and three BaseImageViews, all exposed as final fields. Inflating goes through inflate,
 * then bind, which looks up each child by ID and throws if any is absent, so a returned binding
 * always has every field non-null. Callers may also call bind directly on a view tree inflated
 * elsewhere, as long as its root is a DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainDayPictureBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout fragmentDayPictureContainer;

  @NonNull
  public final BaseImageView ivDayPicture;

  @NonNull
  public final BaseImageView ivScreenshotBottom;

  @NonNull
  public final BaseImageView ivScreenshotTop;

  private LayoutMainDayPictureBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout fragmentDayPictureContainer, @NonNull BaseImageView ivDayPicture,
      @NonNull BaseImageView ivScreenshotBottom, @NonNull BaseImageView ivScreenshotTop) {
    this.rootView = rootView;
    this.fragmentDayPictureContainer = fragmentDayPictureContainer;
    this.ivDayPicture = ivDayPicture;
    this.ivScreenshotBottom = ivScreenshotBottom;
    this.ivScreenshotTop = ivScreenshotTop;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_day_picture, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly; the one-argument overload passes false and null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDayPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id naming the first
    // missing view; for example, if iv_day_picture is absent, the container is found, id is then
    // set to R.id.iv_day_picture, and the block exits without checking the two screenshot views.
    missingId: {
      id = R.id.fragment_day_picture_container;
      BaseFrameLayout fragmentDayPictureContainer =
          (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentDayPictureContainer == null) {
        break missingId;
      }

      id = R.id.iv_day_picture;
      BaseImageView ivDayPicture = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDayPicture == null) {
        break missingId;
      }

      id = R.id.iv_screenshot_bottom;
      BaseImageView ivScreenshotBottom =
          (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotBottom == null) {
        break missingId;
      }

      id = R.id.iv_screenshot_top;
      BaseImageView ivScreenshotTop = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotTop == null) {
        break missingId;
      }

      return new LayoutMainDayPictureBinding((DnFrameLayout) rootView,
          fragmentDayPictureContainer, ivDayPicture, ivScreenshotBottom, ivScreenshotTop);
    }
    // getResourceName yields the fully qualified name in package:type/entry form, which the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
