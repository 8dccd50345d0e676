/*
 * Builds a typed holder for the `activity_main_test_case` layout, which holds a title bar and a
 * recycler view under a `DnConstraintLayout` root. `inflate` creates the view tree and passes it
 * to `bind`. `bind` returns a holder only when both children are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainTestCaseBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMainTestCaseBinding(@NonNull DnConstraintLayout rootView,
      @NonNull BaseRecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that `root` is this layout's own root. It is added to `parent`
    // by hand when `attachToParent` is true, which then needs a non-null `parent`.
    View root = inflater.inflate(R.layout.activity_main_test_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing, the error names `recycler_view`.
      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root passed to `bind` to be a `DnConstraintLayout`.
      return new ActivityMainTestCaseBinding((DnConstraintLayout) rootView, recyclerView, titleBar);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
