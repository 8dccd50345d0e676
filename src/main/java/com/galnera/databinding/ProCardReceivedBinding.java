/*
 * Binds the pro_card_received layout: inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind looks up seven text views by id and stores them with the root in final
 * fields. The views come in label and number pairs for column, company value and deep case, plus
 * one copy-writing text. bind either returns a binding with every field set or throws, so callers
 * never see a partly filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProCardReceivedBinding implements ViewBinding {
  @NonNull
  private final BaseRelativeLayout rootView;

  /**
   * Each label field below is followed by its matching Number field; both are set together in the
   * constructor and, being final, never change afterwards.
   */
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

  private ProCardReceivedBinding(@NonNull BaseRelativeLayout rootView,
      @NonNull BaseTextView tvColumn, @NonNull BaseTextView tvColumnNumber,
      @NonNull BaseTextView tvCompanyValue, @NonNull BaseTextView tvCompanyValueNumber,
      @NonNull BaseTextView tvDeepCase, @NonNull BaseTextView tvDeepCaseNumber,
      @NonNull BaseTextView tvProCopyWriting) {
    this.rootView = rootView;
    this.tvColumn = tvColumn;
    this.tvColumnNumber = tvColumnNumber;
    this.tvCompanyValue = tvCompanyValue;
    this.tvCompanyValueNumber = tvCompanyValueNumber;
    this.tvDeepCase = tvDeepCase;
    this.tvDeepCaseNumber = tvDeepCaseNumber;
    this.tvProCopyWriting = tvProCopyWriting;
  }

  @Override
  @NonNull
  public BaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCardReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCardReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. A true attachToParent then adds the
    // root with addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_card_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCardReceivedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Lookups run in the order of the fields, and the first null one breaks to the throw with id
    // left at that view. For example, if tv_deep_case is missing, the four views before it were
    // found and the message names tv_deep_case.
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

      // The cast needs a BaseRelativeLayout root. The arguments must follow the constructor's
      // parameter order: all seven share one type, so a swap would still compile.
      return new ProCardReceivedBinding((BaseRelativeLayout) rootView, tvColumn, tvColumnNumber,
          tvCompanyValue, tvCompanyValueNumber, tvDeepCase, tvDeepCaseNumber, tvProCopyWriting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
