/*
 * Binds the fragment_searchresult layout, whose root is a DnMultiStateLayout wrapping a
 * DnRecyclerView with id recyclerView. The root doubles as the multiStateLayout field, so only the
 * recycler view is searched for by id. bind throws with that id's resource name if it is absent,
 * and a built instance always has both fields set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentSearchresultBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  /**
   * Refers to the same view as the root returned by getRoot.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentSearchresultBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root and takes its layout params
    // from the parent, if one is given.
    View root = inflater.inflate(R.layout.fragment_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchresultBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before the
    // recyclerView check.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    int id;
    // If recyclerView is not found, the break skips construction and goes straight to the
    // exception.
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchresultBinding((DnMultiStateLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // The message names the recyclerView id, for instance package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
