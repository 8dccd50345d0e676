package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_video_list_user_recd_video, whose root is a DnLinearLayout. All four child
 * fields are non-null once bind returns.
 */
public final class ItemVideoListUserRecdVideoBinding implements c_2 {
  @m0_2
  private final DnLinearLayout rootView;

  @m0_2
  public final DnRecyclerView recyclerView;

  @m0_2
  public final DnTextView tvRefresh;

  @m0_2
  public final DnTextView tvTitle;

  @m0_2
  public final DnView viewLine;

  private ItemVideoListUserRecdVideoBinding(@m0_2 DnLinearLayout rootView,
      @m0_2 DnRecyclerView recyclerView, @m0_2 DnTextView tvRefresh,
      @m0_2 DnTextView tvTitle, @m0_2 DnView viewLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @m0_2
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemVideoListUserRecdVideoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemVideoListUserRecdVideoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned. A given parent only supplies layout params
    // unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.item_video_list_user_recd_video, parent, false);
    // attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemVideoListUserRecdVideoBinding bind(@m0_2 View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a break reports this view's resource name.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = d_2.a(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      DnTextView tvRefresh = d_2.a(rootView, R.id.tv_refresh);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = d_2.a(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = d_2.a(rootView, R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DnLinearLayout.
      return new ItemVideoListUserRecdVideoBinding((DnLinearLayout) rootView, recyclerView,
          tvRefresh, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
