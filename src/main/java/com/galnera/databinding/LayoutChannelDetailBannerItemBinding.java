/*
 * Binds the channel-detail banner item layout to typed view references so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * required child in a fixed order and then creates the instance. A caller that already holds an
 * inflated root can call bind directly. The root is exposed both through getRoot and through the
 * public rootView field, and both refer to the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutChannelDetailBannerItemBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind stores here the same view it also stores in the public
   * rootView field.
   */
  @NonNull
  private final BaseRelativeLayout rootView_;

  @NonNull
  public final BaseRelativeLayout bannerLayout;

  /**
   * Same instance as the private root field, because bind passes the cast root into both
   * constructor slots.
   */
  @NonNull
  public final BaseRelativeLayout rootView;

  @NonNull
  public final BaseTextView topAdLabel;

  @NonNull
  public final BaseImageView topImage;

  @NonNull
  public final DnImageView topMask;

  @NonNull
  public final BaseTextView topTitle;

  private LayoutChannelDetailBannerItemBinding(@NonNull BaseRelativeLayout rootView_,
      @NonNull BaseRelativeLayout bannerLayout, @NonNull BaseRelativeLayout rootView,
      @NonNull BaseTextView topAdLabel, @NonNull BaseImageView topImage,
      @NonNull DnImageView topMask, @NonNull BaseTextView topTitle) {
    this.rootView_ = rootView_;
    this.bannerLayout = bannerLayout;
    this.rootView = rootView;
    this.topAdLabel = topAdLabel;
    this.topImage = topImage;
    this.topMask = topMask;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutChannelDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, and attaching happens in the
    // explicit addView below; that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_channel_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelDetailBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before testing the result, so breaking out at the first null
    // leaves id naming exactly that view for the error message.
    missingId: {
      id = R.id.banner_layout;
      BaseRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a BaseRelativeLayout, before
      // the later children are checked.
      BaseRelativeLayout rootView_ = (BaseRelativeLayout) rootView;

      id = R.id.top_ad_label;
      BaseTextView topAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      BaseImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_mask;
      DnImageView topMask = ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.top_title;
      BaseTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new LayoutChannelDetailBannerItemBinding((BaseRelativeLayout) rootView, bannerLayout,
          rootView_, topAdLabel, topImage, topMask, topTitle);
    }
    // Turns the numeric ID into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
