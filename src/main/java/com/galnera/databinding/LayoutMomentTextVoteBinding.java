/*
 * Binds layout_moment_text_vote, whose ConstraintLayout root contains a vote title, an option
 * container and two text buttons. inflate builds the tree and passes its root to bind. bind
 * resolves five children by id in a fixed order and creates the binding only if all five are
 * found. clTextVote is not looked up: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentTextVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled from the root by bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout clTextVote;

  @NonNull
  public final DnLinearLayout cvVoteContent;

  @NonNull
  public final BaseLinearLayout llVoteOption;

  @NonNull
  public final DnTextView tvLeftBtn;

  @NonNull
  public final DnTextView tvRightBtn;

  @NonNull
  public final DnTextView tvVoteTitle;

  /**
   * Called only from bind with views that were all found, so every field ends up non-null.
   */
  private LayoutMomentTextVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTextVote, @NonNull DnLinearLayout cvVoteContent,
      @NonNull BaseLinearLayout llVoteOption, @NonNull DnTextView tvLeftBtn,
      @NonNull DnTextView tvRightBtn, @NonNull DnTextView tvVoteTitle) {
    this.rootView = rootView;
    this.clTextVote = clTextVote;
    this.cvVoteContent = cvVoteContent;
    this.llVoteOption = llVoteOption;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
    this.tvVoteTitle = tvVoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentTextVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentTextVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; when
    // attachToParent is true, the root is added to parent by hand, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_moment_text_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMomentTextVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast runs before any id is set, so a root that is not a ConstraintLayout throws
    // ClassCastException instead of the missing-view error.
    missingId: {
      ConstraintLayout clTextVote = (ConstraintLayout) rootView;

      // Each lookup first stores its id, so a break leaves id on the first missing view; with both
      // ll_vote_option and tv_vote_title absent, ll_vote_option is reported.
      id = R.id.cv_vote_content;
      DnLinearLayout cvVoteContent = ViewBindings.findChildViewById(rootView, id);
      if (cvVoteContent == null) {
        break missingId;
      }

      id = R.id.ll_vote_option;
      BaseLinearLayout llVoteOption = ViewBindings.findChildViewById(rootView, id);
      if (llVoteOption == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      DnTextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      DnTextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_vote_title;
      DnTextView tvVoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteTitle == null) {
        break missingId;
      }

      return new LayoutMomentTextVoteBinding((ConstraintLayout) rootView, clTextVote, cvVoteContent,
          llVoteOption, tvLeftBtn, tvRightBtn, tvVoteTitle);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
