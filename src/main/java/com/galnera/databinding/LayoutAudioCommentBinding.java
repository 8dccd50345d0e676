/*
 * Collects the views of layout_audio_comment, rooted in a DnLinearLayout, into final fields.
 * inflate creates the tree and hands it to bind. bind requires ten children: a header with close
 * controls, a DnMultiStateLayout, an InterceptRecyclerView list and several plain views. It
 * constructs the object only after all ten are found and otherwise throws naming the first missing
 * one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

public final class LayoutAudioCommentBinding implements ViewBinding {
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
   * Found by id under the root like any other child; it is not the object getRoot() returns.
   */
  @NonNull
  public final DnConstraintLayout llRoot;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView rvCommentList;

  @NonNull
  public final DnTextView tvCommentTitle;

  @NonNull
  public final DnView viewCursor;

  /**
   * Private so that bind, which has checked every view, is the single way to create an instance.
   */
  private LayoutAudioCommentBinding(@NonNull DnLinearLayout rootView, @NonNull DnView bgLine,
      @NonNull FrameLayout flClose, @NonNull FrameLayout flTopAll, @NonNull DnImageView ivClose,
      @NonNull DnLinearLayout llBottomAll, @NonNull DnConstraintLayout llRoot,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull InterceptRecyclerView rvCommentList,
      @NonNull DnTextView tvCommentTitle, @NonNull DnView viewCursor) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.flClose = flClose;
    this.flTopAll = flTopAll;
    this.ivClose = ivClose;
    this.llBottomAll = llBottomAll;
    this.llRoot = llRoot;
    this.multiStateLayout = multiStateLayout;
    this.rvCommentList = rvCommentList;
    this.tvCommentTitle = tvCommentTitle;
    this.viewCursor = viewCursor;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    // Returns the DnLinearLayout root, distinct from llRoot.
    return rootView;
  }

  @NonNull
  public static LayoutAudioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root and sets its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater build layout params for that container;
    // the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_audio_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so a break always leaves it on the failing view: if
    // bg_line, fl_close and fl_top_all are found but iv_close is not, the message names iv_close
    // and the six later lookups are skipped.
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
      // The declared type drives the generic lookup, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      DnConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      InterceptRecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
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

      // Throws ClassCastException if the root is not a DnLinearLayout.
      return new LayoutAudioCommentBinding((DnLinearLayout) rootView, bgLine, flClose, flTopAll,
          ivClose, llBottomAll, llRoot, multiStateLayout, rvCommentList, tvCommentTitle, viewCursor);
    }
    // The numeric id becomes its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
