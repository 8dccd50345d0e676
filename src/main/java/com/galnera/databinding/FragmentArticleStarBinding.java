/*
 * Binds the fragment_article_star layout, whose BaseFrameLayout root holds one list. The inflate
 * methods end in bind, which casts the root, looks up recycler_view among its descendants and
 * throws, naming the id, if the list is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentArticleStarBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout flRootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentArticleStarBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout flRootView, @NonNull BaseRecyclerView recyclerView) {
    this.rootView = rootView;
    this.flRootView = flRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleStarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, addView does it, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_article_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleStarBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    missingId: {
      // The root is cast, not searched for, because findChildViewById looks only at descendants.
      // flRootView and getRoot are the same object. A root of another type throws
      // ClassCastException here.
      BaseFrameLayout flRootView = (BaseFrameLayout) rootView;

      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when recycler_view was found, so both fields are non-null.
      return new FragmentArticleStarBinding((BaseFrameLayout) rootView, flRootView, recyclerView);
    }
    // Only the recycler_view step can break, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
