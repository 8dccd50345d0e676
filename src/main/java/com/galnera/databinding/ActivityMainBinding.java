/*
 * Builds a typed holder for the `activity_main` layout, whose root is a `SlideMenuDrawerLayout`.
 * `bind` looks up the required children by ID, in order, and stops at the first absent one with an
 * exception. Two of them are included sub-layouts, which are wrapped in their own binding objects
 * rather than exposed as plain views. The drawer field is the root itself rather than a looked-up
 * child.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.home.SlideMenuDrawerLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRelativeLayout;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.hxtabbar.HXTabBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final SlideMenuDrawerLayout rootView;

  @NonNull
  public final BaseRelativeLayout contentLayout;

  @NonNull
  public final SlideMenuDrawerLayout drawerLayout;

  @NonNull
  public final BaseFrameLayout fragmentContainer;

  @NonNull
  public final HXTabBar hxTabBar;

  /**
   * Holds the binding built from the included layout's root view, not the view itself. Its
   * children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutMainDayPictureBinding includeDayPicture;

  @NonNull
  public final LayoutNewsMenuBinding includeMenuView;

  @NonNull
  public final BaseFrameLayout mainRoot;

  @NonNull
  public final BaseView tabBarOverlay;

  private ActivityMainBinding(@NonNull SlideMenuDrawerLayout rootView,
      @NonNull BaseRelativeLayout contentLayout, @NonNull SlideMenuDrawerLayout drawerLayout,
      @NonNull BaseFrameLayout fragmentContainer, @NonNull HXTabBar hxTabBar,
      @NonNull LayoutMainDayPictureBinding includeDayPicture,
      @NonNull LayoutNewsMenuBinding includeMenuView, @NonNull BaseFrameLayout mainRoot,
      @NonNull BaseView tabBarOverlay) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.hxTabBar = hxTabBar;
    this.includeDayPicture = includeDayPicture;
    this.includeMenuView = includeMenuView;
    this.mainRoot = mainRoot;
    this.tabBarOverlay = tabBarOverlay;
  }

  @Override
  @NonNull
  public SlideMenuDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from `parent` when one is given, but attaching waits until below. With
    // `attachToParent` true, `parent` must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_layout;
      BaseRelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Not looked up, because the drawer is the root view and `findChildViewById` does not match
      // the root. Its field therefore points to the same object as `rootView`, and this cast fails
      // with `ClassCastException` if the root is another type.
      SlideMenuDrawerLayout drawerLayout = (SlideMenuDrawerLayout) rootView;

      id = R.id.fragment_container;
      BaseFrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hx_tab_bar;
      HXTabBar hxTabBar = ViewBindings.findChildViewById(rootView, id);
      if (hxTabBar == null) {
        break missingId;
      }

      id = R.id.include_day_picture;
      // Looked up as a plain `View`, since only its presence is checked here. The typed child
      // binding created on the next statement takes over access to its contents.
      View includeDayPicture = ViewBindings.findChildViewById(rootView, id);
      if (includeDayPicture == null) {
        break missingId;
      }
      // Binding the included layout runs before the remaining lookups. Its own checks on its
      // subtree therefore happen before `main_root` and `tab_bar_overlay` are examined.
      LayoutMainDayPictureBinding binding_includeDayPicture = LayoutMainDayPictureBinding.bind(includeDayPicture);

      id = R.id.include_menu_view;
      View includeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (includeMenuView == null) {
        break missingId;
      }
      LayoutNewsMenuBinding binding_includeMenuView = LayoutNewsMenuBinding.bind(includeMenuView);

      id = R.id.main_root;
      BaseFrameLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.tab_bar_overlay;
      BaseView tabBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tabBarOverlay == null) {
        break missingId;
      }

      return new ActivityMainBinding((SlideMenuDrawerLayout) rootView, contentLayout, drawerLayout,
          fragmentContainer, hxTabBar, binding_includeDayPicture, binding_includeMenuView, mainRoot,
          tabBarOverlay);
    }
    // `id` still holds the first ID whose lookup returned null. For example, a layout lacking
    // `hx_tab_bar` reports that name after `content_layout` and `fragment_container` were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
