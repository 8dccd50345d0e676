/*
 * Binds the activity_member_introduce layout, which has a DnConstraintLayout root, into ten typed
 * public fields plus the root. Both inflate methods finish in bind. bind resolves each required id
 * among the root's descendants and throws with the name of the first id it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.choicev2.member.BrowserView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Here multiStateLayout is a descendant found by id, not the root, so the root and
 * multiStateLayout are different views.
 */
public final class ActivityMemberIntroduceBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clTitle;

  @NonNull
  public final BaseImageView ivBack;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final RelativeLayout tvOperate;

  @NonNull
  public final DnTextView tvOriginSkuPrice;

  @NonNull
  public final DnTextView tvSkuPrice;

  @NonNull
  public final BrowserView webView;

  /**
   * Private; only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityMemberIntroduceBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clTitle, @NonNull BaseImageView ivBack,
      @NonNull DnImageView ivShare, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull TextView tvBottomTips, @NonNull TextView tvNextStep,
      @NonNull RelativeLayout tvOperate, @NonNull DnTextView tvOriginSkuPrice,
      @NonNull DnTextView tvSkuPrice, @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.multiStateLayout = multiStateLayout;
    this.tvBottomTips = tvBottomTips;
    this.tvNextStep = tvNextStep;
    this.tvOperate = tvOperate;
    this.tvOriginSkuPrice = tvOriginSkuPrice;
    this.tvSkuPrice = tvSkuPrice;
    this.webView = webView;
  }

  /**
   * Returns the root typed as DnConstraintLayout; it is the same view bind received.
   */
  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ActivityMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens in the step below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_member_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups in a fixed order. The first one that returns null ends the block, so only
   * that one id is reported even if several views are missing.
   */
  @NonNull
  public static ActivityMemberIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_title;
      DnConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      BaseImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // This view is looked up by id like the others, so the layout must contain a descendant with
      // the id multiStateLayout.
      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      RelativeLayout tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_origin_sku_price;
      DnTextView tvOriginSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      DnTextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.webView;
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to DnConstraintLayout only here, after all lookups. A root of another
      // type passes the lookups and then throws a ClassCastException.
      return new ActivityMemberIntroduceBinding((DnConstraintLayout) rootView, clTitle, ivBack,
          ivShare, multiStateLayout, tvBottomTips, tvNextStep, tvOperate, tvOriginSkuPrice,
          tvSkuPrice, webView);
    }
    // Reached only through a break. For example, if tv_next_step is absent, the five earlier
    // lookups succeed, id is R.id.tv_next_step, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
