/*
 * Binds the item_video_topic_container layout, a ConstraintLayout holding a DnCardView, an
 * ImageView and two text views, to typed fields. inflate creates the tree and hands it to bind,
 * which resolves the four children in a fixed order. It returns a binding only when all four are
 * present, otherwise it throws with the name of the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVideoTopicContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnCardView cvImageAll;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnTextView tvPublishTime;

  @NonNull
  public final DnTextView tvTitle;

  private ItemVideoTopicContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnCardView cvImageAll, @NonNull ImageView ivImage,
      @NonNull DnTextView tvPublishTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.cvImageAll = cvImageAll;
    this.ivImage = ivImage;
    this.tvPublishTime = tvPublishTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTopicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTopicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so it still gets parent's layout
    // params while inflate returns the layout's own root. Attaching is then done by hand, which
    // means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_topic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTopicContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // absent; lookups stop at the first gap.
    missingId: {
      id = R.id.cv_image_all;
      DnCardView cvImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cvImageAll == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      DnTextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even when all four
      // children are found.
      return new ItemVideoTopicContainerBinding((ConstraintLayout) rootView, cvImageAll, ivImage,
          tvPublishTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
