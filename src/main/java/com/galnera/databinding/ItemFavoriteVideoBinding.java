/*
 * Binds the item_favorite_video layout, holding final references to its root linear layout and
 * seven child views: a card, three image views, two text views and a plain view. Either inflate
 * overload builds the tree and passes its root to bind, which searches each id in a set order. If
 * all seven are found, bind returns an object whose references stay fixed for its lifetime.
 * Otherwise it throws with the name of the first id not found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFavoriteVideoBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseCardView cvImageAll;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnImageView ivImagesIcon;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  /**
   * Private, so the only way to obtain an instance is through bind and its null checks.
   */
  private ItemFavoriteVideoBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseCardView cvImageAll, @NonNull BaseImageView ivImage,
      @NonNull DnImageView ivImagesIcon, @NonNull DnImageView ivMore, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvTitle, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.ivImage = ivImage;
    this.ivImagesIcon = ivImagesIcon;
    this.ivMore = ivMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires,
    // instead of the parent that attaching would return.
    View root = inflater.inflate(R.layout.item_favorite_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Example: a tree with all views except view_line passes six lookups, then breaks with id
    // equal to R.id.view_line, so that is the id named in the exception.
    missingId: {
      id = R.id.cv_image_all;
      BaseCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_images_icon;
      DnImageView ivImagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImagesIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it must itself be a DnLinearLayout.
      return new ItemFavoriteVideoBinding((DnLinearLayout) rootView, cvImageAll, ivImage,
          ivImagesIcon, ivMore, tvTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
