/*
 * Gives typed access to the views of the layout_more_dialog layout: two icons, two
 * BaseLinearLayout rows with their DnTextView labels, and the RelativeLayout root. The two inflate
 * methods build the view tree and hand it to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves every required child in a fixed order and either returns an immutable
 * holder or throws for the first child it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMoreDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView ivComment;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final BaseLinearLayout llRemove;

  @NonNull
  public final BaseLinearLayout llReport;

  /**
   * Not resolved by id: bind fills it with the root view itself, so it is the same instance that
   * rootView holds and getRoot returns.
   */
  @NonNull
  public final RelativeLayout relMoreDialogAll;

  @NonNull
  public final DnTextView tvRemove;

  @NonNull
  public final DnTextView tvReport;

  private LayoutMoreDialogBinding(@NonNull RelativeLayout rootView, @NonNull DnImageView ivComment,
      @NonNull DnImageView ivShare, @NonNull BaseLinearLayout llRemove,
      @NonNull BaseLinearLayout llReport, @NonNull RelativeLayout relMoreDialogAll,
      @NonNull DnTextView tvRemove, @NonNull DnTextView tvReport) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivShare = ivShare;
    this.llRemove = llRemove;
    this.llReport = llReport;
    this.relMoreDialogAll = relMoreDialogAll;
    this.tvRemove = tvRemove;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only lets it build fitting layout params.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_more_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_comment;
      DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      BaseLinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.ll_report;
      BaseLinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      // This cast runs before the two label lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even if a label is also missing.
      RelativeLayout relMoreDialogAll = (RelativeLayout) rootView;

      id = R.id.tv_remove;
      DnTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_report;
      DnTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new LayoutMoreDialogBinding((RelativeLayout) rootView, ivComment, ivShare, llRemove,
          llReport, relMoreDialogAll, tvRemove, tvReport);
    }
    // Only a break reaches here, so id holds the missing view's id; e.g. with iv_comment found and
    // iv_share absent, the message names iv_share and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
