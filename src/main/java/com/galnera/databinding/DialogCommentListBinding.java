/*
 * Turns the dialog_comment_list layout into a binding object whose root must be a DnLinearLayout,
 * exposing ten descendant views as typed final fields. inflate builds the view tree and hands it
 * to bind, and bind can also be called directly on a tree that is already inflated. bind looks up
 * each required id in turn and constructs the binding only when all ten are found. Otherwise it
 * throws with the resource name of the first id that failed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnView bgLine;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flTopAll;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final DnLinearLayout llBottomAll;

  /**
   * Filled from the lookup of R.id.ll_root, not from the root reference passed to the constructor,
   * even though both share the DnLinearLayout type.
   */
  @NonNull
  public final DnLinearLayout llRoot;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvCommentTitle;

  @NonNull
  public final DnView viewCursor;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * argument.
   */
  private DialogCommentListBinding(@NonNull DnLinearLayout rootView, @NonNull DnView bgLine,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flTopAll, @NonNull DnImageView ivClose,
      @NonNull DnLinearLayout llBottomAll, @NonNull DnLinearLayout llRoot,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull InterceptRecyclerView recyclerView,
      @NonNull DnTextView tvCommentTitle, @NonNull DnView viewCursor) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.flClose = flClose;
    this.flTopAll = flTopAll;
    this.ivClose = ivClose;
    this.llBottomAll = llBottomAll;
    this.llRoot = llRoot;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvCommentTitle = tvCommentTitle;
    this.viewCursor = viewCursor;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The manual addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.dialog_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ten lookups run in field order and the first null skips the rest. A layout missing both
    // bg_line and view_cursor therefore reports only bg_line.
    missingId: {
      id = R.id.bg_line;
      DnView bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_top_all;
      FrameLayout flTopAll = ViewBindings.findChildViewById(rootView, id);
      if (flTopAll == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_all;
      DnLinearLayout llBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAll == null) {
        break missingId;
      }

      id = R.id.ll_root;
      DnLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic lookup result is cast on assignment, so a view with this id that is not an
      // InterceptRecyclerView fails with ClassCastException instead of the missing-view error.
      InterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      DnTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      DnView viewCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCursor == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root of the wrong type shows
      // up as ClassCastException after a successful lookup pass.
      return new DialogCommentListBinding((DnLinearLayout) rootView, bgLine, flClose, flTopAll,
          ivClose, llBottomAll, llRoot, multiStateLayout, recyclerView, tvCommentTitle,
          viewCursor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as NullPointerException, so callers that catch failures from
    // bind should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
