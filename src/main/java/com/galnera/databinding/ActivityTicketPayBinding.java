/*
 * Holds typed references to the views of the activity_ticket_pay layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands it to bind,
 * which looks up 28 ids under the root in a fixed order and stops at the first one absent,
 * throwing an exception that names that id. Only when every lookup finds its view does bind call
 * the private constructor, which just stores what was found. The header block is wrapped in its
 * own V4HeaderBinding rather than kept as a bare view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTicketPayBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * DnFrameLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnTextView discountMoney;

  @NonNull
  public final DnTextView discountName;

  @NonNull
  public final LinearLayout express;

  @NonNull
  public final DnView expressLine;

  @NonNull
  public final DnTextView expressPrice;

  @NonNull
  public final FrameLayout flImageTop;

  /**
   * Not a view but the binding of the header block, built from the view found under R.id.header;
   * the header's own children are reached through this object.
   */
  @NonNull
  public final V4HeaderBinding header;

  @NonNull
  public final DnImageView imageTop;

  @NonNull
  public final DnImageView imgPayWechat;

  @NonNull
  public final DnImageView imgPayZhifubao;

  @NonNull
  public final DnImageView imgWechatPay;

  @NonNull
  public final DnImageView imgZhifubaoPay;

  @NonNull
  public final LinearLayout layoutPayDiscount;

  @NonNull
  public final RelativeLayout layoutWechatpay;

  @NonNull
  public final RelativeLayout layoutZhifubaopay;

  @NonNull
  public final DnView lineWechatpay;

  @NonNull
  public final LinearLayout orderTypeList;

  @NonNull
  public final DnLinearLayout payEd;

  @NonNull
  public final DnLinearLayout payIng;

  @NonNull
  public final RelativeLayout reloadOk;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final DnTextView textPayPrice;

  @NonNull
  public final DnTextView timeTop;

  @NonNull
  public final DnTextView titleTop;

  @NonNull
  public final DnTextView tvDiscountCoupon;

  @NonNull
  public final DnTextView tvDiscountCouponTitle;

  @NonNull
  public final DnTextView tvMinute;

  @NonNull
  public final DnTextView tvSecond;

  /**
   * Private, so instances come only from bind after every argument has been looked up; the
   * constructor itself checks nothing, and argument order must match this parameter list.
   */
  private ActivityTicketPayBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnTextView discountMoney, @NonNull DnTextView discountName,
      @NonNull LinearLayout express, @NonNull DnView expressLine,
      @NonNull DnTextView expressPrice, @NonNull FrameLayout flImageTop,
      @NonNull V4HeaderBinding header, @NonNull DnImageView imageTop,
      @NonNull DnImageView imgPayWechat, @NonNull DnImageView imgPayZhifubao,
      @NonNull DnImageView imgWechatPay, @NonNull DnImageView imgZhifubaoPay,
      @NonNull LinearLayout layoutPayDiscount, @NonNull RelativeLayout layoutWechatpay,
      @NonNull RelativeLayout layoutZhifubaopay, @NonNull DnView lineWechatpay,
      @NonNull LinearLayout orderTypeList, @NonNull DnLinearLayout payEd,
      @NonNull DnLinearLayout payIng, @NonNull RelativeLayout reloadOk,
      @NonNull ScrollView scrollview, @NonNull DnTextView textPayPrice, @NonNull DnTextView timeTop,
      @NonNull DnTextView titleTop, @NonNull DnTextView tvDiscountCoupon,
      @NonNull DnTextView tvDiscountCouponTitle, @NonNull DnTextView tvMinute,
      @NonNull DnTextView tvSecond) {
    this.rootView = rootView;
    this.discountMoney = discountMoney;
    this.discountName = discountName;
    this.express = express;
    this.expressLine = expressLine;
    this.expressPrice = expressPrice;
    this.flImageTop = flImageTop;
    this.header = header;
    this.imageTop = imageTop;
    this.imgPayWechat = imgPayWechat;
    this.imgPayZhifubao = imgPayZhifubao;
    this.imgWechatPay = imgWechatPay;
    this.imgZhifubaoPay = imgZhifubaoPay;
    this.layoutPayDiscount = layoutPayDiscount;
    this.layoutWechatpay = layoutWechatpay;
    this.layoutZhifubaopay = layoutZhifubaopay;
    this.lineWechatpay = lineWechatpay;
    this.orderTypeList = orderTypeList;
    this.payEd = payEd;
    this.payIng = payIng;
    this.reloadOk = reloadOk;
    this.scrollview = scrollview;
    this.textPayPrice = textPayPrice;
    this.timeTop = timeTop;
    this.titleTop = titleTop;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCouponTitle = tvDiscountCouponTitle;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params and is always told not to
    // attach, so the attach step below is the single place where the view joins the parent. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ticket_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and falls through to the error path below,
    // skipping construction; success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.discount_money;
      // The cast assumes the view with this id is a DnTextView; a different widget type in the
      // layout throws a ClassCastException here instead of the missing-view exception.
      DnTextView discountMoney = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountMoney == null) {
        break missingId;
      }

      id = R.id.discount_name;
      DnTextView discountName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      id = R.id.express;
      LinearLayout express = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (express == null) {
        break missingId;
      }

      id = R.id.express_line;
      DnView expressLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (expressLine == null) {
        break missingId;
      }

      id = R.id.express_price;
      DnTextView expressPrice = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (expressPrice == null) {
        break missingId;
      }

      id = R.id.fl_image_top;
      FrameLayout flImageTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImageTop == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because it is the root of an included block, which is typed by its
      // own binding rather than by a widget class.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the header binding's own lookups right away, so a header missing one of its views
      // fails here with that binding's exception before the remaining ids are checked.
      V4HeaderBinding binding_header = V4HeaderBinding.bind(header);

      id = R.id.image_top;
      DnImageView imageTop = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.img_pay_wechat;
      DnImageView imgPayWechat = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPayWechat == null) {
        break missingId;
      }

      id = R.id.img_pay_zhifubao;
      DnImageView imgPayZhifubao = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPayZhifubao == null) {
        break missingId;
      }

      id = R.id.img_wechat_pay;
      DnImageView imgWechatPay = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgWechatPay == null) {
        break missingId;
      }

      id = R.id.img_zhifubao_pay;
      DnImageView imgZhifubaoPay = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgZhifubaoPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_discount;
      LinearLayout layoutPayDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDiscount == null) {
        break missingId;
      }

      id = R.id.layout_wechatpay;
      RelativeLayout layoutWechatpay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatpay == null) {
        break missingId;
      }

      id = R.id.layout_zhifubaopay;
      RelativeLayout layoutZhifubaopay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutZhifubaopay == null) {
        break missingId;
      }

      id = R.id.line_wechatpay;
      DnView lineWechatpay = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (lineWechatpay == null) {
        break missingId;
      }

      id = R.id.order_type_list;
      LinearLayout orderTypeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeList == null) {
        break missingId;
      }

      id = R.id.pay_ed;
      DnLinearLayout payEd = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payEd == null) {
        break missingId;
      }

      id = R.id.pay_ing;
      DnLinearLayout payIng = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (payIng == null) {
        break missingId;
      }

      id = R.id.reload_ok;
      RelativeLayout reloadOk = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reloadOk == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_pay_price;
      DnTextView textPayPrice = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPayPrice == null) {
        break missingId;
      }

      id = R.id.time_top;
      DnTextView timeTop = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTop == null) {
        break missingId;
      }

      id = R.id.title_top;
      DnTextView titleTop = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      DnTextView tvDiscountCoupon = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon_title;
      DnTextView tvDiscountCouponTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      DnTextView tvMinute = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      DnTextView tvSecond = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // Many arguments share the DnTextView type, so swapping two of them would still compile and
      // would silently bind the wrong views to the fields.
      return new ActivityTicketPayBinding((DnFrameLayout) rootView, discountMoney, discountName,
          express, expressLine, expressPrice, flImageTop, binding_header, imageTop, imgPayWechat,
          imgPayZhifubao, imgWechatPay, imgZhifubaoPay, layoutPayDiscount, layoutWechatpay,
          layoutZhifubaopay, lineWechatpay, orderTypeList, payEd, payIng, reloadOk, scrollview,
          textPayPrice, timeTop, titleTop, tvDiscountCoupon, tvDiscountCouponTitle, tvMinute,
          tvSecond);
    }
    // Because id is assigned just before each lookup, it still holds the id that failed; for
    // example, if discount_name is absent, id is R.id.discount_name, and getResourceName yields
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups that succeeded before the failure are discarded; nothing is bound unless the whole
    // set is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
