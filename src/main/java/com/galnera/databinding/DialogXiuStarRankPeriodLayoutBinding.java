/*
 * Binds the star rank period dialog layout, a DnLinearLayout root, to two BaseRecyclerView
 * children. Each inflate overload finishes in bind, which finds rv_indicator and then rv_period.
 * It either wraps them with the cast root or throws naming the first id it could not find.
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

public final class DialogXiuStarRankPeriodLayoutBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rvIndicator;

  @NonNull
  public final BaseRecyclerView rvPeriod;

  /**
   * Private, so instances are built only by bind once both views have been found.
   */
  private DialogXiuStarRankPeriodLayoutBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseRecyclerView rvIndicator, @NonNull BaseRecyclerView rvPeriod) {
    this.rootView = rootView;
    this.rvIndicator = rvIndicator;
    this.rvPeriod = rvPeriod;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiuStarRankPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiuStarRankPeriodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The view is attached below when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_xiu_star_rank_period_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiuStarRankPeriodLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ids are absent only rv_indicator is named.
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

      // The cast comes after both lookups, so a root that is not a DnLinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new DialogXiuStarRankPeriodLayoutBinding((DnLinearLayout) rootView, rvIndicator,
          rvPeriod);
    }
    // Reached only via a break, with id still holding whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
