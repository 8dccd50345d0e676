/*
 * Holds typed references to the views of the item_recommend_brief layout, whose root is a
 * DnLinearLayout. Every inflation feeds bind, which finds the seven looked-up children by id in a
 * fixed order and reuses the root itself for clItemRootView. It then either builds the holder or
 * throws, naming the first id it could not find. The private constructor leaves bind as the only
 * way to obtain an instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendBriefBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clCommonRoot;

  @NonNull
  public final ConstraintLayout clConfigView;

  @NonNull
  public final DnConstraintLayout clContent;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final DnLinearLayout clItemRootView;

  @NonNull
  public final BaseImageView ivAvatar;

  @NonNull
  public final BaseImageView ivImage;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvUserName;

  private ItemRecommendBriefBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clCommonRoot, @NonNull ConstraintLayout clConfigView,
      @NonNull DnConstraintLayout clContent, @NonNull DnLinearLayout clItemRootView,
      @NonNull BaseImageView ivAvatar, @NonNull BaseImageView ivImage,
      @NonNull DnTextView tvTitle, @NonNull DnTextView tvUserName) {
    this.rootView = rootView;
    this.clCommonRoot = clCommonRoot;
    this.clConfigView = clConfigView;
    this.clContent = clContent;
    this.clItemRootView = clItemRootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the inflated root rather than the parent. With
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_recommend_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBriefBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported below.
    int id;
    // The first failing check breaks out with id still naming its view. If cl_content and tv_title
    // were both missing, cl_content would be reported.
    missingId: {
      id = R.id.cl_common_root;
      DnConstraintLayout clCommonRoot = ViewBindings.findChildViewById(rootView, id);
      if (clCommonRoot == null) {
        break missingId;
      }

      id = R.id.cl_config_view;
      ConstraintLayout clConfigView = ViewBindings.findChildViewById(rootView, id);
      if (clConfigView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      DnConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, because the child search does not match
      // the root's own id, so this step has no null check. A root of any other type fails here
      // with ClassCastException once the first three lookups pass.
      DnLinearLayout clItemRootView = (DnLinearLayout) rootView;

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRecommendBriefBinding((DnLinearLayout) rootView, clCommonRoot, clConfigView,
          clContent, clItemRootView, ivAvatar, ivImage, tvTitle, tvUserName);
    }
    // The id is reported by its resource name, so the message shows the layout's id entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
