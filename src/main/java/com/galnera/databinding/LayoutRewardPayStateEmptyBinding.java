package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of layout_reward_pay_state_empty, with the same shape as the incoming-state
 * binding. nothingLl is the root LinearLayout itself.
 */
public final class LayoutRewardPayStateEmptyBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final DnImageView ivEmpty;

  @m0_2
  public final LinearLayout nothingLl;

  @m0_2
  public final DnTextView tvEmpty;

  private LayoutRewardPayStateEmptyBinding(@m0_2 LinearLayout rootView,
      @m0_2 DnImageView ivEmpty, @m0_2 LinearLayout nothingLl, @m0_2 DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutRewardPayStateEmptyBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutRewardPayStateEmptyBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below.
    View root = inflater.inflate(R.layout.layout_reward_pay_state_empty, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutRewardPayStateEmptyBinding bind(@m0_2 View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = (DnImageView) d_2.a(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // nothingLl is taken from the root rather than looked up, so it can never be null here.
      LinearLayout nothingLl = (LinearLayout) rootView;

      id = R.id.tv_empty;
      DnTextView tvEmpty = (DnTextView) d_2.a(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutRewardPayStateEmptyBinding((LinearLayout) rootView, ivEmpty, nothingLl,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
