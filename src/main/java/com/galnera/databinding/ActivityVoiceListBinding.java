/*
 * Binds the nine required children of the activity_voice_list layout, under a DnLinearLayout root,
 * into final fields. inflate and its overload inflate that layout and then call bind, and bind can
 * also take a root already built from that layout. The lookups run in a fixed order from cl_title
 * to tv_title. The first child not found stops the process with an exception naming its id, so a
 * partly filled binding is never created.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVoiceListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a DnLinearLayout.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnConstraintLayout clTitle;

  @NonNull
  public final BaseFrameLayout flBack;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivSort1;

  /**
   * Typed as MultiStateLayout from the cn.refactor.multistatelayout library, not as a layout class
   * from this app's widget packages.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  /**
   * A plain androidx RecyclerView. Its id is R.id.recyclerView, written in camel case, unlike the
   * snake-case ids of the other views here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  @NonNull
  public final DnTextView tvSort2;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all nine views already resolved.
   */
  private ActivityVoiceListBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnConstraintLayout clTitle, @NonNull BaseFrameLayout flBack,
      @NonNull DnImageView ivBack, @NonNull DnImageView ivSort1,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull DnHXRefreshLayout refreshLayout, @NonNull DnTextView tvSort2,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.ivSort1 = ivSort1;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSort2 = tvSort2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; it is not attached yet, and addView below
    // requires it to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With cl_title, fl_back and iv_back present and iv_sort_1 absent, id stays R.id.iv_sort_1 and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.cl_title;
      DnConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.fl_back;
      BaseFrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sort_1;
      DnImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      // The found view is cast to the library MultiStateLayout on assignment. A view of an
      // unrelated class under multi_state_layout therefore ends in ClassCastException rather than
      // the missing-view error.
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort_2;
      DnTextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a DnLinearLayout.
      return new ActivityVoiceListBinding((DnLinearLayout) rootView, clTitle, flBack, ivBack,
          ivSort1, multiStateLayout, recyclerView, refreshLayout, tvSort2, tvTitle);
    }
    // The name comes from the root's Resources, so in the iv_sort_1 case the message ends in
    // :id/iv_sort_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
