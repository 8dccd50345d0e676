/*
 * Binds the layout_mine_choice_empty layout, a DnLinearLayout root with a DnImageView and a
 * DnTextView child. bind looks up the image first and the text second; if either lookup returns
 * null it throws a NullPointerException carrying that view's resource name, otherwise it casts the
 * root and builds the binding.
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
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMineChoiceEmptyBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  @NonNull
  public final DnTextView tvGoAdd;

  private LayoutMineChoiceEmptyBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivEmpty, @NonNull DnTextView tvGoAdd) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvGoAdd = tvGoAdd;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineChoiceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineChoiceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_choice_empty, parent, false);
    // attachToParent true with a null parent fails at addView; the inflater call itself accepts a
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineChoiceEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_add;
      DnTextView tvGoAdd = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoAdd == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // DnLinearLayout fails here with ClassCastException rather than with the missing-ID message.
      return new LayoutMineChoiceEmptyBinding((DnLinearLayout) rootView, ivEmpty, tvGoAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
