/*
 * Binds the fragment_watch_point layout, whose root must be a DnFrameLayout, to five child views.
 * Those are a SmartRefreshLayout, a RecyclerView, a NestedScrollView wrapper, a MultiStateLayout
 * and an ExtraRefreshView. The inflate overloads only create the view tree and optionally attach
 * it; all lookups and checks happen in bind. bind checks each id in turn, and the object is built
 * only after every lookup has succeeded, so a constructed instance never holds a null view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.module.extrav3.ExtraRefreshView;
import com.galnera.widget.base.DnFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentWatchPointBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ExtraRefreshView bottomView;

  /**
   * Typed as the library's MultiStateLayout, so the XML must use that class or a subclass at this
   * id.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView multiStateWrapper;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentWatchPointBinding(@NonNull DnFrameLayout rootView,
      @NonNull ExtraRefreshView bottomView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull NestedScrollView multiStateWrapper, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.multiStateLayout = multiStateLayout;
    this.multiStateWrapper = multiStateWrapper;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach. This keeps the return value
    // the layout root and not parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_watch_point, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchPointBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. The first null sends control past the constructor with id set to
    // the missing view's id.
    missingId: {
      id = R.id.bottom_view;
      ExtraRefreshView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.multi_state_wrapper;
      NestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (multiStateWrapper == null) {
        break missingId;
      }

      // This id is written recyclerView, unlike the snake_case ids around it. The XML must use
      // exactly this name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a DnFrameLayout; any other class throws ClassCastException on this cast.
      return new FragmentWatchPointBinding((DnFrameLayout) rootView, bottomView, multiStateLayout,
          multiStateWrapper, recyclerView, refreshLayout);
    }
    // For example, if refresh_layout is absent, the four earlier lookups have succeeded, nothing
    // is constructed, and the message ends with :id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
