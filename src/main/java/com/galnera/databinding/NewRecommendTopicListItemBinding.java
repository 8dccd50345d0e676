/*
 * Gives typed access to the two views of the new_recommend_topic_list_item layout. inflate builds
 * the tree, and bind looks up iv_image and then view_bg beneath the root, casting the root to
 * DnConstraintLayout. A missing id surfaces as a NullPointerException that names the first one
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewRecommendTopicListItemBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final DnView viewBg;

  private NewRecommendTopicListItemBinding(@NonNull DnConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecommendTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecommendTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.new_recommend_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecommendTopicListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of checks decides what is reported: if both views are absent, iv_image is checked
    // first and is the one named.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DnConstraintLayout.
      return new NewRecommendTopicListItemBinding((DnConstraintLayout) rootView, ivImage, viewBg);
    }
    // Only a break reaches this point, and id then holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
