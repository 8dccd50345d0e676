/*
 * Binds the fourteen views of the fragment_brief_detail layout to typed public fields; one of
 * them, rootLayout, is the root itself. Callers inflate through either inflate method, both of
 * which end in bind, or hand an existing root to bind. bind checks thirteen child ids in a fixed
 * order and casts the root partway through that sequence. It constructs the binding only when
 * every lookup succeeded; otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.brief.widget.BriefDetailFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefDetailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnView bottomHolderView;

  @NonNull
  public final DnLinearLayout contentLayout;

  @NonNull
  public final DnFrameLayout flAudio;

  @NonNull
  public final DnFrameLayout flBottom;

  @NonNull
  public final DnFrameLayout flFlowerGuide;

  @NonNull
  public final BriefDetailFrameLayout flSubscribeParent;

  @NonNull
  public final BaseImageView ivScreenOverlay;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so getRoot() and rootLayout are
   * interchangeable.
   */
  @NonNull
  public final DnFrameLayout rootLayout;

  @NonNull
  public final DnFrameLayout topHolderView;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnView viewMask;

  @NonNull
  public final DnView viewSubscribeMask;

  /**
   * Private. bind is the only caller, and it passes the root twice, once as rootView and once as
   * rootLayout.
   */
  private FragmentBriefDetailBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnView bottomHolderView, @NonNull DnLinearLayout contentLayout,
      @NonNull DnFrameLayout flAudio, @NonNull DnFrameLayout flBottom,
      @NonNull DnFrameLayout flFlowerGuide, @NonNull BriefDetailFrameLayout flSubscribeParent,
      @NonNull BaseImageView ivScreenOverlay, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView recyclerView, @NonNull DnFrameLayout rootLayout,
      @NonNull DnFrameLayout topHolderView, @NonNull DnTextView tvSubscribe, @NonNull DnView viewMask,
      @NonNull DnView viewSubscribeMask) {
    this.rootView = rootView;
    this.bottomHolderView = bottomHolderView;
    this.contentLayout = contentLayout;
    this.flAudio = flAudio;
    this.flBottom = flBottom;
    this.flFlowerGuide = flFlowerGuide;
    this.flSubscribeParent = flSubscribeParent;
    this.ivScreenOverlay = ivScreenOverlay;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topHolderView = topHolderView;
    this.tvSubscribe = tvSubscribe;
    this.viewMask = viewMask;
    this.viewSubscribeMask = viewSubscribeMask;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the layout's own root is returned. A non-null parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_brief_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the throw, with id left at the failing
    // lookup's value. Checks run top to bottom, so if both view_mask and tv_subscribe are absent,
    // only tv_subscribe is named.
    missingId: {
      id = R.id.bottom_holder_view;
      DnView bottomHolderView = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolderView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_audio;
      DnFrameLayout flAudio = ViewBindings.findChildViewById(rootView, id);
      if (flAudio == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      DnFrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_flower_guide;
      DnFrameLayout flFlowerGuide = ViewBindings.findChildViewById(rootView, id);
      if (flFlowerGuide == null) {
        break missingId;
      }

      id = R.id.fl_subscribe_parent;
      // findChildViewById returns a generic type inferred from this variable. A view with this id
      // that is not a BriefDetailFrameLayout therefore fails with ClassCastException at the
      // assignment instead of returning null.
      BriefDetailFrameLayout flSubscribeParent = ViewBindings.findChildViewById(rootView, id);
      if (flSubscribeParent == null) {
        break missingId;
      }

      id = R.id.iv_screen_overlay;
      BaseImageView ivScreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenOverlay == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, and id is left unchanged. A root that is not a
      // DnFrameLayout throws ClassCastException here, after the nine lookups above have succeeded
      // and before the four below run.
      DnFrameLayout rootLayout = (DnFrameLayout) rootView;

      id = R.id.top_holder_view;
      DnFrameLayout topHolderView = ViewBindings.findChildViewById(rootView, id);
      if (topHolderView == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.view_mask;
      DnView viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_subscribe_mask;
      DnView viewSubscribeMask = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscribeMask == null) {
        break missingId;
      }

      return new FragmentBriefDetailBinding((DnFrameLayout) rootView, bottomHolderView,
          contentLayout, flAudio, flBottom, flFlowerGuide, flSubscribeParent, ivScreenOverlay,
          multiStateLayout, recyclerView, rootLayout, topHolderView, tvSubscribe, viewMask, viewSubscribeMask);
    }
    // The message carries the full resource name of the missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
