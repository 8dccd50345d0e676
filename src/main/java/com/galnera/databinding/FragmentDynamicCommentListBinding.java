/*
 * Holds the views of the fragment_dynamic_comment_list layout: a title bar, a refreshable list
 * inside a multi-state layout, a comment text and a back image. Both inflate overloads end in
 * bind. bind resolves each child by id in order and returns a holder only when all are found under
 * a DnLinearLayout root. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDynamicCommentListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView footerBack;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  /**
   * This field is typed as HXRefreshLayout, not the DnHXRefreshLayout used by the other list
   * binders, so only HXRefreshLayout members are reachable through it.
   */
  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final DnTextView textComment;

  @NonNull
  public final TitleBar titleBar;

  private FragmentDynamicCommentListBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView footerBack, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull HXRefreshLayout refreshLayout,
      @NonNull DnTextView textComment, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.footerBack = footerBack;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textComment = textComment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag below handles attachment, not the inflater. A true flag needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_dynamic_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicCommentListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.footer_back;
      DnImageView footerBack = ViewBindings.findChildViewById(rootView, id);
      if (footerBack == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // The id used here is R.id.recyclerView, so the list in the layout must keep that exact id,
      // or bind reports it as missing.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.text_comment;
      DnTextView textComment = ViewBindings.findChildViewById(rootView, id);
      if (textComment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast to DnLinearLayout happens only after every lookup has passed, so a missing
      // child is reported before a wrong root type could throw ClassCastException.
      return new FragmentDynamicCommentListBinding((DnLinearLayout) rootView, footerBack,
          multiStateLayout, recyclerView, refreshLayout, textComment, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
