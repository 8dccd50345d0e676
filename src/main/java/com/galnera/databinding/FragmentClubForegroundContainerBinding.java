/*
 * Wraps the fragment_club_foreground_container layout: a BaseLinearLayout root holding an included
 * round header, a Material TabLayout and a ViewPager2. inflate builds the tree and passes it to
 * bind, which finds the header include, wraps it in LayoutClubTopRoundHeaderBinding, then finds
 * the tab and pager views, throwing NullPointerException naming the first id absent. The holder
 * does not connect the tabs to the pager; getRoot returns the linear-layout root.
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
import com.galnera.widget.base.BaseLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubForegroundContainerBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  /**
   * Stores the header's nested binding, not the raw view, so the header's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutClubTopRoundHeaderBinding layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentClubForegroundContainerBinding(@NonNull BaseLinearLayout rootView,
      @NonNull LayoutClubTopRoundHeaderBinding layoutHeader, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubForegroundContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubForegroundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and attached by hand; parent must be non-null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_foreground_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubForegroundContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The nested bind runs before the tab and pager lookups, so any exception from it surfaces
      // first.
      LayoutClubTopRoundHeaderBinding binding_layoutHeader = LayoutClubTopRoundHeaderBinding.bind(layoutHeader);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentClubForegroundContainerBinding((BaseLinearLayout) rootView,
          binding_layoutHeader, tabLayout, viewPager);
    }
    // If view_pager alone is absent, id is left at view_pager and the message ends in
    // package:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
