/*
 * Binds the list_item_all_landing_page layout, exposing seven required children of its FrameLayout
 * root as typed final fields. Either inflate overload passes the inflated root to bind. bind
 * resolves the ids one by one and constructs the holder only after all seven are found. flContent
 * and tvSummary are typed as the Dn widget classes, and the other children as plain platform
 * views. When a child is missing, the NullPointerException message names the first id in lookup
 * order that could not be found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

public final class ListItemAllLandingPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnFrameLayout flContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView topAdLabel;

  @NonNull
  public final TextView tvJoinPersonNum;

  @NonNull
  public final DnTextView tvSummary;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ListItemAllLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull DnFrameLayout flContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView topAdLabel, @NonNull TextView tvJoinPersonNum,
      @NonNull DnTextView tvSummary, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.rlTitle = rlTitle;
    this.topAdLabel = topAdLabel;
    this.tvJoinPersonNum = tvJoinPersonNum;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root itself. bind then receives that
    // root whether or not it is added to parent afterwards.
    View root = inflater.inflate(R.layout.list_item_all_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllLandingPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message. If rl_title and tv_time were both absent, id
      // would be rl_title when the break happens, and that is the id reported.
      id = R.id.fl_content;
      DnFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.top_ad_label;
      TextView topAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (topAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_join_person_num;
      TextView tvJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      // Because findChildViewById is generic, the cast to DnTextView happens at this assignment. A
      // plain TextView carrying tv_summary would throw ClassCastException instead of the
      // missing-view error.
      DnTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The holder is built only after every lookup returned non-null, which is what keeps the
      // @NonNull annotations on the fields true.
      return new ListItemAllLandingPageBinding((FrameLayout) rootView, flContent, rlTitle,
          topAdLabel, tvJoinPersonNum, tvSummary, tvTime, tvTitle);
    }
    // id is still the last value assigned before the break, so the message names exactly the child
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
