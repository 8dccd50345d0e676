/*
 * Binds the review team list layout, whose root is a DnConstraintLayout, to typed references for
 * nine child views. These include a recycler view, a multi-state layout, and header text and image
 * views. Both inflate methods hand the inflated root to bind. bind resolves each id in turn,
 * throws on the first one absent, and otherwise builds a holder of final references through the
 * private constructor. No public field points at the root; only getRoot returns it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReviewTeamListBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from bind's argument. Unlike in the product layouts, there is no
   * public field for the root.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseFrameLayout flListAll;

  @NonNull
  public final DnFrameLayout flTitleAll;

  @NonNull
  public final DnImageView ivBackGray;

  @NonNull
  public final BaseImageView ivHead;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTopTitle;

  @NonNull
  public final DnView viewBg;

  /**
   * Assigns without checks. bind passes only views that passed their null checks, so callers may
   * use each field directly.
   */
  private ActivityReviewTeamListBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseFrameLayout flListAll, @NonNull DnFrameLayout flTitleAll,
      @NonNull DnImageView ivBackGray, @NonNull BaseImageView ivHead,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvTopTitle, @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.flListAll = flListAll;
    this.flTitleAll = flTitleAll;
    this.ivBackGray = ivBackGray;
    this.ivHead = ivHead;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvDesc = tvDesc;
    this.tvTopTitle = tvTopTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root carries no container layout params until the caller attaches it.
   */
  @NonNull
  public static ActivityReviewTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachToRoot so that the returned view is the layout root, which
   * bind needs. With attachToParent true the root is added by hand, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityReviewTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewTeamListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Nine lookups run in order, and each failed null check breaks to the exception with id left
    // on that lookup. A layout that has fl_list_all and fl_title_all but no iv_back_gray reports
    // iv_back_gray and skips the remaining six lookups.
    missingId: {
      id = R.id.fl_list_all;
      BaseFrameLayout flListAll = ViewBindings.findChildViewById(rootView, id);
      if (flListAll == null) {
        break missingId;
      }

      id = R.id.fl_title_all;
      DnFrameLayout flTitleAll = ViewBindings.findChildViewById(rootView, id);
      if (flTitleAll == null) {
        break missingId;
      }

      id = R.id.iv_back_gray;
      DnImageView ivBackGray = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGray == null) {
        break missingId;
      }

      id = R.id.iv_head;
      BaseImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      DnTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast runs only after all nine children are found. A missing child is therefore
      // reported first, and only a complete hierarchy whose root is not a DnConstraintLayout
      // throws ClassCastException here.
      return new ActivityReviewTeamListBinding((DnConstraintLayout) rootView, flListAll,
          flTitleAll, ivBackGray, ivHead, multiStateLayout, recyclerView, tvDesc, tvTopTitle,
          viewBg);
    }
    // getResourceName gives the full resource name of the failed id for the unchecked exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
