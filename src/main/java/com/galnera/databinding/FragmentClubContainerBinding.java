/*
 * Wraps the fragment_club_container layout, whose root is itself a DnMultiStateLayout holding a
 * background frame, a content frame and a pull layout. inflate builds the tree and passes it to
 * bind, which finds the three children by id in a fixed order and throws NullPointerException
 * naming the first one absent. The root is exposed twice, through getRoot and through
 * mMultiStateLayout, and both refer to the same view object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullNewFrameLayoutV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubContainerBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final FrameLayout flBgContainer;

  @NonNull
  public final BaseFrameLayout flContainer;

  /**
   * Refers to the same view as rootView, so calls made through this field and through getRoot act
   * on one layout.
   */
  @NonNull
  public final DnMultiStateLayout mMultiStateLayout;

  @NonNull
  public final WechatPullNewFrameLayoutV2 wechatPullLayout;

  private FragmentClubContainerBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull FrameLayout flBgContainer, @NonNull BaseFrameLayout flContainer,
      @NonNull DnMultiStateLayout mMultiStateLayout,
      @NonNull WechatPullNewFrameLayoutV2 wechatPullLayout) {
    this.rootView = rootView;
    this.flBgContainer = flBgContainer;
    this.flContainer = flContainer;
    this.mMultiStateLayout = mMultiStateLayout;
    this.wechatPullLayout = wechatPullLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand, so the result is the layout root; with
    // attachToParent true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_bg_container;
      FrameLayout flBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBgContainer == null) {
        break missingId;
      }

      id = R.id.fl_container;
      BaseFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root view itself is the multi-state layout.
      DnMultiStateLayout mMultiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.wechat_pull_layout;
      WechatPullNewFrameLayoutV2 wechatPullLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatPullLayout == null) {
        break missingId;
      }

      return new FragmentClubContainerBinding((DnMultiStateLayout) rootView, flBgContainer,
          flContainer, mMultiStateLayout, wechatPullLayout);
    }
    // With wechat_pull_layout absent, the two frame lookups succeed, id is left at
    // wechat_pull_layout, and the message ends in package:id/wechat_pull_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
