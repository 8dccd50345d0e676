/*
 * Gives typed access to the fragment_pro_gift_pack layout: a BaseConstraintLayout root with 13
 * children, four BaseImageView and nine BaseTextView. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves the children in a fixed order. Only when all 13 are found
 * does bind call the private constructor; the first missing one stops the lookups and raises a
 * NullPointerException naming its resource ID. Fields are final and set once in the constructor,
 * so a binding's references never change after it is built.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so the root is reachable through getRoot; callers reach children through
 * the public final fields.
 */
public final class FragmentProGiftPackBinding implements ViewBinding {
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivClose;

  @NonNull
  public final BaseImageView ivColumn;

  @NonNull
  public final BaseImageView ivCompany;

  /**
   * Typed as BaseTextView, and bind looks up iv_company_rights with that same type, so the layout
   * must declare a text view under this ID.
   */
  @NonNull
  public final BaseTextView ivCompanyRights;

  @NonNull
  public final BaseImageView ivDeepCase;

  @NonNull
  public final BaseTextView tvColumn;

  @NonNull
  public final BaseTextView tvColumnNumber;

  @NonNull
  public final BaseTextView tvCompanyNumber;

  @NonNull
  public final BaseTextView tvDeepCase;

  @NonNull
  public final BaseTextView tvDeepCaseNumber;

  @NonNull
  public final BaseTextView tvProGiftPack;

  @NonNull
  public final BaseTextView tvProReceive;

  @NonNull
  public final BaseTextView tvProRemind;

  /**
   * Only bind calls this, once every lookup has succeeded. Nine parameters are BaseTextView, so
   * swapping two arguments in bind would compile yet point fields at the wrong views; the call
   * must follow this order.
   */
  private FragmentProGiftPackBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivClose, @NonNull BaseImageView ivColumn,
      @NonNull BaseImageView ivCompany, @NonNull BaseTextView ivCompanyRights,
      @NonNull BaseImageView ivDeepCase, @NonNull BaseTextView tvColumn,
      @NonNull BaseTextView tvColumnNumber, @NonNull BaseTextView tvCompanyNumber,
      @NonNull BaseTextView tvDeepCase, @NonNull BaseTextView tvDeepCaseNumber,
      @NonNull BaseTextView tvProGiftPack, @NonNull BaseTextView tvProReceive,
      @NonNull BaseTextView tvProRemind) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivColumn = ivColumn;
    this.ivCompany = ivCompany;
    this.ivCompanyRights = ivCompanyRights;
    this.ivDeepCase = ivDeepCase;
    this.tvColumn = tvColumn;
    this.tvColumnNumber = tvColumnNumber;
    this.tvCompanyNumber = tvCompanyNumber;
    this.tvDeepCase = tvDeepCase;
    this.tvDeepCaseNumber = tvDeepCaseNumber;
    this.tvProGiftPack = tvProGiftPack;
    this.tvProReceive = tvProReceive;
    this.tvProRemind = tvProRemind;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attach stays false so the
    // returned view is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_pro_gift_pack, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the parent is dereferenced here, so it must not
      // be null in that case; attaching also happens before bind, so a missing child throws with
      // the root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProGiftPackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Each ID is stored before its lookup so the error path can report it. The order here
      // decides which view is named when several are missing: with both tv_column and
      // tv_pro_remind absent, the message names tv_column.
      id = R.id.iv_close;
      BaseImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_column;
      BaseImageView ivColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivColumn == null) {
        break missingId;
      }

      id = R.id.iv_company;
      BaseImageView ivCompany = ViewBindings.findChildViewById(rootView, id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_company_rights;
      // The found view is cast to BaseTextView on assignment; a view of another class under this
      // ID raises ClassCastException here instead of the missing-view error.
      BaseTextView ivCompanyRights = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyRights == null) {
        break missingId;
      }

      id = R.id.iv_deep_case;
      BaseImageView ivDeepCase = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepCase == null) {
        break missingId;
      }

      id = R.id.tv_column;
      BaseTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.tv_column_number;
      BaseTextView tvColumnNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNumber == null) {
        break missingId;
      }

      id = R.id.tv_company_number;
      BaseTextView tvCompanyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNumber == null) {
        break missingId;
      }

      id = R.id.tv_deep_case;
      BaseTextView tvDeepCase = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepCase == null) {
        break missingId;
      }

      id = R.id.tv_deep_case_number;
      BaseTextView tvDeepCaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepCaseNumber == null) {
        break missingId;
      }

      id = R.id.tv_pro_gift_pack;
      BaseTextView tvProGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (tvProGiftPack == null) {
        break missingId;
      }

      id = R.id.tv_pro_receive;
      BaseTextView tvProReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvProReceive == null) {
        break missingId;
      }

      id = R.id.tv_pro_remind;
      BaseTextView tvProRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvProRemind == null) {
        break missingId;
      }

      // The root is cast to BaseConstraintLayout only after all 13 children were found, so a root
      // of another class passes every lookup and then fails here with ClassCastException.
      return new FragmentProGiftPackBinding((BaseConstraintLayout) rootView, ivClose, ivColumn,
          ivCompany, ivCompanyRights, ivDeepCase, tvColumn, tvColumnNumber, tvCompanyNumber,
          tvDeepCase, tvDeepCaseNumber, tvProGiftPack, tvProReceive, tvProRemind);
    }
    // getResourceName gives the package:type/entry form; if iv_column returns null after iv_close
    // was found, the message ends with the name ending in id/iv_column.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
