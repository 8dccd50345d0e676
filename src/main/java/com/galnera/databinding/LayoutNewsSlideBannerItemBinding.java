/*
 * Wraps the views of the layout_news_slide_banner_item layout in typed, non-null fields. Both
 * inflate overloads end in bind, which looks up each required child by id. Only when all seven are
 * found does bind call the private constructor; a missing child aborts with a NullPointerException
 * naming its resource. The root is exposed twice, through getRoot and through the public rootView
 * field, and both refer to the same object. Instances hold nothing but these references and are
 * built only through the static methods.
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

public final class LayoutNewsSlideBannerItemBinding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView_;

  @NonNull
  public final BaseRelativeLayout bannerLayout;

  @NonNull
  public final DnLinearLayout llVideoTopLabelAll;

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

  @NonNull
  public final DnTextView tvVideoTotalTime;

  private LayoutNewsSlideBannerItemBinding(@NonNull BaseRelativeLayout rootView_,
      @NonNull BaseRelativeLayout bannerLayout, @NonNull DnLinearLayout llVideoTopLabelAll,
      @NonNull BaseRelativeLayout rootView, @NonNull BaseTextView topAdLabel,
      @NonNull BaseImageView topImage, @NonNull DnImageView topMask,
      @NonNull BaseTextView topTitle, @NonNull DnTextView tvVideoTotalTime) {
    this.rootView_ = rootView_;
    this.bannerLayout = bannerLayout;
    this.llVideoTopLabelAll = llVideoTopLabelAll;
    this.rootView = rootView;
    this.topAdLabel = topAdLabel;
    this.topImage = topImage;
    this.topMask = topMask;
    this.topTitle = topTitle;
    this.tvVideoTotalTime = tvVideoTotalTime;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutNewsSlideBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSlideBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching always waits for the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_slide_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so inflated layouts go through the same required-child checks as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSlideBannerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // Order matters for the report: if both banner_layout and top_title are absent, id still
      // holds R.id.banner_layout when the break happens, so only that name appears in the message.
      BaseRelativeLayout bannerLayout = (BaseRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_top_label_all;
      DnLinearLayout llVideoTopLabelAll = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVideoTopLabelAll == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; a root that is not a BaseRelativeLayout
      // fails with ClassCastException before any later lookup.
      BaseRelativeLayout rootView1 = (BaseRelativeLayout) rootView;

      id = R.id.top_ad_label;
      BaseTextView topAdLabel = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.top_image;
      BaseImageView topImage = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_mask;
      DnImageView topMask = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (topMask == null) {
        break missingId;
      }

      id = R.id.top_title;
      BaseTextView topTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_total_time;
      DnTextView tvVideoTotalTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTotalTime == null) {
        break missingId;
      }

      return new LayoutNewsSlideBannerItemBinding((BaseRelativeLayout) rootView, bannerLayout,
          llVideoTopLabelAll, rootView1, topAdLabel, topImage, topMask, topTitle, tvVideoTotalTime);
    }
    // Reached only by a break, so id holds the last id tried, which is the missing one.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
