/*
 * Binds the fragment_pay_column_list layout, whose root is the multi-state layout and holds a
 * bottom bar and a recycler view. bind looks up ll_bottom_bar, then takes the root as the
 * multi-state field, then looks up recycler_view. The instance is built only when both lookups
 * succeed; otherwise a NullPointerException names the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPayColumnListBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPayColumnListBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull LinearLayout llBottomBar, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llBottomBar = llBottomBar;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. With attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_pay_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayColumnListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      // This view is taken from the root by cast because findChildViewById never matches the root.
      // The cast comes after the bottom-bar lookup, so a layout missing ll_bottom_bar reports that
      // id before any ClassCastException can occur.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView and multiStateLayout hold the same object, so either field reaches the root.
      return new FragmentPayColumnListBinding((DnMultiStateLayout) rootView, llBottomBar,
          multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
