/*
 * Holds direct references to the views of the fragment_visual_container_v2 layout, so callers can
 * reach them without repeated lookups. A holder is built in one of two ways: inflate builds the
 * layout and hands its root to bind, or bind is called alone on a root that already exists. bind
 * looks up thirteen child views by ID in a fixed order. It either builds the holder or throws for
 * the first ID it cannot find. The root itself is cast, not looked up.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.EnableScrollViewPager;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualContainerV2Binding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind casts the passed view
   * to DnFrameLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnFrameLayout flLive;

  @NonNull
  public final DnFrameLayout flPublish;

  @NonNull
  public final DnFrameLayout flSearch;

  @NonNull
  public final DnImageView ivFm;

  @NonNull
  public final DnImageView ivLive;

  @NonNull
  public final BaseImageView ivLiveCircle1;

  @NonNull
  public final BaseImageView ivLiveCircle2;

  @NonNull
  public final DnImageView ivPublish;

  @NonNull
  public final DnImageView ivSearch;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnLinearLayout topLayout;

  @NonNull
  public final EnableScrollViewPager viewPager;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found. The constructor itself stores the references without any checks.
   */
  private FragmentVisualContainerV2Binding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flLive, @NonNull DnFrameLayout flPublish,
      @NonNull DnFrameLayout flSearch, @NonNull DnImageView ivFm, @NonNull DnImageView ivLive,
      @NonNull BaseImageView ivLiveCircle1, @NonNull BaseImageView ivLiveCircle2,
      @NonNull DnImageView ivPublish, @NonNull DnImageView ivSearch,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull DnLinearLayout topLayout, @NonNull EnableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.flLive = flLive;
    this.flPublish = flPublish;
    this.flSearch = flSearch;
    this.ivFm = ivFm;
    this.ivLive = ivLive;
    this.ivLiveCircle1 = ivLiveCircle1;
    this.ivLiveCircle2 = ivLiveCircle2;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root as DnFrameLayout rather than View, so callers get the concrete type without
   * casting.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualContainerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualContainerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. Attaching
    // is done by the explicit addView below, which means parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_visual_container_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualContainerV2Binding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails and the block is
    // left, it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null. Only the full sequence reaches the
    // return inside it, and every exit past the block ends in the exception below.
    missingId: {
      id = R.id.fl_live;
      // findChildViewById searches only below the root, never the root itself. Its result is cast
      // to the declared type at this assignment, so a view with this ID but an incompatible class
      // throws ClassCastException.
      DnFrameLayout flLive = ViewBindings.findChildViewById(rootView, id);
      if (flLive == null) {
        break missingId;
      }

      id = R.id.fl_publish;
      DnFrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.fl_search;
      DnFrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv_fm;
      DnImageView ivFm = ViewBindings.findChildViewById(rootView, id);
      if (ivFm == null) {
        break missingId;
      }

      id = R.id.iv_live;
      DnImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_live_circle_1;
      BaseImageView ivLiveCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_live_circle_2;
      BaseImageView ivLiveCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      DnImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      DnImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      DnLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      EnableScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the cast of rootView to DnFrameLayout
      // happens here, after the child checks.
      return new FragmentVisualContainerV2Binding((DnFrameLayout) rootView, flLive, flPublish,
          flSearch, ivFm, ivLive, ivLiveCircle1, ivLiveCircle2, ivPublish, ivSearch, refreshLayout,
          tabLayout, topLayout, viewPager);
    }
    // Worked case: if fl_live and fl_publish are found but fl_search is not, id still equals
    // R.id.fl_search, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field. Views are checked in field order, so only the first absent ID is reported even
    // if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
