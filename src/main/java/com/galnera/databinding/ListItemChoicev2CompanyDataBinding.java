/*
 * Binds the list_item_choicev2_company_data layout, whose root is a DnConstraintLayout, to eight
 * typed fields. inflate expands the layout and delegates to bind. bind looks up each view by ID in
 * declaration order, including a ConstraintLayout Barrier. It either builds the object or throws
 * with the resource name of the first missing ID. Callers then use the fields directly; nothing
 * here sets text, visibility or adapters on them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemChoicev2CompanyDataBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, but it is still required here: removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvCompanyNews;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvMoreOptional;

  /**
   * The declared type, not the ID, decides the cast in bind. This ID must name a DnFrameLayout,
   * and changing it to another class in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final DnFrameLayout tvMoreOptionalHorizontal;

  @NonNull
  public final DnView viewDivider;

  /**
   * Declared as a DnImageView here, while the same ID is a plain View in the dynamic-title
   * binding; each binding casts according to its own layout.
   */
  @NonNull
  public final DnImageView viewRedPoint;

  /**
   * Argument order must mirror the call in bind. The three DnTextView parameters are adjacent, so
   * swapping two of them would compile yet bind the wrong views.
   */
  private ListItemChoicev2CompanyDataBinding(@NonNull DnConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvCompanyNews, @NonNull DnTextView tvMore,
      @NonNull DnTextView tvMoreOptional, @NonNull DnFrameLayout tvMoreOptionalHorizontal,
      @NonNull DnView viewDivider, @NonNull DnImageView viewRedPoint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.recyclerView = recyclerView;
    this.tvCompanyNews = tvCompanyNews;
    this.tvMore = tvMore;
    this.tvMoreOptional = tvMoreOptional;
    this.tvMoreOptionalHorizontal = tvMoreOptionalHorizontal;
    this.viewDivider = viewDivider;
    this.viewRedPoint = viewRedPoint;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2CompanyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2CompanyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects, with parent used only
    // for layout parameters. Passing true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_company_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2CompanyDataBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing; barrier is checked
      // first.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_company_news;
      DnTextView tvCompanyNews = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyNews == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_optional;
      DnTextView tvMoreOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptional == null) {
        break missingId;
      }

      id = R.id.tv_more_optional_horizontal;
      DnFrameLayout tvMoreOptionalHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptionalHorizontal == null) {
        break missingId;
      }

      id = R.id.view_divider;
      DnView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_red_point;
      DnImageView viewRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewRedPoint == null) {
        break missingId;
      }

      // The DnConstraintLayout cast runs only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new ListItemChoicev2CompanyDataBinding((DnConstraintLayout) rootView, barrier,
          recyclerView, tvCompanyNews, tvMore, tvMoreOptional, tvMoreOptionalHorizontal, viewDivider,
          viewRedPoint);
    }
    // Example: if only view_red_point is absent, the first seven checks pass, id holds
    // R.id.view_red_point, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
