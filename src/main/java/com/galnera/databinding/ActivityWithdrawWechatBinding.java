/*
 * Binds the activity_withdraw_wechat layout into typed final fields under a DnLinearLayout root.
 * The fields cover a button, an amount field, a delete icon, a title bar, four text views and one
 * LinearLayout. Both inflate methods inflate that layout and hand the root to bind, which can also
 * be used on a root inflated elsewhere. bind resolves the nine children in a fixed order and
 * throws on the first absent one, so any returned binding has all of them.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWithdrawWechatBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnButton btnSubmitWithdraw;

  @NonNull
  public final DnEditText etAmount;

  @NonNull
  public final DnImageView ivDelete;

  /**
   * Declared as a platform LinearLayout rather than a widget-base class, so the view under
   * ll_change_wx may be any LinearLayout subclass.
   */
  @NonNull
  public final LinearLayout llChangeWx;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvAvailableCash;

  @NonNull
  public final DnTextView tvDescription;

  @NonNull
  public final DnTextView tvLabelRmb;

  @NonNull
  public final DnTextView tvWxNickname;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ActivityWithdrawWechatBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnButton btnSubmitWithdraw, @NonNull DnEditText etAmount,
      @NonNull DnImageView ivDelete, @NonNull LinearLayout llChangeWx, @NonNull TitleBar titleBar,
      @NonNull DnTextView tvAvailableCash, @NonNull DnTextView tvDescription,
      @NonNull DnTextView tvLabelRmb, @NonNull DnTextView tvWxNickname) {
    this.rootView = rootView;
    this.btnSubmitWithdraw = btnSubmitWithdraw;
    this.etAmount = etAmount;
    this.ivDelete = ivDelete;
    this.llChangeWx = llChangeWx;
    this.titleBar = titleBar;
    this.tvAvailableCash = tvAvailableCash;
    this.tvDescription = tvDescription;
    this.tvLabelRmb = tvLabelRmb;
    this.tvWxNickname = tvWxNickname;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. Attach stays false so the
    // returned view is the layout root, and it is added by hand below only if requested.
    View root = inflater.inflate(R.layout.activity_withdraw_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawWechatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // For a layout missing only tv_label_rmb, the first seven lookups succeed, id becomes
    // R.id.tv_label_rmb, and the break skips tv_wx_nickname, so the exception names tv_label_rmb.
    missingId: {
      id = R.id.btn_submit_withdraw;
      // The assignment casts the found view to DnButton, so a view of another class under
      // btn_submit_withdraw ends in ClassCastException rather than the missing-view error.
      DnButton btnSubmitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitWithdraw == null) {
        break missingId;
      }

      id = R.id.et_amount;
      DnEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      DnImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_change_wx;
      LinearLayout llChangeWx = ViewBindings.findChildViewById(rootView, id);
      if (llChangeWx == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_available_cash;
      DnTextView tvAvailableCash = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCash == null) {
        break missingId;
      }

      id = R.id.tv_description;
      DnTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_label_rmb;
      DnTextView tvLabelRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRmb == null) {
        break missingId;
      }

      id = R.id.tv_wx_nickname;
      DnTextView tvWxNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNickname == null) {
        break missingId;
      }

      // The cast requires the root to be a DnLinearLayout.
      return new ActivityWithdrawWechatBinding((DnLinearLayout) rootView, btnSubmitWithdraw,
          etAmount, ivDelete, llChangeWx, titleBar, tvAvailableCash, tvDescription, tvLabelRmb,
          tvWxNickname);
    }
    // getResourceName returns package:type/entry, so the message ends with the entry, for example
    // :id/tv_label_rmb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
