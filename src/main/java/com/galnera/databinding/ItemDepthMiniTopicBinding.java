package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_depth_mini_topic; all thirteen child views are required, and bind fails on the
 * first one missing.
 */
public final class ItemDepthMiniTopicBinding implements c_2 {
  @m0_2
  private final DnLinearLayout rootView;

  @m0_2
  public final BaseConstraintLayout clContentAll;

  @m0_2
  public final DnConstraintLayout clMaxImage;

  @m0_2
  public final DnConstraintLayout clTopImage;

  @m0_2
  public final DnCardView cvImage;

  @m0_2
  public final BaseImageView ivAvatar;

  @m0_2
  public final BaseImageView ivImage;

  @m0_2
  public final DnRecyclerView recyclerView;

  @m0_2
  public final DnTextView tvDesc;

  @m0_2
  public final DnTextView tvModuleName;

  @m0_2
  public final DnTextView tvSponsor;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final DnTextView tvUserName;

  @m0_2
  public final DnView viewListTopDivider;

  private ItemDepthMiniTopicBinding(@m0_2 DnLinearLayout rootView,
      @m0_2 BaseConstraintLayout clContentAll, @m0_2 DnConstraintLayout clMaxImage,
      @m0_2 DnConstraintLayout clTopImage, @m0_2 DnCardView cvImage,
      @m0_2 BaseImageView ivAvatar, @m0_2 BaseImageView ivImage,
      @m0_2 DnRecyclerView recyclerView, @m0_2 DnTextView tvDesc,
      @m0_2 DnTextView tvModuleName, @m0_2 DnTextView tvSponsor, @m0_2 DnTextView tvTitle,
      @m0_2 DnTextView tvUserName, @m0_2 DnView viewListTopDivider) {
    this.rootView = rootView;
    this.clContentAll = clContentAll;
    this.clMaxImage = clMaxImage;
    this.clTopImage = clTopImage;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvModuleName = tvModuleName;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewListTopDivider = viewListTopDivider;
  }

  @Override
  @m0_2
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemDepthMiniTopicBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDepthMiniTopicBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the optional addView below keeps that step separate, and
    // parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_depth_mini_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDepthMiniTopicBinding bind(@m0_2 View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Views are checked in field order, so a layout lacking several ids reports only the
      // earliest in this sequence.
      id = R.id.cl_content_all;
      BaseConstraintLayout clContentAll = d_2.findChildViewById(rootView, id);
      if (clContentAll == null) {
        break missingId;
      }

      id = R.id.cl_max_image;
      DnConstraintLayout clMaxImage = d_2.findChildViewById(rootView, id);
      if (clMaxImage == null) {
        break missingId;
      }

      id = R.id.cl_top_image;
      DnConstraintLayout clTopImage = d_2.findChildViewById(rootView, id);
      if (clTopImage == null) {
        break missingId;
      }

      id = R.id.cv_image;
      DnCardView cvImage = d_2.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      BaseImageView ivAvatar = d_2.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_image;
      BaseImageView ivImage = d_2.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it, so a rename in the layout has
      // to match it exactly.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = d_2.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = d_2.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = d_2.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      DnTextView tvSponsor = d_2.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      DnTextView tvUserName = d_2.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_list_top_divider;
      DnView viewListTopDivider = d_2.findChildViewById(rootView, id);
      if (viewListTopDivider == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout; a layout whose root changes type fails here rather
      // than at lookup.
      return new ItemDepthMiniTopicBinding((DnLinearLayout) rootView, clContentAll, clMaxImage,
          clTopImage, cvImage, ivAvatar, ivImage, recyclerView, tvDesc, tvModuleName, tvSponsor,
          tvTitle, tvUserName, viewListTopDivider);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
