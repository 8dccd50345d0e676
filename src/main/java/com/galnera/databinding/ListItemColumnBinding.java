/*
 * Binds the layout list_item_column to typed fields. inflate creates the tree and gives its root
 * to bind, which searches for twelve views under that root and passes them, with the root, to the
 * private constructor. The root is a DnLinearLayout and is exposed twice: through getRoot and
 * through flRoot, which is the same object, not a view found by search. If any searched view is
 * missing, bind throws with its resource name, so a caller never gets a binding with null fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemColumnBinding implements ViewBinding {
  /**
   * The same instance as flRoot; getRoot returns it.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout contentLayout;

  /**
   * Not searched for: bind casts the root and stores it here, so flRoot == getRoot().
   */
  @NonNull
  public final DnLinearLayout flRoot;

  @NonNull
  public final DnImageView ivImage;

  @NonNull
  public final DnLinearLayout llPriceAll;

  @NonNull
  public final DnRelativeLayout priceLayout;

  @NonNull
  public final DnTextView tvDateTime;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvNewLabel;

  @NonNull
  public final DnTextView tvOpera;

  @NonNull
  public final DnTextView tvPrice;

  @NonNull
  public final DnTextView tvPriceUnit;

  @NonNull
  public final DnTextView tvTagGray;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Typed as BaseTextView instead of DnTextView, so the view under tv_unlocked only has to be a
   * BaseTextView.
   */
  @NonNull
  public final BaseTextView tvUnlocked;

  private ListItemColumnBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout contentLayout, @NonNull DnLinearLayout flRoot,
      @NonNull DnImageView ivImage, @NonNull DnLinearLayout llPriceAll,
      @NonNull DnRelativeLayout priceLayout, @NonNull DnTextView tvDateTime,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvNewLabel, @NonNull DnTextView tvOpera,
      @NonNull DnTextView tvPrice, @NonNull DnTextView tvPriceUnit,
      @NonNull DnTextView tvTagGray, @NonNull DnTextView tvTitle,
      @NonNull BaseTextView tvUnlocked) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flRoot = flRoot;
    this.ivImage = ivImage;
    this.llPriceAll = llPriceAll;
    this.priceLayout = priceLayout;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvNewLabel = tvNewLabel;
    this.tvOpera = tvOpera;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTagGray = tvTagGray;
    this.tvTitle = tvTitle;
    this.tvUnlocked = tvUnlocked;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot produce layout params during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // still returns the root itself. addView below is the only attaching step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each search sets id first; a null result breaks out and id names that view. Only the first
    // missing view in this order is reported: with both tv_desc and tv_price absent, the message
    // names tv_desc.
    missingId: {
      id = R.id.content_layout;
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast runs after content_layout is found and before the other searches. A root that is
      // not a DnLinearLayout therefore throws ClassCastException here, even if later views would
      // be missing, and no missing-view message is built.
      DnLinearLayout flRoot = (DnLinearLayout) rootView;

      id = R.id.iv_image;
      DnImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_price_all;
      DnLinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAll == null) {
        break missingId;
      }

      id = R.id.price_layout;
      DnRelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      DnTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      DnTextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tv_opera;
      DnTextView tvOpera = ViewBindings.findChildViewById(rootView, id);
      if (tvOpera == null) {
        break missingId;
      }

      id = R.id.tv_price;
      DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      DnTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_tag_gray;
      DnTextView tvTagGray = ViewBindings.findChildViewById(rootView, id);
      if (tvTagGray == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last search; after it every searched field is non-null.
      id = R.id.tv_unlocked;
      BaseTextView tvUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocked == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cast matches the flRoot cast, so
      // rootView and flRoot end up as the same reference.
      return new ListItemColumnBinding((DnLinearLayout) rootView, contentLayout, flRoot, ivImage,
          llPriceAll, priceLayout, tvDateTime, tvDesc, tvNewLabel, tvOpera, tvPrice, tvPriceUnit,
          tvTagGray, tvTitle, tvUnlocked);
    }
    // Reached only by a break, so id is the first view in the order above that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
