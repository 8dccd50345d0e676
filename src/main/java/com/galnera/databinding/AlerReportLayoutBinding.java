/*
 * Binds the aler_report_layout tree to typed fields: a container, a RecyclerView and two text
 * views. inflate creates the tree under an optional parent and passes its root to bind. bind
 * checks the four ids in order and returns a binding only when all are present. A missing view
 * ends the lookup early, so the exception names only the first absent id, even if later ones are
 * missing too.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlerReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBoot;

  @NonNull
  public final RecyclerView recyclerviewReport;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnTextView tvReport;

  private AlerReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBoot,
      @NonNull RecyclerView recyclerviewReport, @NonNull DnTextView tvCancel,
      @NonNull DnTextView tvReport) {
    this.rootView = rootView;
    this.llBoot = llBoot;
    this.recyclerviewReport = recyclerviewReport;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlerReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlerReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aler_report_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlerReportLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_boot;
      LinearLayout llBoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBoot == null) {
        break missingId;
      }

      id = R.id.recyclerview_report;
      // The cast throws ClassCastException if the view carrying this id is not a RecyclerView; a
      // null result is handled separately by the break below.
      RecyclerView recyclerviewReport = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReport == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DnTextView tvCancel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      DnTextView tvReport = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Returning from inside the labeled block skips the error path below, so that path is
      // reached only through a break.
      return new AlerReportLayoutBinding((LinearLayout) rootView, llBoot, recyclerviewReport,
          tvCancel, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
