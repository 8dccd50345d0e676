/*
 * Wraps the live container layout, whose FrameLayout root holds a guide overlay, a hall area, a
 * view pager, a multi-state layout and a vote message hint. inflate forwards to bind. bind checks
 * six child IDs in order and builds the instance through the private constructor only when all of
 * them are present. liveRoomContainerLayout is not looked up at all: it is the root view itself,
 * so it and getRoot return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLiveContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final BaseLinearLayout hallLayout;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final HXViewPager liveContainerViewpager;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final FrameLayout liveRoomContainerLayout;

  @NonNull
  public final BaseMultiStateLayout multiStateLayout;

  @NonNull
  public final TextView tvVoteNewMessageHint;

  /**
   * Arguments must arrive in field order; liveRoomContainerLayout and rootView receive the same
   * reference.
   */
  private FragmentLiveContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideLayout, @NonNull BaseLinearLayout hallLayout,
      @NonNull ImageView ivGuide, @NonNull HXViewPager liveContainerViewpager,
      @NonNull FrameLayout liveRoomContainerLayout, @NonNull BaseMultiStateLayout multiStateLayout,
      @NonNull TextView tvVoteNewMessageHint) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.hallLayout = hallLayout;
    this.ivGuide = ivGuide;
    this.liveContainerViewpager = liveContainerViewpager;
    this.liveRoomContainerLayout = liveRoomContainerLayout;
    this.multiStateLayout = multiStateLayout;
    this.tvVoteNewMessageHint = tvVoteNewMessageHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater hands back the layout root, not the parent.
    // The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_live_container, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup. For example, if only iv_guide is missing,
    // guide_layout and hall_layout resolve, and then the block exits with id equal to
    // R.id.iv_guide.
    missingId: {
      id = R.id.guide_layout;
      FrameLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.hall_layout;
      BaseLinearLayout hallLayout = ViewBindings.findChildViewById(rootView, id);
      if (hallLayout == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.live_container_viewpager;
      HXViewPager liveContainerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (liveContainerViewpager == null) {
        break missingId;
      }

      // No lookup or null check here. The root carries this ID itself, and findChildViewById
      // searches only below the given view, so the root is cast and used directly. This cast and
      // the one in the constructor call both require a FrameLayout root.
      FrameLayout liveRoomContainerLayout = (FrameLayout) rootView;

      id = R.id.multi_state_layout;
      BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_vote_new_message_hint;
      TextView tvVoteNewMessageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNewMessageHint == null) {
        break missingId;
      }

      return new FragmentLiveContainerBinding((FrameLayout) rootView, guideLayout, hallLayout,
          ivGuide, liveContainerViewpager, liveRoomContainerLayout, multiStateLayout,
          tvVoteNewMessageHint);
    }
    // Reached only through a break, and every break follows an assignment to id, so the name
    // lookup always gets the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
