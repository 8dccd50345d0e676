/*
 * Wraps the item_moment_publish_video layout: a FrameLayout root with ivImage, ivRemove and
 * videoImage. Its iv_image and iv_remove ids match those of the publish image item, with
 * video_image added. bind searches only under the root it receives, so the same ids in another
 * item's tree do not interfere. Any missing child stops binding with a NullPointerException naming
 * the first absent id.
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
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentPublishVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnImageView ivRemove;

  @NonNull
  public final DnImageView videoImage;

  private ItemMomentPublishVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull DnImageView ivRemove, @NonNull DnImageView videoImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRemove = ivRemove;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the attachToParent flag alone decides whether the view joins
    // parent; that flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentPublishVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      DnImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // Checked last, so a layout that has the image and remove views but no video_image fails
      // here with id/video_image in the message.
      id = R.id.video_image;
      DnImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException instead of
      // the missing-view exception.
      return new ItemMomentPublishVideoBinding((FrameLayout) rootView, ivImage, ivRemove,
          videoImage);
    }
    // id holds whichever of the three lookups failed, which getResourceName turns into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
