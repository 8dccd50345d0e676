/*
 * Binds the fragment_chat_v2 layout, whose DnLinearLayout root holds seven child views: two linear
 * layouts, a MultiStateLayout, a DnRecyclerView, a DnTextView, a DnView and a plain View. bind
 * looks them up by id in a fixed order and passes all seven plus the root to the private
 * constructor. Both inflate overloads end in bind. Since every field is final and was checked
 * non-null, code holding a binding can use any view without null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatV2Binding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final BaseLinearLayout llComment;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewCursor;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  private FragmentChatV2Binding(@NonNull DnLinearLayout rootView,
      @NonNull BaseLinearLayout llComment, @NonNull DnLinearLayout llContent,
      @NonNull MultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvTitle, @NonNull DnView viewCursor, @NonNull View viewTop) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.llContent = llContent;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewCursor = viewCursor;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. When attachToParent is true the root is added to parent
    // below, so parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_chat_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatV2Binding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in order from ll_comment to view_top, and the first that returns null
    // breaks out with id set to it. For instance, a layout lacking view_cursor fails at the sixth
    // lookup, and view_top is never searched.
    missingId: {
      id = R.id.ll_comment;
      BaseLinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cursor;
      DnView viewCursor = ViewBindings.findChildViewById(rootView, id);
      if (viewCursor == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new FragmentChatV2Binding((DnLinearLayout) rootView, llComment, llContent,
          multiStateLayout, recyclerView, tvTitle, viewCursor, viewTop);
    }
    // The numeric id is turned into its resource name for the message, using the resources
    // obtained from the root view itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
