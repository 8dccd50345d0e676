/*
 * Binds the fragment_newest layout, whose root is a DnFrameLayout, to five typed child fields: an
 * image, a content container, a multi-state view, a TabLayout and a ViewPagerInViewPager. inflate
 * loads the layout and delegates to bind. bind checks the children in a fixed order and either
 * returns a binding with all five set or throws a NullPointerException naming the first absent ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.ViewPagerInViewPager;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;

public final class FragmentNewestBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPagerInViewPager viewPager;

  /**
   * Reached only from bind, once every child has been found, so no field is ever null.
   */
  private FragmentNewestBinding(@NonNull DnFrameLayout rootView, @NonNull DnImageView ivMore,
      @NonNull DnLinearLayout llContent, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPagerInViewPager viewPager) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.llContent = llContent;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no container layout params and no attachment. Use the three-argument form
   * to size the root against a parent.
   */
  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes the layout params. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, so it must match the layout
      // exactly as written or bind fails here.
      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerInViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to DnFrameLayout only after the five children are found. Passing a root
      // of another type throws ClassCastException instead of the missing-view error.
      return new FragmentNewestBinding((DnFrameLayout) rootView, ivMore, llContent,
          multiStateLayout, tabLayout, viewPager);
    }
    // id is left at the failing lookup. If tab_layout's ID (tabLayout) is the first one absent,
    // its full resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
