package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_video_list_choice_min_image, whose root is a DnFrameLayout. bind returns it
 * only when all five child views are found.
 */
public final class ItemVideoListChoiceMinImageBinding implements c_2 {
  @m0_2
  private final DnFrameLayout rootView;

  @m0_2
  public final DnConstraintLayout clContent;

  @m0_2
  public final DnRecyclerView recyclerView;

  @m0_2
  public final DnTextView tvSubTitle;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final BaseView viewTouchView;

  private ItemVideoListChoiceMinImageBinding(@m0_2 DnFrameLayout rootView,
      @m0_2 DnConstraintLayout clContent, @m0_2 DnRecyclerView recyclerView,
      @m0_2 DnTextView tvSubTitle, @m0_2 DnTextView tvTitle,
      @m0_2 BaseView viewTouchView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.recyclerView = recyclerView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTouchView = viewTouchView;
  }

  @Override
  @m0_2
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemVideoListChoiceMinImageBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemVideoListChoiceMinImageBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root, not the parent, is returned. The addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_video_list_choice_min_image, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemVideoListChoiceMinImageBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // Recorded before each lookup so the exception below names the view that was missing.
      id = R.id.cl_content;
      DnConstraintLayout clContent = d_2.a(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = d_2.a(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      DnTextView tvSubTitle = d_2.a(rootView, R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_touch_view;
      BaseView viewTouchView = d_2.a(rootView, R.id.view_touch_view);
      if (viewTouchView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnFrameLayout.
      return new ItemVideoListChoiceMinImageBinding((DnFrameLayout) rootView, clContent, recyclerView, tvSubTitle, tvTitle, viewTouchView);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
