/*
 * Binds the fragment_recommend_club_list layout: a DnLinearLayout root with an included header, a
 * DnMultiStateLayout and a WechatPullRecyclerView. The header is not kept as a plain view. bind
 * finds it by id and wraps it in its own LayoutClubTopRoundHeaderBinding, so callers reach the
 * header's children through layoutHeader. Lookups run header first, then state layout, then list,
 * and stop at the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRecommendClubListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * A nested binding, not a View, built by LayoutClubTopRoundHeaderBinding.bind from the view
   * found under layout_header.
   */
  @NonNull
  public final LayoutClubTopRoundHeaderBinding layoutHeader;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final WechatPullRecyclerView recyclerView;

  /**
   * Called only from bind, after the header has been wrapped and the other two children found.
   */
  private FragmentRecommendClubListBinding(@NonNull DnLinearLayout rootView,
      @NonNull LayoutClubTopRoundHeaderBinding layoutHeader,
      @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull WechatPullRecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are not made for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, not the parent, before bind
    // searches it.
    View root = inflater.inflate(R.layout.fragment_recommend_club_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendClubListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layout_header;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header's own bind runs before multi_state_layout is looked up, so any exception it
      // throws comes ahead of the checks on the two later views and propagates without reaching
      // the missing-view branch below.
      LayoutClubTopRoundHeaderBinding binding_layoutHeader = LayoutClubTopRoundHeaderBinding.bind(layoutHeader);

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

      // Casts the root after all lookups, so a root that is not a DnLinearLayout throws
      // ClassCastException.
      return new FragmentRecommendClubListBinding((DnLinearLayout) rootView, binding_layoutHeader,
          multiStateLayout, recyclerView);
    }
    // Reached only through a break, so the name is that of layout_header, multi_state_layout or
    // recyclerView, whichever was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
