/*
 * Inflates the fragment_tiger_group layout, whose root is a MultiStateLayout from the
 * cn.refactor.multistatelayout library, and exposes a RecyclerView under it. Both inflate
 * overloads end in bind, which looks up rv_tiger and then reuses the root for
 * tigerMultiStateLayout. The result is a binding whose two MultiStateLayout references are the
 * same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTigerGroupBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final RecyclerView rvTiger;

  @NonNull
  public final MultiStateLayout tigerMultiStateLayout;

  private FragmentTigerGroupBinding(@NonNull MultiStateLayout rootView,
      @NonNull RecyclerView rvTiger, @NonNull MultiStateLayout tigerMultiStateLayout) {
    this.rootView = rootView;
    this.rvTiger = rvTiger;
    this.tigerMultiStateLayout = tigerMultiStateLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTigerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTigerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true triggers the addView below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiger_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTigerGroupBinding bind(@NonNull View rootView) {
    // The required child must be present; otherwise its ID is reported below.
    int id;
    missingId: {
      id = R.id.rv_tiger;
      // This is the only lookup, so rv_tiger is the only ID the exception below can ever report.
      RecyclerView rvTiger = ViewBindings.findChildViewById(rootView, id);
      if (rvTiger == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so rootView and tigerMultiStateLayout
      // are the same object. The cast comes after the lookup, so a missing rv_tiger is reported
      // before a wrong root class would raise ClassCastException.
      MultiStateLayout tigerMultiStateLayout = (MultiStateLayout) rootView;

      return new FragmentTigerGroupBinding((MultiStateLayout) rootView, rvTiger,
          tigerMultiStateLayout);
    }
    // Converts the rv_tiger ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
