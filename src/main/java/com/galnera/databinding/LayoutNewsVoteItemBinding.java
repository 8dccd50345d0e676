/*
 * Binds one vote option row from layout_news_vote_item: a BaseConstraintLayout root with a
 * BaseLinearLayout, a DnTextView and a DnView inside. Both inflate overloads reach bind, which
 * looks up those three children. It builds the binding only when all are present, otherwise
 * throwing with the name of the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsVoteItemBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout flRoot;

  @NonNull
  public final BaseLinearLayout llContent;

  @NonNull
  public final DnTextView tvSelectNum;

  @NonNull
  public final DnView viewOption;

  private LayoutNewsVoteItemBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseConstraintLayout flRoot, @NonNull BaseLinearLayout llContent,
      @NonNull DnTextView tvSelectNum, @NonNull DnView viewOption) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.llContent = llContent;
    this.tvSelectNum = tvSelectNum;
    this.viewOption = viewOption;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned row is detached and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent supply layout params while the single attach is left to
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_news_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsVoteItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-view error.
      BaseConstraintLayout flRoot = (BaseConstraintLayout) rootView;

      id = R.id.ll_content;
      BaseLinearLayout llContent = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      DnTextView tvSelectNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.view_option;
      DnView viewOption = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewOption == null) {
        break missingId;
      }

      return new LayoutNewsVoteItemBinding((BaseConstraintLayout) rootView, flRoot, llContent,
          tvSelectNum, viewOption);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
