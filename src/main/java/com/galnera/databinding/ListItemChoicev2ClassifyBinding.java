/*
 * Binds the views of the list_item_choicev2_classify layout to typed fields, so callers can reach
 * them without looking them up themselves. Both inflate overloads expand the layout and pass its
 * root to bind. bind resolves the eleven required child views in a fixed order and builds the
 * object only when every one is found. Otherwise it throws an exception that names the first
 * absent ID. The instance holds references only and does no later lookups, so its fields point at
 * the views that existed when bind ran.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Final with a private constructor, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ListItemChoicev2ClassifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type matches the type bind casts the
   * root to.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnFrameLayout flCompanyValue;

  @NonNull
  public final DnFrameLayout flCustomizedForYou;

  @NonNull
  public final DnFrameLayout flHotColumn;

  @NonNull
  public final DnFrameLayout flSalonCourse;

  @NonNull
  public final DnFrameLayout flVisitingFamousEnterprises;

  @NonNull
  public final DnTextView tvCompanyValue;

  @NonNull
  public final DnTextView tvCustomizedForYou;

  @NonNull
  public final DnTextView tvHotColumn;

  @NonNull
  public final DnTextView tvSalonCourse;

  @NonNull
  public final DnTextView tvVisitingFamousEnterprises;

  /**
   * Looked up last in bind, so a layout that lacks only this view fails after all ten other
   * lookups have succeeded.
   */
  @NonNull
  public final DnView viewHolder;

  /**
   * Only stores references. The argument order must match the call at the end of bind, because
   * several parameters share a type: a swap would still compile but bind the wrong view.
   */
  private ListItemChoicev2ClassifyBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnFrameLayout flCompanyValue, @NonNull DnFrameLayout flCustomizedForYou,
      @NonNull DnFrameLayout flHotColumn, @NonNull DnFrameLayout flSalonCourse,
      @NonNull DnFrameLayout flVisitingFamousEnterprises, @NonNull DnTextView tvCompanyValue,
      @NonNull DnTextView tvCustomizedForYou, @NonNull DnTextView tvHotColumn,
      @NonNull DnTextView tvSalonCourse, @NonNull DnTextView tvVisitingFamousEnterprises,
      @NonNull DnView viewHolder) {
    this.rootView = rootView;
    this.flCompanyValue = flCompanyValue;
    this.flCustomizedForYou = flCustomizedForYou;
    this.flHotColumn = flHotColumn;
    this.flSalonCourse = flSalonCourse;
    this.flVisitingFamousEnterprises = flVisitingFamousEnterprises;
    this.tvCompanyValue = tvCompanyValue;
    this.tvCustomizedForYou = tvCustomizedForYou;
    this.tvHotColumn = tvHotColumn;
    this.tvSalonCourse = tvSalonCourse;
    this.tvVisitingFamousEnterprises = tvVisitingFamousEnterprises;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2ClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2ClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the layout's own root, which bind needs, rather
    // than parent; parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.list_item_choicev2_classify, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attachment, so when a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the layout's DnLinearLayout root. Any other root type fails the cast at
   * construction with ClassCastException, after all lookups have run.
   */
  @NonNull
  public static ListItemChoicev2ClassifyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    // The labeled block lets each failed lookup skip past the constructor call to the error path.
    // id always holds the last ID tried, which is the missing one when control arrives below.
    missingId: {
      id = R.id.fl_company_value;
      // findChildViewById returns null when no view with this ID exists under rootView. Assigning
      // the result to a typed local also casts it, so a view of another class throws
      // ClassCastException instead.
      DnFrameLayout flCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (flCompanyValue == null) {
        break missingId;
      }

      id = R.id.fl_customized_for_you;
      DnFrameLayout flCustomizedForYou = ViewBindings.findChildViewById(rootView, id);
      if (flCustomizedForYou == null) {
        break missingId;
      }

      id = R.id.fl_hot_column;
      DnFrameLayout flHotColumn = ViewBindings.findChildViewById(rootView, id);
      if (flHotColumn == null) {
        break missingId;
      }

      id = R.id.fl_salon_course;
      DnFrameLayout flSalonCourse = ViewBindings.findChildViewById(rootView, id);
      if (flSalonCourse == null) {
        break missingId;
      }

      id = R.id.fl_visiting_famous_enterprises;
      DnFrameLayout flVisitingFamousEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (flVisitingFamousEnterprises == null) {
        break missingId;
      }

      id = R.id.tv_company_value;
      DnTextView tvCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyValue == null) {
        break missingId;
      }

      id = R.id.tv_customized_for_you;
      DnTextView tvCustomizedForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizedForYou == null) {
        break missingId;
      }

      id = R.id.tv_hot_column;
      DnTextView tvHotColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvHotColumn == null) {
        break missingId;
      }

      id = R.id.tv_salon_course;
      DnTextView tvSalonCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvSalonCourse == null) {
        break missingId;
      }

      id = R.id.tv_visiting_famous_enterprises;
      DnTextView tvVisitingFamousEnterprises = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingFamousEnterprises == null) {
        break missingId;
      }

      id = R.id.view_holder;
      DnView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root cast happens here, after the
      // child checks.
      return new ListItemChoicev2ClassifyBinding((DnLinearLayout) rootView, flCompanyValue,
          flCustomizedForYou, flHotColumn, flSalonCourse, flVisitingFamousEnterprises,
          tvCompanyValue, tvCustomizedForYou, tvHotColumn, tvSalonCourse,
          tvVisitingFamousEnterprises, viewHolder);
    }
    // getResourceName turns the integer ID into its package:type/name form. For example, a missing
    // view_holder is reported as com.galnera:id/view_holder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
