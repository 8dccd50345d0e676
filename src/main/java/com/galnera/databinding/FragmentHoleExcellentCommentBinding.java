/*
 * Wraps the fragment_hole_excellent_comment layout, whose root is a BaseMultiStateLayout holding a
 * BaseRecyclerView. Both inflate overloads end in bind, which resolves the recycler_view child and
 * builds the binding. getRoot and multiStateLayout return that same root instance.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHoleExcellentCommentBinding implements ViewBinding {
  @NonNull
  private final BaseMultiStateLayout rootView;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentHoleExcellentCommentBinding(@NonNull BaseMultiStateLayout rootView,
      @NonNull BaseMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoleExcellentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoleExcellentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params on the root, and bind runs on the same view either way. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hole_excellent_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoleExcellentCommentBinding bind(@NonNull View rootView) {
    BaseMultiStateLayout multiStateLayout = (BaseMultiStateLayout) rootView;

    int id;
    // The labeled block lets a failed lookup jump past the return to the throw below. At that
    // point id still holds the resource that was not found, here recycler_view.
    missingId: {
      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHoleExcellentCommentBinding((BaseMultiStateLayout) rootView,
          multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
