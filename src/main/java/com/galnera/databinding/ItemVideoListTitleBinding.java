package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_video_list_title with only tvSeeAll and tvTitle. bind throws rather than return
 * a binding with a missing view.
 */
public final class ItemVideoListTitleBinding implements c_2 {
  @m0_2
  private final ConstraintLayout rootView;

  @m0_2
  public final DnTextView tvSeeAll;

  @m0_2
  public final DnTextView tvTitle;

  private ItemVideoListTitleBinding(@m0_2 ConstraintLayout rootView,
      @m0_2 DnTextView tvSeeAll, @m0_2 DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvSeeAll = tvSeeAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemVideoListTitleBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemVideoListTitleBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root is returned. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_video_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemVideoListTitleBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // tvSeeAll is checked first, so if both views are missing the message names tv_see_all.
      id = R.id.tv_see_all;
      DnTextView tvSeeAll = d_2.a(rootView, R.id.tv_see_all);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVideoListTitleBinding((ConstraintLayout) rootView, tvSeeAll, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
