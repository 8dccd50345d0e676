/*
 * Binds the activity_brief_square layout, rooted at a DnConstraintLayout, to three FrameLayouts, a
 * DnImageView, two DnTextViews, a DnView and a ViewPager. Both inflate overloads end in bind,
 * which checks each ID in turn, stops at the first absent view and throws with its resource name,
 * so a returned binding always has every field non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBriefSquareBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Plain platform FrameLayout and ViewPager fields sit beside the project's own widget classes;
   * each field's type is what bind casts the found view to, so the layout must use these classes
   * or a subclass of them.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flMyFlower;

  @NonNull
  public final FrameLayout flSquare;

  @NonNull
  public final DnImageView ivLeft;

  @NonNull
  public final DnTextView tvMyFlower;

  @NonNull
  public final DnTextView tvSquare;

  @NonNull
  public final DnView viewMyFlowerRedDot;

  @NonNull
  public final ViewPager viewpager;

  private ActivityBriefSquareBinding(@NonNull DnConstraintLayout rootView,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flMyFlower, @NonNull FrameLayout flSquare,
      @NonNull DnImageView ivLeft, @NonNull DnTextView tvMyFlower, @NonNull DnTextView tvSquare,
      @NonNull DnView viewMyFlowerRedDot, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flMyFlower = flMyFlower;
    this.flSquare = flSquare;
    this.ivLeft = ivLeft;
    this.tvMyFlower = tvMyFlower;
    this.tvSquare = tvSquare;
    this.viewMyFlowerRedDot = viewMyFlowerRedDot;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_brief_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefSquareBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out of this block leaves the ID of the
    // first missing view for the error below.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_my_flower;
      FrameLayout flMyFlower = ViewBindings.findChildViewById(rootView, id);
      if (flMyFlower == null) {
        break missingId;
      }

      id = R.id.fl_square;
      FrameLayout flSquare = ViewBindings.findChildViewById(rootView, id);
      if (flSquare == null) {
        break missingId;
      }

      id = R.id.iv_left;
      DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      // Last of eight lookups; getting past it means every field has a view.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityBriefSquareBinding((DnConstraintLayout) rootView, flBack, flMyFlower,
          flSquare, ivLeft, tvMyFlower, tvSquare, viewMyFlowerRedDot, viewpager);
    }
    // Example: with fl_my_flower absent, fl_back passes, the second lookup breaks with id set to
    // R.id.fl_my_flower, and the exception message ends with that ID's resource name, such as
    // <package>:id/fl_my_flower.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
