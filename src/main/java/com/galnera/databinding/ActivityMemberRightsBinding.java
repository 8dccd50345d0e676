/*
 * Binds the activity_member_rights layout, whose root is a DnMultiStateLayout, into typed public
 * fields for seven checked descendants plus the root. Either inflate method ends in bind. bind
 * checks each id under the root and throws with the name of the first one missing. The root is
 * also exposed as multiStateLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberRightsBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivShare;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for it.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRelativeLayout topLayout;

  @NonNull
  public final DnTextView tvNextStep;

  @NonNull
  public final DnRelativeLayout tvOperate;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnWebView webView;

  /**
   * Private; reached only from bind once all seven lookups have returned views.
   */
  private ActivityMemberRightsBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnImageView ivBack, @NonNull DnImageView ivShare,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRelativeLayout topLayout,
      @NonNull DnTextView tvNextStep, @NonNull DnRelativeLayout tvOperate,
      @NonNull DnTextView tvTitle, @NonNull DnWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.topLayout = topLayout;
    this.tvNextStep = tvNextStep;
    this.tvOperate = tvOperate;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and carries no layout params derived from a
   * container.
   */
  @NonNull
  public static ActivityMemberRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching is done below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seven descendants in a fixed order and reports only the first missing one.
   */
  @NonNull
  public static ActivityMemberRightsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The cast happens after the iv_back and iv_share lookups, so a missing view among those is
      // reported before a wrong root type would raise a ClassCastException.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.top_layout;
      DnRelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      DnTextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      DnRelativeLayout tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      DnWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the root field, making rootView and multiStateLayout the same
      // reference.
      return new ActivityMemberRightsBinding((DnMultiStateLayout) rootView, ivBack, ivShare,
          multiStateLayout, topLayout, tvNextStep, tvOperate, tvTitle, webView);
    }
    // For example, with tv_title absent, iv_back through tv_operate pass, id stays R.id.tv_title,
    // and that full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
