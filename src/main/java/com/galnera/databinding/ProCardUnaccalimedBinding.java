/*
 * Binds the pro_card_unaccalimed layout: inflate builds the tree, and bind looks up eight text
 * views by id, keeping them with the BaseLinearLayout root in final fields. It uses the same seven
 * ids as ProCardReceivedBinding plus tv_receive, so both layouts must keep those ids for their
 * bindings to work. bind either returns a fully set binding or throws, naming the first id it
 * could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProCardUnaccalimedBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseTextView tvColumn;

  @NonNull
  public final BaseTextView tvColumnNumber;

  @NonNull
  public final BaseTextView tvCompanyValue;

  @NonNull
  public final BaseTextView tvCompanyValueNumber;

  @NonNull
  public final BaseTextView tvDeepCase;

  @NonNull
  public final BaseTextView tvDeepCaseNumber;

  @NonNull
  public final BaseTextView tvProCopyWriting;

  /**
   * Of the two card bindings sharing these ids, only this one has tvReceive, and bind looks it up
   * last.
   */
  @NonNull
  public final BaseTextView tvReceive;

  private ProCardUnaccalimedBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView tvColumn, @NonNull BaseTextView tvColumnNumber,
      @NonNull BaseTextView tvCompanyValue, @NonNull BaseTextView tvCompanyValueNumber,
      @NonNull BaseTextView tvDeepCase, @NonNull BaseTextView tvDeepCaseNumber,
      @NonNull BaseTextView tvProCopyWriting, @NonNull BaseTextView tvReceive) {
    this.rootView = rootView;
    this.tvColumn = tvColumn;
    this.tvColumnNumber = tvColumnNumber;
    this.tvCompanyValue = tvCompanyValue;
    this.tvCompanyValueNumber = tvCompanyValueNumber;
    this.tvDeepCase = tvDeepCase;
    this.tvDeepCaseNumber = tvDeepCaseNumber;
    this.tvProCopyWriting = tvProCopyWriting;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCardUnaccalimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCardUnaccalimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added to the parent by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_card_unaccalimed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCardUnaccalimedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Eight lookups run in field order, and each failure breaks to the throw with id still at the
    // failed view. So a missing tv_receive is reported only after the first seven were all found.
    missingId: {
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

      id = R.id.tv_company_value;
      BaseTextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_company_value_number;
      BaseTextView tvCompanyValueNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValueNumber == null) {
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

      id = R.id.tv_pro_copy_writing;
      BaseTextView tvProCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvProCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      BaseTextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // The cast needs a BaseLinearLayout root. All eight views share one type, so the argument
      // order must match the constructor's parameters, since a swap would still compile.
      return new ProCardUnaccalimedBinding((BaseLinearLayout) rootView, tvColumn, tvColumnNumber,
          tvCompanyValue, tvCompanyValueNumber, tvDeepCase, tvDeepCaseNumber, tvProCopyWriting,
          tvReceive);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
