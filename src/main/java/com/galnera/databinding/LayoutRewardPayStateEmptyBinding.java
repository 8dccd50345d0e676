/*
 * Binds the layout_reward_pay_state_empty layout, a LinearLayout root holding a DnImageView and a
 * DnTextView. inflate builds the tree from the layout resource and passes the root to bind, which
 * resolves both children and returns a binding. The root appears both as getRoot and as the
 * nothingLl field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRewardPayStateEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  /**
   * Points at the root LinearLayout, not at a child; it is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout nothingLl;

  @NonNull
  public final DnTextView tvEmpty;

  private LayoutRewardPayStateEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull DnImageView ivEmpty, @NonNull LinearLayout nothingLl, @NonNull DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRewardPayStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardPayStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater only uses parent for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_reward_pay_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardPayStateEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Takes the root directly, so nothingLl can never be missing and id still holds iv_empty at
      // this point.
      LinearLayout nothingLl = (LinearLayout) rootView;

      id = R.id.tv_empty;
      // If this lookup fails, id was just set to tv_empty, so the message names that view.
      DnTextView tvEmpty = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutRewardPayStateEmptyBinding((LinearLayout) rootView, ivEmpty, nothingLl,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
