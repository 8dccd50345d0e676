/*
 * Binds fragment_visual_container_v1 to typed fields: a DnFrameLayout root and seven children
 * found by id, including a SlidingTabLayout, a refresh layout, a view pager and a status-bar
 * placeholder view. inflate creates the tree from the layout and always hands the root to bind.
 * bind resolves the seven ids one by one in a fixed order and returns a binding only when every
 * lookup succeeds; the first null ends the search, and its id is the one named in the thrown
 * exception. All fields are final and assigned once, so a binding cannot be pointed at another
 * tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseViewPager;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualContainerV1Binding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnFrameLayout flPublish;

  @NonNull
  public final BaseImageView ivFmImage;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnView statusBarHolder;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnLinearLayout topLayout;

  @NonNull
  public final BaseViewPager viewPager;

  private FragmentVisualContainerV1Binding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flPublish, @NonNull BaseImageView ivFmImage,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnView statusBarHolder,
      @NonNull SlidingTabLayout tabLayout, @NonNull DnLinearLayout topLayout,
      @NonNull BaseViewPager viewPager) {
    this.rootView = rootView;
    this.flPublish = flPublish;
    this.ivFmImage = ivFmImage;
    this.refreshLayout = refreshLayout;
    this.statusBarHolder = statusBarHolder;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualContainerV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, giving a detached root with no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualContainerV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visual_container_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualContainerV1Binding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the exception can name a missing one.
    int id;
    missingId: {
      // With seven required ids, the exception reports only the earliest missing one in this
      // order; if tab_layout and view_pager are both absent, only tab_layout is named, and once it
      // exists view_pager is reported next.
      id = R.id.fl_publish;
      DnFrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.iv_fm_image;
      BaseImageView ivFmImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFmImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      DnView statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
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
      BaseViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast waits until all seven lookups succeed, so a missing child is reported before
      // a wrong root class could raise ClassCastException.
      return new FragmentVisualContainerV1Binding((DnFrameLayout) rootView, flPublish, ivFmImage,
          refreshLayout, statusBarHolder, tabLayout, topLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException with a message, instead of returning null, means callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
