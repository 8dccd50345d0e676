/*
 * Binds the fragment_news_v2 layout, whose root is a MultiStateLayout from
 * cn.refactor.multistatelayout, to two fields. The root fills both getRoot and multiStateLayout,
 * and recycler_view is the only child looked up. Each inflate overload inflates the layout without
 * attaching it, adds it to a parent on request, and passes the root to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNewsV2Binding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentNewsV2Binding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsV2Binding bind(@NonNull View rootView) {
    // This cast runs before the labeled block, so a root of the wrong type fails with
    // ClassCastException before recycler_view is searched.
    MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, recycler_view is the only id a failure can report.
      id = R.id.recycler_view;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentNewsV2Binding((MultiStateLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // Reached only through the break above; the id becomes its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
