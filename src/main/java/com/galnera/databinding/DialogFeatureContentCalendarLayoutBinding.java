/*
 * Wraps the layout inflated from R.layout.dialog_feature_content_calendar_layout in an object
 * holding typed references to its root and five required children. Both inflate overloads end in
 * bind, which can also be given an already inflated root directly. bind checks the children in a
 * fixed order and either builds the binding or throws, naming the first child it could not find.
 * The public rootView field and getRoot return the same root view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFeatureContentCalendarLayoutBinding implements ViewBinding {
  /**
   * Same object as the public rootView field, because bind passes the one root view for both.
   */
  @NonNull
  private final DnLinearLayout rootView_;

  @NonNull
  public final DnImageView ivLeft;

  @NonNull
  public final DnImageView ivRight;

  @NonNull
  public final DnLinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rvCalendarMonth;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final BaseLinearLayout weekHeaderLayout;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has returned non-null.
   */
  private DialogFeatureContentCalendarLayoutBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivLeft, @NonNull DnImageView ivRight, @NonNull DnLinearLayout rootView1,
      @NonNull BaseRecyclerView rvCalendarMonth, @NonNull DnTextView tvTitle,
      @NonNull BaseLinearLayout weekHeaderLayout) {
    this.rootView_ = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rootView = rootView1;
    this.rvCalendarMonth = rvCalendarMonth;
    this.tvTitle = tvTitle;
    this.weekHeaderLayout = weekHeaderLayout;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogFeatureContentCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeatureContentCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent still supplies layout parameters for
    // the root, and the addView below does the attaching, so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_feature_content_calendar_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeatureContentCalendarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById is generic, so the cast to DnImageView happens at this assignment. A
      // child with this id but another class throws ClassCastException before the null check.
      DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      DnImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another class throws
      // ClassCastException even if later children are missing.
      DnLinearLayout rootView1 = (DnLinearLayout) rootView;

      id = R.id.rv_calendar_month;
      BaseRecyclerView rvCalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_header_layout;
      BaseLinearLayout weekHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekHeaderLayout == null) {
        break missingId;
      }

      return new DialogFeatureContentCalendarLayoutBinding((DnLinearLayout) rootView, ivLeft,
          ivRight, rootView1, rvCalendarMonth, tvTitle, weekHeaderLayout);
    }
    // Example: if iv_left is found and iv_right is not, id still holds R.id.iv_right here.
    // getResourceName then gives its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
