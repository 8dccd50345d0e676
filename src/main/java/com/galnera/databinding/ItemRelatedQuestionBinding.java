/*
 * Gives typed access to the arrow image and text of the item_related_question layout, whose root
 * is a BaseConstraintLayout. Both inflate paths end in bind, which needs both children and throws
 * when one cannot be found.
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
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

public final class ItemRelatedQuestionBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final DnImageView ivArrow;

  @NonNull
  public final DnTextView tvText;

  private ItemRelatedQuestionBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull DnImageView ivArrow, @NonNull DnTextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the parent's layout params on the root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_related_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it holds the id of the child that was
    // not found. The search checks iv_arrow first, then tv_text.
    missingId: {
      id = R.id.iv_arrow;
      DnImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_text;
      DnTextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      // Both children exist at this point, but the root still has to be a BaseConstraintLayout or
      // the cast throws.
      return new ItemRelatedQuestionBinding((BaseConstraintLayout) rootView, ivArrow, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
