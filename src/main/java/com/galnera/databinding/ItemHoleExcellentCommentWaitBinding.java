/*
 * Binds the item_hole_excellent_comment_wait layout, a DnConstraintLayout root with two required
 * DnTextView children, ivWait and tvDesc. inflate builds the tree and bind resolves both children
 * by id, throwing with the missing view's resource name, so a returned instance never holds a null
 * field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_hole_excellent_comment_wait.xml}.
 */
public final class ItemHoleExcellentCommentWaitBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivWait;

  @NonNull
  public final DnTextView tvDesc;

  private ItemHoleExcellentCommentWaitBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView ivWait, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.ivWait = ivWait;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleExcellentCommentWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleExcellentCommentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied manually so the return value stays this layout's root. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hole_excellent_comment_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleExcellentCommentWaitBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so after a break it identifies the first missing one,
    // checking iv_wait before tv_desc.
    missingId: {
      id = R.id.iv_wait;
      DnTextView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ItemHoleExcellentCommentWaitBinding((DnConstraintLayout) rootView, ivWait, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
