package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_video_list_live. The constructor is private, so instances come only from bind,
 * which ensures every field is non-null.
 */
public final class ItemVideoListLiveBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final BaseCardView cvImage;

  @m0_2
  public final BaseFrameLayout flRound;

  @m0_2
  public final DnImageView ivImage;

  @m0_2
  public final DnTextView tvLiveStatus;

  @m0_2
  public final DnTextView tvLiveStatusBtn;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final DnView viewRound1;

  @m0_2
  public final DnView viewRound2;

  private ItemVideoListLiveBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 BaseCardView cvImage, @m0_2 BaseFrameLayout flRound,
      @m0_2 DnImageView ivImage, @m0_2 DnTextView tvLiveStatus,
      @m0_2 DnTextView tvLiveStatusBtn, @m0_2 DnTextView tvTitle,
      @m0_2 DnView viewRound1, @m0_2 DnView viewRound2) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.flRound = flRound;
    this.ivImage = ivImage;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveStatusBtn = tvLiveStatusBtn;
    this.tvTitle = tvTitle;
    this.viewRound1 = viewRound1;
    this.viewRound2 = viewRound2;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemVideoListLiveBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemVideoListLiveBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent, while the parent is still
    // used for layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.item_video_list_live, parent, false);
    // When the flag is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemVideoListLiveBinding bind(@m0_2 View rootView) {
    // Each step stores its id before the lookup. A null result breaks out with id pointing at that
    // view, so the error names it.
    int id;
    missingId: {
      id = R.id.cv_image;
      BaseCardView cvImage = d_2.a(rootView, R.id.cv_image);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.fl_round;
      BaseFrameLayout flRound = d_2.a(rootView, R.id.fl_round);
      if (flRound == null) {
        break missingId;
      }

      id = R.id.iv_image;
      DnImageView ivImage = d_2.a(rootView, R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      DnTextView tvLiveStatus = d_2.a(rootView, R.id.tv_live_status);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_status_btn;
      DnTextView tvLiveStatusBtn = d_2.a(rootView, R.id.tv_live_status_btn);
      if (tvLiveStatusBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // viewRound1 and viewRound2 are both required, and a layout that drops either one fails the
      // whole bind.
      id = R.id.view_round_1;
      DnView viewRound1 = d_2.a(rootView, R.id.view_round_1);
      if (viewRound1 == null) {
        break missingId;
      }

      id = R.id.view_round_2;
      DnView viewRound2 = d_2.a(rootView, R.id.view_round_2);
      if (viewRound2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemVideoListLiveBinding((ConstraintLayout) rootView, cvImage, flRound, ivImage,
          tvLiveStatus, tvLiveStatusBtn, tvTitle, viewRound1, viewRound2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
