/*
 * Inflates or binds the confirm-pay layout and gives callers sixteen required child views as
 * public final fields, under a DnLinearLayout root. Both inflate overloads end in bind, which
 * resolves the children by id in alphabetical field order. Only when all sixteen are found does
 * bind call the private constructor, which stores each reference as given. A missing child aborts
 * the whole bind with a NullPointerException, so a partly filled binding is never returned. Most
 * fields are Dn widgets; the rest are a stock RelativeLayout, LinearLayout, NestedScrollView and
 * RecyclerView, plus the cn.refactor MultiStateLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityConfirmpayBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView imgPayWechat;

  @NonNull
  public final DnImageView imgPayZhifubao;

  @NonNull
  public final DnImageView ivAlipay;

  @NonNull
  public final DnImageView ivWechatPay;

  @NonNull
  public final RelativeLayout layoutWechatpay;

  @NonNull
  public final RelativeLayout layoutZhifubaopay;

  @NonNull
  public final DnView lineWechatpay;

  /**
   * This is the cn.refactor MultiStateLayout class, not a Dn widget, so the view found under
   * multi_state_layout must be that class or a subclass.
   */
  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final DnTextView tvBalance;

  @NonNull
  public final DnTextView tvPay;

  @NonNull
  public final DnTextView tvPaynum;

  /**
   * Declared as a LinearLayout, so the view with id tv_question must be a LinearLayout or a
   * subclass. Because findChildViewById is generic, a mismatch surfaces as a ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final LinearLayout tvQuestion;

  @NonNull
  public final DnTextView tvRecharge;

  @NonNull
  public final DnTextView tvVipGuide;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityConfirmpayBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView imgPayWechat, @NonNull DnImageView imgPayZhifubao,
      @NonNull DnImageView ivAlipay, @NonNull DnImageView ivWechatPay,
      @NonNull RelativeLayout layoutWechatpay, @NonNull RelativeLayout layoutZhifubaopay,
      @NonNull DnView lineWechatpay, @NonNull MultiStateLayout multiStateLayout,
      @NonNull NestedScrollView nestedscrollview, @NonNull RecyclerView recyclerview,
      @NonNull DnTextView tvBalance, @NonNull DnTextView tvPay, @NonNull DnTextView tvPaynum,
      @NonNull LinearLayout tvQuestion, @NonNull DnTextView tvRecharge,
      @NonNull DnTextView tvVipGuide) {
    this.rootView = rootView;
    this.imgPayWechat = imgPayWechat;
    this.imgPayZhifubao = imgPayZhifubao;
    this.ivAlipay = ivAlipay;
    this.ivWechatPay = ivWechatPay;
    this.layoutWechatpay = layoutWechatpay;
    this.layoutZhifubaopay = layoutZhifubaopay;
    this.lineWechatpay = lineWechatpay;
    this.multiStateLayout = multiStateLayout;
    this.nestedscrollview = nestedscrollview;
    this.recyclerview = recyclerview;
    this.tvBalance = tvBalance;
    this.tvPay = tvPay;
    this.tvPaynum = tvPaynum;
    this.tvQuestion = tvQuestion;
    this.tvRecharge = tvRecharge;
    this.tvVipGuide = tvVipGuide;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmpayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor laid out against a parent; the
    // caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // the view bind must receive. Attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_confirmpay, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmpayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the error path with id left at that lookup. For example, if
    // tv_pay is absent, the eleven earlier views are found, id is R.id.tv_pay, and the four later
    // ones are never searched.
    missingId: {
      id = R.id.img_pay_wechat;
      DnImageView imgPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgPayWechat == null) {
        break missingId;
      }

      id = R.id.img_pay_zhifubao;
      DnImageView imgPayZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (imgPayZhifubao == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      DnImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      DnImageView ivWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.layout_wechatpay;
      RelativeLayout layoutWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatpay == null) {
        break missingId;
      }

      id = R.id.layout_zhifubaopay;
      RelativeLayout layoutZhifubaopay = ViewBindings.findChildViewById(rootView, id);
      if (layoutZhifubaopay == null) {
        break missingId;
      }

      id = R.id.line_wechatpay;
      DnView lineWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (lineWechatpay == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      DnTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      DnTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_paynum;
      DnTextView tvPaynum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynum == null) {
        break missingId;
      }

      id = R.id.tv_question;
      LinearLayout tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      DnTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_vip_guide;
      DnTextView tvVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGuide == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a DnLinearLayout. The arguments
      // must follow the constructor's parameter order, since several neighbouring parameters share
      // a type and a swap would still compile.
      return new ActivityConfirmpayBinding((DnLinearLayout) rootView, imgPayWechat, imgPayZhifubao,
          ivAlipay, ivWechatPay, layoutWechatpay, layoutZhifubaopay, lineWechatpay, multiStateLayout,
          nestedscrollview, recyclerview, tvBalance, tvPay, tvPaynum, tvQuestion, tvRecharge,
          tvVipGuide);
    }
    // getResourceName maps the failed int id to a package:type/entry string, so the message ends
    // in something like id/tv_pay rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
