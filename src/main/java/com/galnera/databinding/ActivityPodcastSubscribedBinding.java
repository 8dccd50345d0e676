/*
 * Binds the subscribed podcasts screen layout: title bar, multi-state container, refresh layout
 * and recycler view. `inflate` creates the tree from `R.layout.activity_podcast_subscribed` and
 * delegates to `bind`. `bind` resolves the four children by id, stopping at the first missing one
 * with a named exception. After a successful bind, every public field refers to a view inside the
 * tree returned by `getRoot`.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only via `bind`, which checks every child before calling the private
 * constructor.
 */
public final class ActivityPodcastSubscribedBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Held separately from `recyclerView`, though both come from the same tree; their nesting inside
   * the layout is not checked here.
   */
  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private ActivityPodcastSubscribedBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` defers attaching, so `addView` runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_podcast_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastSubscribedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the exception
    // with the failing id.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so with both `recycler_view` and `title_bar` absent, the
      // message names `recycler_view`.
      id = R.id.recycler_view;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast to `DnLinearLayout`; a root of another class raises `ClassCastException`
      // instead of the missing-view error.
      return new ActivityPodcastSubscribedBinding((DnLinearLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout, titleBar);
    }
    // `getResourceName` yields a name such as `package:id/refresh_layout` and throws
    // `Resources.NotFoundException` for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
