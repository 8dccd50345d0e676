/*
 * Binds the podcast show list screen layout to its title bar, tab strip, pager and multi-state
 * container. `inflate` builds the tree from `R.layout.activity_podcast_show_list` and passes the
 * root to `bind`. `bind` finds the four children in order and throws on the first one that is
 * absent. Callers read the public final fields and use `getRoot` as the content view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor leaves `bind` as the single place where a valid instance is assembled.
 */
public final class ActivityPodcastShowListBinding implements ViewBinding {
  /**
   * Holds the root cast to `DnLinearLayout` in `bind`; a layout whose root is another class fails
   * that cast.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  /**
   * Material `TabLayout` and the `ViewPager2` below are separate views here; nothing in this class
   * links them together.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityPodcastShowListBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPodcastShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPodcastShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching happens through
    // `addView` when requested.
    View root = inflater.inflate(R.layout.activity_podcast_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPodcastShowListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A null result from any of the four lookups breaks to the error path below with `id` set to
    // that view's id.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // `multi_state_layout` is checked first, so if it and `tab_layout` are both absent, the
      // message names `multi_state_layout`.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four references are non-null by this point, matching the constructor's `@NonNull`
      // contract.
      return new ActivityPodcastShowListBinding((DnLinearLayout) rootView, multiStateLayout,
          tabLayout, titleBar, viewPager);
    }
    // Resolves the failing id to an entry name such as `package:id/view_pager` so the exception
    // text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
