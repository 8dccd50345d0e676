/*
 * Holds typed references to the views of the coupon item layout so callers can reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate overloads,
 * which always end in bind, or passes an already inflated root straight to bind. bind finds each
 * required child by id, stops at the first one that is absent and throws with that id's resource
 * name, so a returned binding has every field set. All fields are final and set once in the
 * private constructor, so a binding is a fixed view of one inflated tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the very view given to bind, cast to
   * DnLinearLayout.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnButton btnUse;

  @NonNull
  public final DnImageView ivInvalid;

  @NonNull
  public final DnLinearLayout llAmount;

  @NonNull
  public final LinearLayout llCollapse;

  @NonNull
  public final LinearLayout llCollapseArrow;

  @NonNull
  public final LinearLayout llExpandArrow;

  @NonNull
  public final LinearLayout llGroupContent;

  /**
   * Same object as rootView: bind takes it from the root itself instead of a child lookup, so it
   * gives public access to the root under its own field name.
   */
  @NonNull
  public final DnLinearLayout rootLl;

  @NonNull
  public final DnTextView tvAmount;

  @NonNull
  public final DnTextView tvContent;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvLabelRmb;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvToBeExpired;

  private ItemCouponBinding(@NonNull DnLinearLayout rootView, @NonNull DnButton btnUse,
      @NonNull DnImageView ivInvalid, @NonNull DnLinearLayout llAmount,
      @NonNull LinearLayout llCollapse, @NonNull LinearLayout llCollapseArrow,
      @NonNull LinearLayout llExpandArrow, @NonNull LinearLayout llGroupContent,
      @NonNull DnLinearLayout rootLl, @NonNull DnTextView tvAmount, @NonNull DnTextView tvContent,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvLabelRmb, @NonNull DnTextView tvTime,
      @NonNull DnTextView tvToBeExpired) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivInvalid = ivInvalid;
    this.llAmount = llAmount;
    this.llCollapse = llCollapse;
    this.llCollapseArrow = llCollapseArrow;
    this.llExpandArrow = llExpandArrow;
    this.llGroupContent = llGroupContent;
    this.rootLl = rootLl;
    this.tvAmount = tvAmount;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvLabelRmb = tvLabelRmb;
    this.tvTime = tvTime;
    this.tvToBeExpired = tvToBeExpired;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached; attaching is done by the check below, so with attachToParent true the parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first in
    // this order; with both tv_amount and tv_time missing, tv_amount is reported.
    missingId: {
      id = R.id.btn_use;
      DnButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      DnImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      DnLinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_collapse;
      LinearLayout llCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llCollapse == null) {
        break missingId;
      }

      id = R.id.ll_collapse_arrow;
      LinearLayout llCollapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (llCollapseArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand_arrow;
      LinearLayout llExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (llExpandArrow == null) {
        break missingId;
      }

      id = R.id.ll_group_content;
      LinearLayout llGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (llGroupContent == null) {
        break missingId;
      }

      // Not a lookup, so this step cannot break out; if the root is not a DnLinearLayout the cast
      // throws ClassCastException here, after the first seven children were already found.
      DnLinearLayout rootLl = (DnLinearLayout) rootView;

      id = R.id.tv_amount;
      DnTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      DnTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_label_rmb;
      DnTextView tvLabelRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRmb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_to_be_expired;
      DnTextView tvToBeExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeExpired == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the new binding is null.
      return new ItemCouponBinding((DnLinearLayout) rootView, btnUse, ivInvalid, llAmount,
          llCollapse, llCollapseArrow, llExpandArrow, llGroupContent, rootLl, tvAmount, tvContent,
          tvDesc, tvLabelRmb, tvTime, tvToBeExpired);
    }
    // getResourceName turns the saved id into a full name of the form package:type/entry for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A thrown NullPointerException, not a null return, reports the missing view, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
