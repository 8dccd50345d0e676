/*
 * Binds the item_news_extra layout, a DnConstraintLayout root with a HorizontalRecyclerView, two
 * DnTextViews and two DnViews. The two inflate overloads differ only in whether a parent is
 * supplied and whether the root is attached to it. Both end in bind, which checks the five
 * children in order. It creates the holder only after every check passes, and otherwise throws,
 * naming the missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsExtraBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final HorizontalRecyclerView rvExtra;

  @NonNull
  public final DnTextView tvModuleName;

  @NonNull
  public final DnTextView tvSeeAll;

  @NonNull
  public final DnView viewEmpty;

  @NonNull
  public final DnView viewLine;

  /**
   * Argument order must match the return statement in bind. tvModuleName and tvSeeAll share a
   * type, and so do viewEmpty and viewLine, so swapped positions would still compile.
   */
  private ItemNewsExtraBinding(@NonNull DnConstraintLayout rootView,
      @NonNull HorizontalRecyclerView rvExtra, @NonNull DnTextView tvModuleName,
      @NonNull DnTextView tvSeeAll, @NonNull DnView viewEmpty, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.rvExtra = rvExtra;
    this.tvModuleName = tvModuleName;
    this.tvSeeAll = tvSeeAll;
    this.viewEmpty = viewEmpty;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: nothing is attached, and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set layout params. The explicit addView then
    // attaches the root, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsExtraBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from rv_extra to view_line. id is reassigned before each search, so whichever
    // search returns null first is the one reported.
    missingId: {
      id = R.id.rv_extra;
      HorizontalRecyclerView rvExtra = ViewBindings.findChildViewById(rootView, id);
      if (rvExtra == null) {
        break missingId;
      }

      id = R.id.tv_module_name;
      DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleName == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.view_empty;
      DnView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All five children were found; the cast still requires the root to be a DnConstraintLayout,
      // otherwise a ClassCastException replaces the missing-id error.
      return new ItemNewsExtraBinding((DnConstraintLayout) rootView, rvExtra, tvModuleName,
          tvSeeAll, viewEmpty, viewLine);
    }
    // For example, if view_empty and view_line are both absent, the block exits at view_empty, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
