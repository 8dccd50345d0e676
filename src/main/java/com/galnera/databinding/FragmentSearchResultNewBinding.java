/*
 * Binds the fragment_search_result_new layout, whose ConstraintLayout root holds a FrameLayout
 * with id fl_gpt_entrance, a SlidingTabLayout and a ViewPager. Both inflate overloads end in bind.
 * bind resolves the three children by id in that order and throws on the first one missing, so
 * every field of a built instance is non-null. getRoot returns the view that bind was given.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;

public final class FragmentSearchResultNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGptEntrance;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSearchResultNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGptEntrance, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flGptEntrance = flGptEntrance;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without being attached, so it gets parent-derived
    // layout params. The separate addView keeps the returned view the layout root rather than the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed and
    // the remaining lookups do not run.
    missingId: {
      id = R.id.fl_gpt_entrance;
      FrameLayout flGptEntrance = ViewBindings.findChildViewById(rootView, id);
      if (flGptEntrance == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a wrong root type.
      // A root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentSearchResultNewBinding((ConstraintLayout) rootView, flGptEntrance,
          tabLayout, viewPager);
    }
    // The message carries the resource name of the failed id, such as package:id/viewPager when
    // only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
