/*
 * Collects the views of the review banner item layout into typed fields, with a BaseRelativeLayout
 * as the root. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id, stops at the first one it cannot find, and otherwise calls the
 * private constructor. bind can also be used on a tree inflated elsewhere, as long as its root is
 * a BaseRelativeLayout.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewBannerItemBinding implements ViewBinding {
  /**
   * Backs getRoot. bind stores the same object here and in the public rootView field, so both
   * always refer to one view.
   */
  @NonNull
  private final BaseRelativeLayout rootView_;

  @NonNull
  public final BaseRelativeLayout bannerLayout;

  @NonNull
  public final BaseImageView ivBannerImage;

  @NonNull
  public final DnLinearLayout llVideoTopLabelAll;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the object getRoot
   * returns.
   */
  @NonNull
  public final BaseRelativeLayout rootView;

  @NonNull
  public final BaseTextView topAdLabel;

  @NonNull
  public final DnImageView topMask;

  @NonNull
  public final DnTextView tvLeftTopLabel;

  @NonNull
  public final BaseTextView tvTitle;

  private LayoutReviewBannerItemBinding(@NonNull BaseRelativeLayout rootView_,
      @NonNull BaseRelativeLayout bannerLayout, @NonNull BaseImageView ivBannerImage,
      @NonNull DnLinearLayout llVideoTopLabelAll, @NonNull BaseRelativeLayout rootView,
      @NonNull BaseTextView topAdLabel, @NonNull DnImageView topMask,
      @NonNull DnTextView tvLeftTopLabel, @NonNull BaseTextView tvTitle) {
    this.rootView_ = rootView_;
    this.bannerLayout = bannerLayout;
    this.ivBannerImage = ivBannerImage;
    this.llVideoTopLabelAll = llVideoTopLabelAll;
    this.rootView = rootView;
    this.topAdLabel = topAdLabel;
    this.topMask = topMask;
    this.tvLeftTopLabel = tvLeftTopLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutReviewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the next step. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_review_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // If banner_layout is found but iv_banner_image is not, id still holds R.id.iv_banner_image at
    // the break. The message then ends with that id's full resource name, in the form
    // package:id/iv_banner_image.
    missingId: {
      id = R.id.banner_layout;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type. A view with this id but another class therefore throws ClassCastException
      // instead of reaching the break.
      BaseRelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      BaseImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ll_video_top_label_all;
      DnLinearLayout llVideoTopLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopLabelAll == null) {
        break missingId;
      }

      // The root fills the rootView field without a lookup. This cast throws ClassCastException if
      // the root is not a BaseRelativeLayout, and it only runs once the first three children are
      // found.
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

      id = R.id.tv_left_top_label;
      DnTextView tvLeftTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutReviewBannerItemBinding((BaseRelativeLayout) rootView, bannerLayout,
          ivBannerImage, llVideoTopLabelAll, rootView1, topAdLabel, topMask, tvLeftTopLabel,
          tvTitle);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
