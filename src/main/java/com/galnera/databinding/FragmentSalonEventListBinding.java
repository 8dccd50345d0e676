/*
 * Wraps the fragment_salon_event_list layout by inflating it or taking an already inflated root,
 * finding twelve required descendant views by id, and holding them in final public fields next to
 * the DnFrameLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance has all twelve references set. Lookups run in a fixed
 * order. The first id that finds no view stops the search and is reported by name in a
 * NullPointerException.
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

public final class FragmentSalonEventListBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts its argument to DnFrameLayout only after every child was
   * found, so a layout with another outermost type fails there with a ClassCastException.
   */
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. None is null in a built
   * instance, because bind rejects a missing view before construction.
   */
  @NonNull
  public final DnMultiStateLayout columnMultiStateLayout;

  @NonNull
  public final DnLinearLayout columnTitleLayout;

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

  @NonNull
  public final DnView viewStatusBarHolder;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private FragmentSalonEventListBinding(@NonNull DnFrameLayout rootView,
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

  /**
   * Narrows the ViewBinding return type from View to the concrete root class, so callers can use
   * its methods without a cast.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalonEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalonEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is false here and done by hand below, because with true the inflater would return
    // the parent and bind would search the wrong view. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_salon_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalonEventListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names exactly the missing view.
    int id;
    // Labeled block: the success path returns from inside it, and every break jumps to the error
    // lines after it. findChildViewById searches only below the root, and if an id repeats, the
    // first child subtree holding a match wins.
    missingId: {
      id = R.id.column_multi_state_layout;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of reaching the null check.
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

      // Example: if every earlier view is present but tv_column_desc2 is absent, the break leaves
      // id at R.id.tv_column_desc2 and the message ends in id/tv_column_desc2; tv_top_title and
      // view_status_bar_holder are never looked up.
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

      id = R.id.view_status_bar_holder;
      DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      return new FragmentSalonEventListBinding((DnFrameLayout) rootView, columnMultiStateLayout,
          columnTitleLayout, ivBackGray, ivBackWhite, ivHeaderBg, refreshLayout, rvColumn,
          tvColumnDesc, tvColumnDesc2, tvColumnTitle, tvTopTitle, viewStatusBarHolder);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
