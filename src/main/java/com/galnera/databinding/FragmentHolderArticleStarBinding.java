/*
 * Binds the fragment_holder_article_star layout. The inflate overloads build the view tree and
 * hand it to bind. bind casts the root to BaseFrameLayout, looks up the single required
 * recycler_view child and stores both in final fields. The root is exposed twice, through getRoot
 * and through flRootView, and both refer to the same object.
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

public final class FragmentHolderArticleStarBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout flRootView;

  @NonNull
  public final BaseRecyclerView recyclerView;

  private FragmentHolderArticleStarBinding(@NonNull BaseFrameLayout rootView,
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
  public static FragmentHolderArticleStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolderArticleStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params;
    // attaching is done separately below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_holder_article_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolderArticleStarBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a BaseFrameLayout throws
    // ClassCastException before any missing-id check can happen.
    BaseFrameLayout flRootView = (BaseFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHolderArticleStarBinding((BaseFrameLayout) rootView, flRootView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
