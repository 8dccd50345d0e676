/*
 * Gives typed access to the views of a banner item laid out under a BaseRelativeLayout root.
 * inflate builds the tree, and bind looks up ten children by ID in a fixed order. It returns a
 * binding only when every child is found and otherwise throws with the first missing ID. The root
 * is held twice, in the private rootLayout returned by getRoot() and in the public rootView field,
 * and both are set to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualBannerItemBinding implements ViewBinding {
  /**
   * Private backing field for getRoot(); despite the name it is the root view itself, not a child.
   */
  @NonNull
  private final BaseRelativeLayout rootLayout;

  @NonNull
  public final BaseRelativeLayout bannerLayout;

  @NonNull
  public final BaseImageView ivBannerImage;

  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * Public alias of the root, not a looked-up child; it is the same object as rootLayout, so
   * changes through either field affect one view.
   */
  @NonNull
  public final BaseRelativeLayout rootView;

  @NonNull
  public final BaseTextView topAdLabel;

  @NonNull
  public final DnImageView topMask;

  @NonNull
  public final BaseTextView tvSubscribe;

  @NonNull
  public final BaseTextView tvUserName;

  @NonNull
  public final BaseTextView tvVisualTitle;

  @NonNull
  public final UserMarkFrameLayout umlLayout;

  @NonNull
  public final BaseLinearLayout userLayout;

  /**
   * Argument order matters: the first BaseRelativeLayout becomes rootLayout and the fifth becomes
   * rootView, and bind passes the root for both.
   */
  private LayoutVisualBannerItemBinding(@NonNull BaseRelativeLayout rootLayout,
      @NonNull BaseRelativeLayout bannerLayout, @NonNull BaseImageView ivBannerImage,
      @NonNull CircleImageView ivUserImage, @NonNull BaseRelativeLayout rootView,
      @NonNull BaseTextView topAdLabel, @NonNull DnImageView topMask,
      @NonNull BaseTextView tvSubscribe, @NonNull BaseTextView tvUserName,
      @NonNull BaseTextView tvVisualTitle, @NonNull UserMarkFrameLayout umlLayout,
      @NonNull BaseLinearLayout userLayout) {
    this.rootLayout = rootLayout;
    this.bannerLayout = bannerLayout;
    this.ivBannerImage = ivBannerImage;
    this.ivUserImage = ivUserImage;
    this.rootView = rootView;
    this.topAdLabel = topAdLabel;
    this.topMask = topMask;
    this.tvSubscribe = tvSubscribe;
    this.tvUserName = tvUserName;
    this.tvVisualTitle = tvVisualTitle;
    this.umlLayout = umlLayout;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutVisualBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visual_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualBannerItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Ten lookups run in order; if, say, top_mask and user_layout are both missing, id still holds
    // top_mask when the block is left, so only that name reaches the message.
    missingId: {
      id = R.id.banner_layout;
      BaseRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      BaseImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.iv_user_image;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a BaseRelativeLayout throws
      // ClassCastException only when banner_layout, iv_banner_image and iv_user_image were all
      // found; if one of those is missing, the missing-view error is thrown instead.
      BaseRelativeLayout rootView1 = (BaseRelativeLayout) rootView;

      id = R.id.top_ad_label;
      BaseTextView topAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_mask;
      DnImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      BaseTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      BaseTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_visual_title;
      BaseTextView tvVisualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVisualTitle == null) {
        break missingId;
      }

      id = R.id.uml_layout;
      UserMarkFrameLayout umlLayout = ViewBindings.findChildViewById(rootView, id);
      if (umlLayout == null) {
        break missingId;
      }

      id = R.id.user_layout;
      BaseLinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      return new LayoutVisualBannerItemBinding((BaseRelativeLayout) rootView, bannerLayout,
          ivBannerImage, ivUserImage, rootView1, topAdLabel, topMask, tvSubscribe, tvUserName,
          tvVisualTitle, umlLayout, userLayout);
    }
    // getResourceName turns the int ID into its full resource name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
