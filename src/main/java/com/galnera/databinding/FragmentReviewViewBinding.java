/*
 * Binds R.layout.fragment_review_view, a DnConstraintLayout root with a plain FrameLayout header,
 * a multi-state layout and an InterceptRecyclerView. inflate builds the tree and bind checks it,
 * returning an instance only when all three children exist under the root. getRoot exposes the
 * root under its concrete type, so callers can use DnConstraintLayout members without a cast.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnMultiStateLayout;

public final class FragmentReviewViewBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  private FragmentReviewViewBinding(@NonNull DnConstraintLayout rootView,
      @NonNull FrameLayout headerLayout, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull InterceptRecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params and adding the view afterwards means bind gets the
    // inflated root, which is what the DnConstraintLayout cast below needs.
    View root = inflater.inflate(R.layout.fragment_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_layout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This layout uses the camel-case IDs multiStateLayout and recyclerView, not the underscore
      // forms used by other layouts here. Renaming either in the XML makes bind throw with that
      // ID's name.
      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InterceptRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentReviewViewBinding((DnConstraintLayout) rootView, headerLayout,
          multiStateLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
