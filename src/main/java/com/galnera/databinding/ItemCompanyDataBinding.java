/*
 * Wraps one inflated company-data row, holding its root and two text views so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up each required child by id and throws if any is absent, so every instance has
 * all of its fields set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCompanyDataBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView tvCompanyData;

  @NonNull
  public final DnTextView tvCompanyName;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its views always
   * come from a successful lookup.
   */
  private ItemCompanyDataBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView tvCompanyData, @NonNull DnTextView tvCompanyName) {
    this.rootView = rootView;
    this.tvCompanyData = tvCompanyData;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the row root itself.
    View root = inflater.inflate(R.layout.item_company_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDataBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still naming the failed lookup. Lookups run in field order, so if both text views are
    // missing, the message names tv_company_data.
    missingId: {
      id = R.id.tv_company_data;
      DnTextView tvCompanyData = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyData == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      DnTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemCompanyDataBinding((DnConstraintLayout) rootView, tvCompanyData,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
