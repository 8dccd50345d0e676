/*
 * Binds the reward detail header, whose root is itself the title text, so tvTitle and getRoot
 * return the same DnTextView. inflate builds the view and hands it to bind, which only null-checks
 * and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderRewardDetailBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  @NonNull
  public final DnTextView tvTitle;

  private LayoutHeaderRewardDetailBinding(@NonNull DnTextView rootView,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the header root. A parent is required only when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_header_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderRewardDetailBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the title is the root cast to DnTextView, and any other root
    // type throws ClassCastException.
    DnTextView tvTitle = (DnTextView) rootView;

    return new LayoutHeaderRewardDetailBinding((DnTextView) rootView, tvTitle);
  }
}
