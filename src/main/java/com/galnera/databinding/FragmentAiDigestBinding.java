/*
 * Binds the fragment_ai_digest layout to a DnMultiStateLayout, a Material TabLayout and a
 * ViewPagerInViewPager under a DnFrameLayout root. inflate creates the views and defers to bind.
 * bind finds the three children by id and builds the instance only when all of them exist.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.ViewPagerInViewPager;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiDigestBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPagerInViewPager viewPager;

  /**
   * Private; bind supplies the three views only after each has been checked for null.
   */
  private FragmentAiDigestBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPagerInViewPager viewPager) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiDigestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiDigestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here, and attaching happens below. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ai_digest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiDigestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids in this layout mix styles: multiStateLayout and tabLayout are camelCase while
      // view_pager is snake_case. Renaming an id in the layout means changing the matching R.id
      // reference here.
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

      // The root must be a DnFrameLayout for this cast to succeed.
      return new FragmentAiDigestBinding((DnFrameLayout) rootView, multiStateLayout, tabLayout,
          viewPager);
    }
    // Example: if multiStateLayout and tabLayout resolve but view_pager does not, id is
    // R.id.view_pager and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
