/*
 * Inflates the fragment_talk_detail_comment_list layout and binds its root BaseFrameLayout to a
 * DnMultiStateLayout, a BaseNestedScrollView and a DnRecyclerView found beneath it. Both inflate
 * overloads end in bind. Unlike the subscription bindings, the multi-state layout here is a child
 * found by ID, not the root. bind checks the three IDs in order and constructs the object only
 * when all resolve.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseNestedScrollView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTalkDetailCommentListBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseNestedScrollView nestedScrollView;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentTalkDetailCommentListBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseNestedScrollView nestedScrollView, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true is handled by addView below and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_talk_detail_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkDetailCommentListBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing ID is reported below.
    int id;
    missingId: {
      // Looked up by the ID multiStateLayout, so this state container must sit below the root; the
      // root itself is not checked against this ID.
      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      BaseNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Searched last; if several children are missing, the message names only the first in the
      // order multiStateLayout, nested_scroll_view, recyclerView.
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast is deferred until all children resolve, so a missing child is reported
      // before a wrong root class would be.
      return new FragmentTalkDetailCommentListBinding((BaseFrameLayout) rootView, multiStateLayout,
          nestedScrollView, recyclerView);
    }
    // Turns the numeric ID left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
