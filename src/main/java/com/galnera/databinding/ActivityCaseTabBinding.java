/*
 * Wraps the inflated activity_case_tab layout so callers reach its tab strip, title bar, info text
 * and pager through typed fields instead of repeated lookups. An instance comes either from
 * inflate, which builds the view tree and then delegates to bind, or from bind on a view that is
 * already inflated. bind resolves each child once and fails fast if any is absent, so a returned
 * binding never has one of these views missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.titlebar.TitleBar;

public final class ActivityCaseTabBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final BaseTextView tvInfo;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCaseTabBinding(@NonNull DnConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TitleBar titleBar, @NonNull BaseTextView tvInfo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, while
    // parent still supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_case_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseTabBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so after a break the message names the first
    // missing view. For example, a layout without title_bar gives a message ending in
    // id/title_bar.
    missingId: {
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

      id = R.id.tv_info;
      BaseTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCaseTabBinding((DnConstraintLayout) rootView, tabLayout, titleBar, tvInfo,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
