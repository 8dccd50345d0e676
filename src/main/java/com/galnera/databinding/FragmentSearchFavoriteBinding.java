/*
 * Binds the fragment_search_favorite layout: a FrameLayout, a ConstraintLayout Barrier, an
 * included search bar and a TitleBar under a ConstraintLayout root. bind finds each id in turn
 * below the root. For the search bar it wraps the included view with IncludeSearchBarBinding.bind
 * and stores that nested binding instead of the raw view. A missing id stops the search and is
 * thrown by name in a NullPointerException; otherwise the private constructor receives all four.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 收藏 => 搜索
 */
public final class FragmentSearchFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Barrier header;

  /**
   * Holds the nested binding of the included layout, so its inner views are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final IncludeSearchBarBinding searchBar;

  @NonNull
  public final TitleBar titleBar;

  private FragmentSearchFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContent, @NonNull Barrier header, @NonNull IncludeSearchBarBinding searchBar,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.header = header;
    this.searchBar = searchBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.header;
      // A Barrier is a ConstraintLayout helper, but it has an id in the tree and is required here
      // like any other view.
      Barrier header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because only the included root is needed at this level; its own
      // children are resolved by the nested bind.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Runs before title_bar is checked, so an exception thrown by the nested bind propagates
      // first, even if title_bar is also missing.
      IncludeSearchBarBinding binding_searchBar = IncludeSearchBarBinding.bind(searchBar);

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new FragmentSearchFavoriteBinding((ConstraintLayout) rootView, flContent, header,
          binding_searchBar, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
