/*
 * Binds the fragment_search_club layout, exposing a DnLinearLayout, a MultiStateLayout, a
 * RecyclerView, two DnTextViews and a DnView alongside the ConstraintLayout root. Callers either
 * inflate through the overloads or pass an inflated root to bind; both paths end in bind. bind
 * searches the root's descendants for six ids in declaration order and only then calls the private
 * constructor. The first id with no view is turned into its resource name and thrown in a
 * NullPointerException, so a returned binding never carries a null field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 搜索小组
 */
public final class FragmentSearchClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnLinearLayout llFloatSort;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnTextView tvNewest;

  @NonNull
  public final DnTextView tvRelated;

  @NonNull
  public final DnView viewLine;

  /**
   * Only bind calls this, after each of the six views has passed its null check.
   */
  private FragmentSearchClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnLinearLayout llFloatSort, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView recyclerView, @NonNull DnTextView tvNewest,
      @NonNull DnTextView tvRelated, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.llFloatSort = llFloatSort;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvNewest = tvNewest;
    this.tvRelated = tvRelated;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params from it without attaching. Attaching
    // in this call would make the inflater return parent, and bind would then look for the ids
    // under the wrong view.
    View root = inflater.inflate(R.layout.fragment_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClubBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it still holds the failing id. For example,
    // a layout with the first four views but no tv_related reports tv_related and never looks up
    // view_line.
    missingId: {
      id = R.id.ll_float_sort;
      DnLinearLayout llFloatSort = ViewBindings.findChildViewById(rootView, id);
      if (llFloatSort == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // The lookup uses R.id.recyclerView exactly as named, so renaming that id in the layout
      // without changing it here makes this step break out.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_newest;
      DnTextView tvNewest = ViewBindings.findChildViewById(rootView, id);
      if (tvNewest == null) {
        break missingId;
      }

      id = R.id.tv_related;
      DnTextView tvRelated = ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new FragmentSearchClubBinding((ConstraintLayout) rootView, llFloatSort,
          multiStateLayout, recyclerView, tvNewest, tvRelated, viewLine);
    }
    // Resources.getResourceName supplies the full package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
