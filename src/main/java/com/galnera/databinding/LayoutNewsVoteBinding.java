/*
 * Binds the layout_news_vote layout, a DnLinearLayout root holding four numbered vote slots, each
 * made of a BaseConstraintLayout container, a DnTextView and a DnView. Either inflate overload
 * leads into bind, which must find all twelve children before the private constructor runs. So
 * every public field is non-null once a binding exists. The slots are exposed as separate numbered
 * fields rather than an array, so code walking them has to name each one; the suffixes 1 to 4 line
 * up across the three groups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsVoteBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseConstraintLayout flRoot1;

  @NonNull
  public final BaseConstraintLayout flRoot2;

  @NonNull
  public final BaseConstraintLayout flRoot3;

  @NonNull
  public final BaseConstraintLayout flRoot4;

  @NonNull
  public final DnTextView tvSelectNum1;

  @NonNull
  public final DnTextView tvSelectNum2;

  @NonNull
  public final DnTextView tvSelectNum3;

  @NonNull
  public final DnTextView tvSelectNum4;

  @NonNull
  public final DnView viewOption1;

  @NonNull
  public final DnView viewOption2;

  @NonNull
  public final DnView viewOption3;

  @NonNull
  public final DnView viewOption4;

  private LayoutNewsVoteBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseConstraintLayout flRoot1, @NonNull BaseConstraintLayout flRoot2,
      @NonNull BaseConstraintLayout flRoot3, @NonNull BaseConstraintLayout flRoot4,
      @NonNull DnTextView tvSelectNum1, @NonNull DnTextView tvSelectNum2,
      @NonNull DnTextView tvSelectNum3, @NonNull DnTextView tvSelectNum4,
      @NonNull DnView viewOption1, @NonNull DnView viewOption2, @NonNull DnView viewOption3,
      @NonNull DnView viewOption4) {
    this.rootView = rootView;
    this.flRoot1 = flRoot1;
    this.flRoot2 = flRoot2;
    this.flRoot3 = flRoot3;
    this.flRoot4 = flRoot4;
    this.tvSelectNum1 = tvSelectNum1;
    this.tvSelectNum2 = tvSelectNum2;
    this.tvSelectNum3 = tvSelectNum3;
    this.tvSelectNum4 = tvSelectNum4;
    this.viewOption1 = viewOption1;
    this.viewOption2 = viewOption2;
    this.viewOption3 = viewOption3;
    this.viewOption4 = viewOption4;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root comes back unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens only through addView
    // below, so parent must not be null when it is true.
    View root = inflater.inflate(R.layout.layout_news_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sharing bind means an inflated layout missing one of the twelve ids fails the same way as a
    // view bound directly.
    return bind(root);
  }

  @NonNull
  public static LayoutNewsVoteBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run by group, not by slot: all four containers, then the four count texts, then
      // the four option views. So if fl_root_3 and tv_select_num_1 are both missing, the break
      // happens at fl_root_3 and that is the id reported.
      id = R.id.fl_root_1;
      BaseConstraintLayout flRoot1 = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot1 == null) {
        break missingId;
      }

      id = R.id.fl_root_2;
      BaseConstraintLayout flRoot2 = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot2 == null) {
        break missingId;
      }

      id = R.id.fl_root_3;
      BaseConstraintLayout flRoot3 = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot3 == null) {
        break missingId;
      }

      id = R.id.fl_root_4;
      BaseConstraintLayout flRoot4 = (BaseConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flRoot4 == null) {
        break missingId;
      }

      id = R.id.tv_select_num_1;
      DnTextView tvSelectNum1 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum1 == null) {
        break missingId;
      }

      id = R.id.tv_select_num_2;
      DnTextView tvSelectNum2 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum2 == null) {
        break missingId;
      }

      id = R.id.tv_select_num_3;
      DnTextView tvSelectNum3 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum3 == null) {
        break missingId;
      }

      id = R.id.tv_select_num_4;
      DnTextView tvSelectNum4 = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum4 == null) {
        break missingId;
      }

      id = R.id.view_option_1;
      DnView viewOption1 = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewOption1 == null) {
        break missingId;
      }

      id = R.id.view_option_2;
      DnView viewOption2 = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewOption2 == null) {
        break missingId;
      }

      id = R.id.view_option_3;
      DnView viewOption3 = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewOption3 == null) {
        break missingId;
      }

      id = R.id.view_option_4;
      DnView viewOption4 = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewOption4 == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found; a root that is not a
      // DnLinearLayout throws ClassCastException instead of the missing-view error.
      return new LayoutNewsVoteBinding((DnLinearLayout) rootView, flRoot1, flRoot2, flRoot3,
          flRoot4, tvSelectNum1, tvSelectNum2, tvSelectNum3, tvSelectNum4, viewOption1, viewOption2,
          viewOption3, viewOption4);
    }
    // Only reached through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
