/*
 * Gives typed access to the item_news_vote_item layout: a BaseFrameLayout root with one DnTextView
 * and one DnView child. inflate creates the tree and passes it to bind, which requires both
 * children before it builds the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsVoteItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the root it is given.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnTextView tvSelectNum;

  @NonNull
  public final DnView viewOption;

  private ItemNewsVoteItemBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnTextView tvSelectNum, @NonNull DnView viewOption) {
    this.rootView = rootView;
    this.tvSelectNum = tvSelectNum;
    this.viewOption = viewOption;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only if asked, so it returns the item root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_news_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsVoteItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // tv_select_num is looked up before view_option, so when both are missing only tv_select_num
    // is named in the exception.
    missingId: {
      id = R.id.tv_select_num;
      DnTextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_option;
      DnView viewOption = ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a BaseFrameLayout but
      // has both children present throws ClassCastException here.
      return new ItemNewsVoteItemBinding((BaseFrameLayout) rootView, tvSelectNum, viewOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
