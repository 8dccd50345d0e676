/*
 * Binds the three views of R.layout.fragment_hx_preview_item, whose root must be a FrameLayout: an
 * ImageViewTouch, a SubsamplingScaleImageView and a plain ImageView. Both inflate methods end in
 * bind, which looks the three up by id in a fixed order. bind throws a NullPointerException naming
 * the first id with no view, so a built binding always holds all three.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public final class FragmentHxPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final SubsamplingScaleImageView ivStaticImage;

  @NonNull
  public final ImageView videoPlayButton;

  private FragmentHxPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewTouch imageView, @NonNull SubsamplingScaleImageView ivStaticImage,
      @NonNull ImageView videoPlayButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivStaticImage = ivStaticImage;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHxPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHxPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. A parent, when given, supplies layout params, and
    // attaching is done by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hx_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHxPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the last lookup attempted, so after a break it is the missing one.
    // Example: if only image_view exists, id is left as R.id.iv_static_image.
    missingId: {
      id = R.id.image_view;
      ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_static_image;
      SubsamplingScaleImageView ivStaticImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStaticImage == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageView videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a missing view is
      // reported before a root of the wrong class would be.
      return new FragmentHxPreviewItemBinding((FrameLayout) rootView, imageView, ivStaticImage,
          videoPlayButton);
    }
    // The failed id is expanded to its full resource name for the message; nothing is returned on
    // this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
