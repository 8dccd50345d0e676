/*
 * Binds a panel with a DnConstraintLayout root holding a nested constraint layout, a close icon, a
 * multi-state container, a recycler view and a title text. inflate builds the tree, and bind finds
 * all five children by ID. It returns a binding only when each one is present and otherwise throws
 * with the first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVisualRenkListBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * A child found by the cl_root ID, not the root itself, so it is a different object from the one
   * getRoot() returns.
   */
  @NonNull
  public final DnConstraintLayout clRoot;

  @NonNull
  public final DnImageView ivClose;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvRankTitle;

  private LayoutVisualRenkListBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clRoot, @NonNull DnImageView ivClose,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvRankTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvRankTitle = tvRankTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisualRenkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisualRenkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach off even when a parent is given, so the parent still
    // supplies layout params; the root is added below only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_visual_renk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisualRenkListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Five lookups run in order; if, for example, multi_state_layout is absent, recyclerView and
    // tv_rank_title are never searched and the message names multi_state_layout.
    missingId: {
      id = R.id.cl_root;
      DnConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_rank_title;
      DnTextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new LayoutVisualRenkListBinding((DnConstraintLayout) rootView, clRoot, ivClose,
          multiStateLayout, recyclerView, tvRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
