/*
 * Binds the item_footer_view_article_comment_loading layout, whose root is a DnFrameLayout, to a
 * reference to that root and to one text view. bind takes the root itself as flRootView and looks
 * up only tv_empty_hint among its children.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFooterViewArticleCommentLoadingBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final DnFrameLayout flRootView;

  @NonNull
  public final DnTextView tvEmptyHint;

  private ItemFooterViewArticleCommentLoadingBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flRootView, @NonNull DnTextView tvEmptyHint) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterViewArticleCommentLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterViewArticleCommentLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_footer_view_article_comment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterViewArticleCommentLoadingBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DnFrameLayout fails with
    // ClassCastException even when tv_empty_hint is missing.
    DnFrameLayout flRootView = (DnFrameLayout) rootView;

    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_empty_hint;
      DnTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public flRootView
      // field.
      return new ItemFooterViewArticleCommentLoadingBinding((DnFrameLayout) rootView, flRootView,
          tvEmptyHint);
    }
    // With tv_empty_hint the only lookup, this message can name only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
