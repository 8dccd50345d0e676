/*
 * Wraps an inflated fragment_ai_helper_container view tree and exposes six of its descendants as
 * typed, final fields next to the root. Both inflate methods end in bind, and bind can also be
 * given a tree that is already inflated. bind looks the children up by id in a fixed order and
 * throws at the first one it cannot find, so an instance exists only when every field holds a
 * view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAiHelperContainerBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final BaseFrameLayout flContainer;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final DnTextView tvBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is through bind, after all six lookups have
   * succeeded.
   */
  private FragmentAiHelperContainerBinding(@NonNull DnLinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull BaseFrameLayout flContainer,
      @NonNull DnLinearLayout llContent, @NonNull MultiStateLayout multiStateLayout,
      @NonNull DnTextView tvBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flContainer = flContainer;
    this.llContent = llContent;
    this.multiStateLayout = multiStateLayout;
    this.tvBottom = tvBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHelperContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root that was inflated without any parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHelperContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout
    // parameters. When attaching is asked for, the addView below does it, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ai_helper_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiHelperContainerBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    // Each step stores its id before the lookup. After a break, id still names the first view that
    // was not found, and the views after it are never checked.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_container;
      BaseFrameLayout flContainer = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      DnLinearLayout llContent = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = (MultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      DnTextView tvBottom = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a DnLinearLayout throws
      // ClassCastException here.
      return new FragmentAiHelperContainerBinding((DnLinearLayout) rootView, flClose, flContainer,
          llContent, multiStateLayout, tvBottom, viewTop);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/fl_close
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
