/*
 * Binds the fragment_media_container_temp layout to final typed fields: a DnFrameLayout root and
 * eight views, among them a ViewPager2 and a DnHXRefreshLayout. Both inflate overloads create the
 * tree and pass its root to bind. bind resolves the eight ids in order and builds the binding only
 * when every one is found; otherwise it throws with the name of the first absent id.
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

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnImageView;

/**
 * Only bind can build an instance, through the private constructor, so each public field is
 * non-null on any instance returned.
 */
public final class FragmentMediaContainerTempBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout flSearch;

  @NonNull
  public final DnImageView ivSearch;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final BaseLinearLayout tabParent;

  @NonNull
  public final BaseConstraintLayout topAll;

  @NonNull
  public final BaseTextView tvLive;

  @NonNull
  public final BaseTextView tvVideo;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentMediaContainerTempBinding(@NonNull DnFrameLayout rootView,
      @NonNull BaseFrameLayout flSearch, @NonNull DnImageView ivSearch,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull BaseLinearLayout tabParent,
      @NonNull BaseConstraintLayout topAll, @NonNull BaseTextView tvLive,
      @NonNull BaseTextView tvVideo, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flSearch = flSearch;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.tabParent = tabParent;
    this.topAll = topAll;
    this.tvLive = tvLive;
    this.tvVideo = tvVideo;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a container itself if one is
   * needed.
   */
  @NonNull
  public static FragmentMediaContainerTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaContainerTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_container_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaContainerTempBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_search;
      BaseFrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      DnImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Here refresh_layout resolves to DnHXRefreshLayout; a view of another class under this id
      // makes the assignment throw ClassCastException.
      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_parent;
      BaseLinearLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.top_all;
      BaseConstraintLayout topAll = ViewBindings.findChildViewById(rootView, id);
      if (topAll == null) {
        break missingId;
      }

      id = R.id.tv_live;
      BaseTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_video;
      BaseTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Failure example: if every earlier id is found but view_pager2 is absent, id equals
      // R.id.view_pager2 at the break, and the exception names that resource.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast comes after all eight lookups, so a root that is not a DnFrameLayout fails
      // here with ClassCastException.
      return new FragmentMediaContainerTempBinding((DnFrameLayout) rootView, flSearch, ivSearch,
          refreshLayout, tabParent, topAll, tvLive, tvVideo, viewPager2);
    }
    // Reached only through a break, so id is the lookup that returned null. The
    // NullPointerException is unchecked and propagates to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
