/*
 * Binds fragment_video_topic_container to typed fields: a DnLinearLayout root and four children
 * found by id, namely a MultiStateLayout, a RecyclerView, an HXRefreshLayout and a TitleBar. Both
 * inflate overloads funnel into bind, so every binding, however it is created, has passed the same
 * four checks. bind resolves the ids in a fixed order and throws at the first absent one, with the
 * message naming that id.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVideoTopicContainerBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentVideoTopicContainerBinding(@NonNull DnLinearLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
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
  public static FragmentVideoTopicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root is neither attached nor
    // given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTopicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_topic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTopicContainerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing one.
    int id;
    missingId: {
      // This layout uses the multi_state_layout and refresh_layout ids, while recyclerView keeps
      // camel case; each R.id constant must match the id in the layout file exactly, or the lookup
      // returns null.
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentVideoTopicContainerBinding((DnLinearLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout, titleBar);
    }
    // A missing title_bar, for instance, arrives here with id still set to R.id.title_bar, because
    // later assignments never run after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
