/*
 * Wraps the item_review_hot view tree, a DnFrameLayout root holding one required BaseRecyclerView.
 * inflate passes the root to bind, which looks up rv_hot_goods and throws NullPointerException
 * with its resource name when it is absent. Otherwise bind casts the root and builds the instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewHotBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rvHotGoods;

  private ItemReviewHotBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseRecyclerView rvHotGoods) {
    this.rootView = rootView;
    this.rvHotGoods = rvHotGoods;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true attaches by addView below and so needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_review_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewHotBinding bind(@NonNull View rootView) {
    BaseRecyclerView rvHotGoods = ViewBindings.findChildViewById(rootView, R.id.rv_hot_goods);
    if (rvHotGoods == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.rv_hot_goods);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a missing rv_hot_goods is reported before a root of
    // another type would throw ClassCastException.
    return new ItemReviewHotBinding((DnFrameLayout) rootView, rvHotGoods);
  }
}
