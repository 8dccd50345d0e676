/*
 * Wraps the fragment_club_column_talk layout in a holder of typed view references. inflate builds
 * the view tree and passes its root to bind, which looks up the multi-state layout and the pull
 * recycler view among the root's descendants and stores them with the root. bind casts the root to
 * BaseFrameLayout, so a layout with any other root type throws ClassCastException once both
 * children are found. Callers pass getRoot as the content view and use the public fields instead
 * of repeated lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubColumnTalkBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final WechatPullRecyclerView recyclerView;

  private FragmentClubColumnTalkBinding(@NonNull BaseFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull WechatPullRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached by hand below, so the returned view is
    // the layout root itself; parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_column_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubColumnTalkBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      WechatPullRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentClubColumnTalkBinding((BaseFrameLayout) rootView, multiStateLayout,
          recyclerView);
    }
    // id still holds the id that failed, so a missing recycler view gives a message ending in a
    // resource name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
