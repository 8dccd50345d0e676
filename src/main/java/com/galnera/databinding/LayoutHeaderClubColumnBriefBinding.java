package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderClubColumnBriefBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseCardView cvBriefImage;

  @NonNull
  public final BaseImageView ivBrief;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnSwitchCompat switchNotify;

  @NonNull
  public final DnTextView tvBriefDesc;

  @NonNull
  public final DnTextView tvNoticeTitle;

  @NonNull
  public final DnTextView tvSubscribe;

  private LayoutHeaderClubColumnBriefBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseCardView cvBriefImage, @NonNull BaseImageView ivBrief, @NonNull DnView lineView,
      @NonNull DnSwitchCompat switchNotify, @NonNull DnTextView tvBriefDesc,
      @NonNull DnTextView tvNoticeTitle, @NonNull DnTextView tvSubscribe) {
    this.rootView = rootView;
    this.cvBriefImage = cvBriefImage;
    this.ivBrief = ivBrief;
    this.lineView = lineView;
    this.switchNotify = switchNotify;
    this.tvBriefDesc = tvBriefDesc;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_club_column_brief, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The root is added with the layout parameters the
      // inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderClubColumnBriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks go cv_brief_image, iv_brief, line_view, switch_notify, tv_brief_desc,
      // tv_notice_title, tv_subscribe. Each null result breaks out with id still set to the ID
      // just tried.
      id = R.id.cv_brief_image;
      BaseCardView cvBriefImage = ViewBindings.findChildViewById(rootView, id);
      if (cvBriefImage == null) {
        break missingId;
      }

      id = R.id.iv_brief;
      BaseImageView ivBrief = ViewBindings.findChildViewById(rootView, id);
      if (ivBrief == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.tv_brief_desc;
      DnTextView tvBriefDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBriefDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      DnTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when none of the seven lookups returned null. The cast assumes the supplied
      // root is this layout's DnConstraintLayout and throws ClassCastException otherwise.
      return new LayoutHeaderClubColumnBriefBinding((DnConstraintLayout) rootView, cvBriefImage,
          ivBrief, lineView, switchNotify, tvBriefDesc, tvNoticeTitle, tvSubscribe);
    }
    // The exception is a NullPointerException whose message holds the resource name, for example
    // ending in id/tv_subscribe when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
