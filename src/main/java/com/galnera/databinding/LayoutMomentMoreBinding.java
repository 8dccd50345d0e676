/*
 * Wraps the layout_moment_more layout so callers get typed, non-null references to its views. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up ten children by
 * id in a fixed order and calls the private constructor only when all of them are found. The root
 * must be a RelativeLayout, and that same object is returned by getRoot and held in
 * relPopMoreContent. An instance keeps no state beyond the views of the one tree it was built
 * from.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnImageView ivComment;

  @NonNull
  public final DnImageView ivFold;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final BaseLinearLayout llRejectComment;

  @NonNull
  public final BaseLinearLayout llRemove;

  @NonNull
  public final BaseLinearLayout llReport;

  /**
   * Holds the same RelativeLayout as rootView, because bind takes it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout relPopMoreContent;

  @NonNull
  public final DnTextView tvRejectComment;

  @NonNull
  public final DnTextView tvRemove;

  @NonNull
  public final DnTextView tvReport;

  @NonNull
  public final DnView viewDivider;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each argument really
   * is non-null as annotated.
   */
  private LayoutMomentMoreBinding(@NonNull RelativeLayout rootView, @NonNull DnImageView ivComment,
      @NonNull DnImageView ivFold, @NonNull DnImageView ivShare,
      @NonNull BaseLinearLayout llRejectComment, @NonNull BaseLinearLayout llRemove,
      @NonNull BaseLinearLayout llReport, @NonNull RelativeLayout relPopMoreContent,
      @NonNull DnTextView tvRejectComment, @NonNull DnTextView tvRemove, @NonNull DnTextView tvReport,
      @NonNull DnView viewDivider) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFold = ivFold;
    this.ivShare = ivShare;
    this.llRejectComment = llRejectComment;
    this.llRemove = llRemove;
    this.llReport = llReport;
    this.relPopMoreContent = relPopMoreContent;
    this.tvRejectComment = tvRejectComment;
    this.tvRemove = tvRemove;
    this.tvReport = tvReport;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies layout params for the root and the root stays
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with attachToRoot true LayoutInflater returns
    // the parent rather than the inflated view, and bind would then search from the wrong root.
    // The parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_moment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, but rootView must be a RelativeLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static LayoutMomentMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that is
    // missing. If iv_comment and tv_report were both absent, only iv_comment would be reported,
    // because it is checked first.
    missingId: {
      id = R.id.iv_comment;
      DnImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_fold;
      DnImageView ivFold = ViewBindings.findChildViewById(rootView, id);
      if (ivFold == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_reject_comment;
      BaseLinearLayout llRejectComment = ViewBindings.findChildViewById(rootView, id);
      if (llRejectComment == null) {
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

      // No lookup is made and no id is recorded here, because the root itself is this view.
      RelativeLayout relPopMoreContent = (RelativeLayout) rootView;

      id = R.id.tv_reject_comment;
      DnTextView tvRejectComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectComment == null) {
        break missingId;
      }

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

      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutMomentMoreBinding((RelativeLayout) rootView, ivComment, ivFold, ivShare,
          llRejectComment, llRemove, llReport, relPopMoreContent, tvRejectComment, tvRemove,
          tvReport, viewDivider);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
