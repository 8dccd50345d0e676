/*
 * Holds typed references to the views of the list_item_select_company layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id and stops at the first one that is absent. Every field is
 * assigned once in the private constructor, and getRoot returns the top-level DnRelativeLayout
 * that the caller places on screen.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemSelectCompanyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * DnRelativeLayout.
   */
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnLinearLayout llOptional;

  @NonNull
  public final DnTextView tvCompanyName;

  @NonNull
  public final DnTextView tvMarket;

  @NonNull
  public final DnTextView tvOptionalPlusSignText;

  @NonNull
  public final DnTextView tvOptionalText;

  @NonNull
  public final DnTextView tvStockCode;

  @NonNull
  public final DnTextView tvTag;

  @NonNull
  public final BaseTextView tvUnlocked;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument
   * exists in the tree.
   */
  private ListItemSelectCompanyBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnLinearLayout llOptional, @NonNull DnTextView tvCompanyName,
      @NonNull DnTextView tvMarket, @NonNull DnTextView tvOptionalPlusSignText,
      @NonNull DnTextView tvOptionalText, @NonNull DnTextView tvStockCode,
      @NonNull DnTextView tvTag, @NonNull BaseTextView tvUnlocked) {
    this.rootView = rootView;
    this.llOptional = llOptional;
    this.tvCompanyName = tvCompanyName;
    this.tvMarket = tvMarket;
    this.tvOptionalPlusSignText = tvOptionalPlusSignText;
    this.tvOptionalText = tvOptionalText;
    this.tvStockCode = tvStockCode;
    this.tvTag = tvTag;
    this.tvUnlocked = tvUnlocked;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, so its XML layout_
    // attributes have no parent to apply to until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated from it, and inflation
    // itself never attaches. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.list_item_select_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSelectCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block and skips the return, with id still holding the lookup that
    // failed. Children are checked in this fixed order, so only the first missing one is reported.
    // For example, if tv_market is absent, id equals R.id.tv_market and tv_optional_plus_sign_text
    // is never searched.
    missingId: {
      id = R.id.ll_optional;
      DnLinearLayout llOptional = ViewBindings.findChildViewById(rootView, id);
      if (llOptional == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_market;
      DnTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_optional_plus_sign_text;
      DnTextView tvOptionalPlusSignText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalPlusSignText == null) {
        break missingId;
      }

      id = R.id.tv_optional_text;
      DnTextView tvOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalText == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      DnTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DnTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unlocked;
      BaseTextView tvUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocked == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a DnRelativeLayout; any other root
      // type throws ClassCastException here.
      return new ListItemSelectCompanyBinding((DnRelativeLayout) rootView, llOptional,
          tvCompanyName, tvMarket, tvOptionalPlusSignText, tvOptionalText, tvStockCode, tvTag,
          tvUnlocked);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
