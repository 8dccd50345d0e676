/*
 * Gives typed access to the item_hx_comment_title layout: the DnConstraintLayout root, one
 * DnTextView and one DnView. inflate inflates the layout, optionally attaches it by hand, and
 * passes the root to bind. bind casts the root, looks up both children by id, and throws
 * NullPointerException naming the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHxCommentTitleBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout llRootView;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewLine;

  private ItemHxCommentTitleBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout _llRootView, @NonNull DnTextView tvTitle,
      @NonNull DnView viewLine) {
    this.rootView = rootView;
    // Receives the same instance as rootView, so llRootView and getRoot() are one object.
    this.llRootView = _llRootView;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHxCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHxCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hx_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHxCommentTitleBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root that is not a DnConstraintLayout throws
      // ClassCastException before either lookup runs.
      DnConstraintLayout llRootView = (DnConstraintLayout) rootView;

      id = R.id.tv_title;
      DnTextView tvTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemHxCommentTitleBinding((DnConstraintLayout) rootView, llRootView, tvTitle,
          viewLine);
    }
    // id names the first absent child. For example, when tv_title is missing, the break leaves id
    // equal to R.id.tv_title and viewLine is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
