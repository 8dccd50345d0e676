/*
 * Binds the fragment_audio_column_list layout, whose root is a DnLinearLayout, to four typed
 * fields. The inflate overloads create the layout and pass its root to bind. bind finds the
 * multi-state layout, list, refresh layout and title bar by id, and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentAudioColumnListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FragmentAudioColumnListBinding(@NonNull DnLinearLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerview,
      @NonNull HXRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that root is the layout itself, not the parent; attaching is
    // done below when asked.
    View root = inflater.inflate(R.layout.fragment_audio_column_list, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioColumnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in this fixed order: multi_state_layout, recyclerview, refresh_layout, title_bar.
    // The first one not found is the one reported.
    missingId: {
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // DnLinearLayout.
      return new FragmentAudioColumnListBinding((DnLinearLayout) rootView, multiStateLayout,
          recyclerview, refreshLayout, titleBar);
    }
    // The message carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
