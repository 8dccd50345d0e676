/*
 * Inflates or wraps the column screen layout, whose root is a DnFrameLayout, and resolves twelve
 * required descendants, from a refreshable list and a multi-state wrapper to header images and
 * texts. Both inflate overloads build the tree and pass it to bind. bind checks each id in a fixed
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialColumnNewBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout columnMultiStateLayout;

  @NonNull
  public final DnLinearLayout columnTitleLayout;

  /**
   * Both back-image views are separate required lookups; the layout must contain each one, or bind
   * fails.
   */
  @NonNull
  public final DnImageView ivBackGray;

  @NonNull
  public final DnImageView ivBackWhite;

  @NonNull
  public final DnImageView ivHeaderBg;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnRecyclerView rvColumn;

  @NonNull
  public final DnTextView tvColumnDesc;

  @NonNull
  public final DnTextView tvColumnDesc2;

  @NonNull
  public final DnTextView tvColumnTitle;

  @NonNull
  public final DnTextView tvTopTitle;

  /**
   * Typed as DnView, so the layout's view with this id must be that class, or the inferred cast in
   * bind throws.
   */
  @NonNull
  public final DnView viewStatusBarHolder;

  /**
   * Private; bind is the only caller and passes only non-null views, in the same order as the
   * fields.
   */
  private ActivitySpecialColumnNewBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout columnMultiStateLayout,
      @NonNull DnLinearLayout columnTitleLayout, @NonNull DnImageView ivBackGray,
      @NonNull DnImageView ivBackWhite, @NonNull DnImageView ivHeaderBg,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnRecyclerView rvColumn,
      @NonNull DnTextView tvColumnDesc, @NonNull DnTextView tvColumnDesc2,
      @NonNull DnTextView tvColumnTitle, @NonNull DnTextView tvTopTitle,
      @NonNull DnView viewStatusBarHolder) {
    this.rootView = rootView;
    this.columnMultiStateLayout = columnMultiStateLayout;
    this.columnTitleLayout = columnTitleLayout;
    this.ivBackGray = ivBackGray;
    this.ivBackWhite = ivBackWhite;
    this.ivHeaderBg = ivHeaderBg;
    this.refreshLayout = refreshLayout;
    this.rvColumn = rvColumn;
    this.tvColumnDesc = tvColumnDesc;
    this.tvColumnDesc2 = tvColumnDesc2;
    this.tvColumnTitle = tvColumnTitle;
    this.tvTopTitle = tvTopTitle;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialColumnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialColumnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this returns the layout root; when attachToParent is true the root is
    // added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_special_column_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialColumnNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the throw at its end, skipping the
    // constructor call.
    missingId: {
      id = R.id.column_multi_state_layout;
      // Found by id among the root's children, so this multi-state layout is a descendant, unlike
      // layouts whose root is the multi-state view itself.
      DnMultiStateLayout columnMultiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnMultiStateLayout == null) {
        break missingId;
      }

      id = R.id.column_title_layout;
      DnLinearLayout columnTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (columnTitleLayout == null) {
        break missingId;
      }

      id = R.id.iv_back_gray;
      DnImageView ivBackGray = ViewBindings.findChildViewById(rootView, id);
      if (ivBackGray == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      DnImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      DnImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_column;
      DnRecyclerView rvColumn = ViewBindings.findChildViewById(rootView, id);
      if (rvColumn == null) {
        break missingId;
      }

      id = R.id.tv_column_desc;
      DnTextView tvColumnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc == null) {
        break missingId;
      }

      id = R.id.tv_column_desc2;
      DnTextView tvColumnDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      DnTextView tvColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      DnTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Last lookup, so its id is reported only when every earlier view was found.
      id = R.id.view_status_bar_holder;
      DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another class throws ClassCastException here
      // even though every child was found.
      return new ActivitySpecialColumnNewBinding((DnFrameLayout) rootView,
          columnMultiStateLayout, columnTitleLayout, ivBackGray, ivBackWhite, ivHeaderBg,
          refreshLayout, rvColumn, tvColumnDesc, tvColumnDesc2, tvColumnTitle, tvTopTitle,
          viewStatusBarHolder);
    }
    // id still holds the failed lookup's id. For example, a missing rv_column stops the lookup
    // there, and the message names id/rv_column even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
