/*
 * Maps R.layout.fragment_review_product_comment onto a binding holding a multi-state layout, a
 * nested scroll view and a comment list, rooted at a DnFrameLayout. Control runs from inflate to
 * bind, which resolves each child by ID under the root and hands the results to the private
 * constructor, the only place the fields are assigned. Because bind is public, a caller that
 * already owns the inflated view can call it directly and skip inflate.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseNestedScrollView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

public final class FragmentReviewProductCommentBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseNestedScrollView nestedScrollView;

  @NonNull
  public final BaseRecyclerView rvComment;

  private FragmentReviewProductCommentBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseNestedScrollView nestedScrollView, @NonNull BaseRecyclerView rvComment) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout params are not generated from any
    // container and the root is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewProductCommentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById looks only below rootView, so an ID like multi_state_layout that other
    // layouts also declare resolves to this tree's own view.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      BaseNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      BaseRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      return new FragmentReviewProductCommentBinding((DnFrameLayout) rootView, multiStateLayout,
          nestedScrollView, rvComment);
    }
    // The NullPointerException carries the resource name of the ID held when the block was left,
    // for example one ending in id/rv_comment if only the comment list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
