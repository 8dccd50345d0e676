/*
 * Holds a list, two labels and a divider from the item_choicev2_company_hot layout. inflate
 * creates the tree and passes it to bind, which looks up all four views, fails on the first absent
 * one, and only then builds the binding around a DnConstraintLayout root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChoicev2CompanyHotBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvCompanyHot;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnView viewDivider;

  /**
   * Reached only from bind, after all four lookups succeeded.
   */
  private ItemChoicev2CompanyHotBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvCompanyHot,
      @NonNull DnTextView tvMore, @NonNull DnView viewDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCompanyHot = tvCompanyHot;
    this.tvMore = tvMore;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoicev2CompanyHotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoicev2CompanyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachToParent is honoured by the addView
    // afterwards, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_choicev2_company_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoicev2CompanyHotBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_company_hot;
      DnTextView tvCompanyHot = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyHot == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemChoicev2CompanyHotBinding((DnConstraintLayout) rootView, recyclerView,
          tvCompanyHot, tvMore, viewDivider);
    }
    // Example: if tv_more is absent, recyclerView and tvCompanyHot were already found, id equals
    // R.id.tv_more, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
