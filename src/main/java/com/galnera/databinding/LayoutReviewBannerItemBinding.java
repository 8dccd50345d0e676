package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for the review banner item layout; every field is resolved once in bind and never
 * reassigned, so the views must outlive this object's use.
 */
public final class LayoutReviewBannerItemBinding implements c_2 {
  @m0_2
  private final BaseRelativeLayout rootView_;

  @m0_2
  public final BaseRelativeLayout bannerLayout;

  @m0_2
  public final BaseImageView ivBannerImage;

  @m0_2
  public final DnLinearLayout llVideoTopLabelAll;

  @m0_2
  public final BaseRelativeLayout rootView;

  @m0_2
  public final BaseTextView topAdLabel;

  @m0_2
  public final DnImageView topMask;

  @m0_2
  public final DnTextView tvLeftTopLabel;

  @m0_2
  public final BaseTextView tvTitle;

  private LayoutReviewBannerItemBinding(@m0_2 BaseRelativeLayout rootView_,
      @m0_2 BaseRelativeLayout bannerLayout, @m0_2 BaseImageView ivBannerImage,
      @m0_2 DnLinearLayout llVideoTopLabelAll, @m0_2 BaseRelativeLayout rootView,
      @m0_2 BaseTextView topAdLabel, @m0_2 DnImageView topMask,
      @m0_2 DnTextView tvLeftTopLabel, @m0_2 BaseTextView tvTitle) {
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
  @m0_2
  public BaseRelativeLayout getRoot() {
    return rootView_;
  }

  @m0_2
  public static LayoutReviewBannerItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewBannerItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params come from parent but adding is done
    // explicitly below; parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.layout_review_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewBannerItemBinding bind(@m0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner_layout;
      BaseRelativeLayout bannerLayout = d_2.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.iv_banner_image;
      BaseImageView ivBannerImage = d_2.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ll_video_top_label_all;
      DnLinearLayout llVideoTopLabelAll = d_2.findChildViewById(rootView, id);
      if (llVideoTopLabelAll == null) {
        break missingId;
      }

      // The root itself is exposed as rootView, so this cast fails with ClassCastException if the
      // layout root is not a BaseRelativeLayout.
      BaseRelativeLayout rootView1 = (BaseRelativeLayout) rootView;

      id = R.id.top_ad_label;
      BaseTextView topAdLabel = d_2.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_mask;
      DnImageView topMask = d_2.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.tv_left_top_label;
      DnTextView tvLeftTopLabel = d_2.findChildViewById(rootView, id);
      if (tvLeftTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = d_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is stored twice, as the private root returned by getRoot and as the
      // public rootView field.
      return new LayoutReviewBannerItemBinding((BaseRelativeLayout) rootView, bannerLayout,
          ivBannerImage, llVideoTopLabelAll, rootView1, topAdLabel, topMask, tvLeftTopLabel,
          tvTitle);
    }
    // Only reached through a break, so id holds the first lookup that returned null; lookups after
    // it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
