/*
 * Binds the layout_audio_list resource, whose root is a DnConstraintLayout, to typed fields for
 * its close area, tab container, tabs and pager. inflate inflates the layout and hands the root to
 * bind. bind finds each child by ID and returns a binding only when all of them are present;
 * otherwise it throws with the name of the missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.EnableScrollViewPager;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAudioListBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final DnFrameLayout flTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EnableScrollViewPager viewPager;

  private LayoutAudioListBinding(@NonNull DnConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull DnFrameLayout flTabLayout,
      @NonNull TabLayout tabLayout, @NonNull EnableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flTabLayout = flTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation with addView, so a null parent works only while
    // that flag is false. Passing the parent still lets the inflater create layout params that fit
    // it.
    View root = inflater.inflate(R.layout.layout_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed. The first null result breaks to the throw below, and id at that
    // point still names the view that was not found.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_tab_layout;
      DnFrameLayout flTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      EnableScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DnConstraintLayout. Any other root type fails
      // here with ClassCastException rather than with the missing-view message.
      return new LayoutAudioListBinding((DnConstraintLayout) rootView, flClose, flTabLayout,
          tabLayout, viewPager);
    }
    // The resource name rather than the raw integer goes into the message, so a broken layout can
    // be traced from the exception text alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
