/*
 * Binds the fragment_label_all layout, whose root is a ConstraintLayout, to typed fields for a
 * MultiStateLayout, a RecyclerView and an AppCompatTextView. inflate builds the tree and hands its
 * root to bind. bind looks up each child by id and returns a binding only if all three are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public final class FragmentLabelAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLabelAll;

  private FragmentLabelAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvLabelAll) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvLabelAll = tvLabelAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLabelAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params do not come from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLabelAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params, and attaching is done separately
    // below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_label_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLabelAllBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If multi_state_layout and recycler_view are found but tv_label_all is not, id is left at
    // tv_label_all when the break reaches the report.
    missingId: {
      id = R.id.multi_state_layout;
      // A view with this id but a class other than MultiStateLayout causes a ClassCastException on
      // assignment, not a missing-view error.
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_all;
      AppCompatTextView tvLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view given to bind is not a
      // ConstraintLayout.
      return new FragmentLabelAllBinding((ConstraintLayout) rootView, multiStateLayout, recyclerView,
          tvLabelAll);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
