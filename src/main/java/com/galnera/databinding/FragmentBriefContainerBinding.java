/*
 * Binds the views of the fragment_brief_container layout to typed public fields, so callers can
 * reach them without repeated lookups. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind resolves eight required child ids in a fixed order and
 * builds the instance only when all of them are present. The first absent id aborts the call with
 * a NullPointerException that names it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.BaseViewPager;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is always the very view passed to bind, cast to DnFrameLayout.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout flMyFlower;

  @NonNull
  public final BaseFrameLayout flSquare;

  @NonNull
  public final DnImageView ivSearch;

  @NonNull
  public final BaseView statusBarView;

  @NonNull
  public final DnTextView tvMyFlower;

  @NonNull
  public final DnTextView tvSquare;

  @NonNull
  public final DnView viewMyFlowerRedDot;

  @NonNull
  public final BaseViewPager viewpager;

  /**
   * Private, so the only way to get an instance is bind, which passes views it has already checked
   * against null.
   */
  private FragmentBriefContainerBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout flMyFlower, @NonNull BaseFrameLayout flSquare,
      @NonNull DnImageView ivSearch, @NonNull BaseView statusBarView,
      @NonNull DnTextView tvMyFlower, @NonNull DnTextView tvSquare,
      @NonNull DnView viewMyFlowerRedDot, @NonNull BaseViewPager viewpager) {
    this.rootView = rootView;
    this.flMyFlower = flMyFlower;
    this.flSquare = flSquare;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.tvMyFlower = tvMyFlower;
    this.tvSquare = tvSquare;
    this.viewMyFlowerRedDot = viewMyFlowerRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_brief_container, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefContainerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed. Only the first absent view in this order is reported: if
    // fl_my_flower exists but fl_square does not, the message names fl_square.
    missingId: {
      id = R.id.fl_my_flower;
      BaseFrameLayout flMyFlower = ViewBindings.findChildViewById(rootView, id);
      if (flMyFlower == null) {
        break missingId;
      }

      id = R.id.fl_square;
      BaseFrameLayout flSquare = ViewBindings.findChildViewById(rootView, id);
      if (flSquare == null) {
        break missingId;
      }

      id = R.id.iv_search;
      DnImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      BaseView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_my_flower;
      DnTextView tvMyFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFlower == null) {
        break missingId;
      }

      id = R.id.tv_square;
      DnTextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.view_my_flower_red_dot;
      DnView viewMyFlowerRedDot = ViewBindings.findChildViewById(rootView, id);
      if (viewMyFlowerRedDot == null) {
        break missingId;
      }

      id = R.id.viewpager;
      BaseViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after all eight lookups have passed.
      return new FragmentBriefContainerBinding((DnFrameLayout) rootView, flMyFlower, flSquare,
          ivSearch, statusBarView, tvMyFlower, tvSquare, viewMyFlowerRedDot, viewpager);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // ...:id/fl_square rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
