/*
 * Binds the dialog_hole_xiu_star_rank_period_layout tree: a DnLinearLayout root and two
 * BaseRecyclerView children. The inflate overloads build the tree and pass its root to bind. bind
 * finds both recycler views by id and throws if either is absent. The root is stored twice: once
 * in private rootView_ for getRoot, and once in the public rootView field. bind passes the same
 * object for both.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogHoleXiuStarRankPeriodLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same object as the public rootView field below.
   */
  @NonNull
  private final DnLinearLayout rootView_;

  @NonNull
  public final DnLinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rvIndicator;

  @NonNull
  public final BaseRecyclerView rvPeriod;

  private DialogHoleXiuStarRankPeriodLayoutBinding(@NonNull DnLinearLayout rootView_,
      @NonNull DnLinearLayout rootView, @NonNull BaseRecyclerView rvIndicator,
      @NonNull BaseRecyclerView rvPeriod) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.rvPeriod = rvPeriod;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogHoleXiuStarRankPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHoleXiuStarRankPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null, because the root is added to it explicitly below.
    View root = inflater.inflate(R.layout.dialog_hole_xiu_star_rank_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHoleXiuStarRankPeriodLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a DnLinearLayout fails with
      // ClassCastException even when both children exist.
      DnLinearLayout rootView1 = (DnLinearLayout) rootView;

      id = R.id.rv_indicator;
      BaseRecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.rv_period;
      BaseRecyclerView rvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rvPeriod == null) {
        break missingId;
      }

      // rootView and rootView1 are one object, so getRoot and the public rootView field always
      // return the same view.
      return new DialogHoleXiuStarRankPeriodLayoutBinding((DnLinearLayout) rootView, rootView1,
          rvIndicator, rvPeriod);
    }
    // id is rv_indicator or rv_period, whichever lookup failed first; if both are missing, only
    // rv_indicator is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
