/*
 * Binds the activity_visual_topic_live_list layout to typed fields. inflate turns the layout into
 * a view tree rooted at a DnFrameLayout and passes that root to bind. bind resolves six required
 * children in a fixed order and stops at the first one it cannot find. Because the constructor is
 * private and is only reached after all six lookups succeed, code that holds a binding can use
 * every public field without null checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVisualTopicLiveListBinding implements ViewBinding {
  /**
   * The same DnFrameLayout type as titleLayout, but this is the tree's root, which getRoot returns
   * and bind casts.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvList;

  @NonNull
  public final DnFrameLayout titleLayout;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewStatusBarHolder;

  /**
   * Private: bind calls it with six verified children plus the cast root.
   */
  private ActivityVisualTopicLiveListBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnImageView ivBack, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull BaseRecyclerView rvList, @NonNull DnFrameLayout titleLayout,
      @NonNull DnTextView tvTitle, @NonNull DnView viewStatusBarHolder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.multiStateLayout = multiStateLayout;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.viewStatusBarHolder = viewStatusBarHolder;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisualTopicLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisualTopicLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked. A null parent combined with
    // attachToParent true ends in a NullPointerException from addView, not in the missing-view
    // message.
    View root = inflater.inflate(R.layout.activity_visual_topic_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisualTopicLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in this order, so the first absent id among iv_back, multi_state_layout,
    // rv_list, title_layout, tv_title and view_status_bar_holder is the one reported.
    missingId:
    {
      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      BaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      DnFrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_holder;
      DnView viewStatusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarHolder == null) {
        break missingId;
      }

      // Reached only after all six children were found; a root that is not a DnFrameLayout still
      // fails here with ClassCastException.
      return new ActivityVisualTopicLiveListBinding((DnFrameLayout) rootView, ivBack,
          multiStateLayout, rvList, titleLayout, tvTitle, viewStatusBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name looked up from the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
