/*
 * Connects TicketPayActivity's fields and its single click handler to the views of its layout.
 * bind looks up each view ID in source, casts it to the field's declared type and assigns it. Six
 * views (five bound fields plus the back view, which has no field) also get a
 * DebouncingOnClickListener that forwards to target.mOnClick. unbind clears the same fields. The
 * field and method names in the description strings appear only in error messages.
 */
package com.galnera.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

/**
 * Generic over T so that subclasses of TicketPayActivity can use the same binder; the fields it
 * writes are assigned directly, so they must not be private.
 */
public class TicketPayActivity$$ViewBinder<T extends TicketPayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each step overwrites it, so every listener must be
    // attached before the next findRequiredView call.
    View view;
    // findRequiredView throws when the ID is not in source, and the quoted description goes into
    // the message, so a layout without header_title fails here instead of leaving a null field for
    // onCreate to hit.
    view = finder.findRequiredView(source, R.id.header_title, "field 'header_title'");
    // castView casts to the field's declared type, TextView here; a view of another class raises
    // an error naming this field rather than a bare ClassCastException later.
    target.header_title = finder.castView(view, R.id.header_title, "field 'header_title'");
    view = finder.findRequiredView(source, R.id.image_top, "field 'image_top'");
    target.image_top = finder.castView(view, R.id.image_top, "field 'image_top'");
    view = finder.findRequiredView(source, R.id.title_top, "field 'title_top'");
    target.title_top = finder.castView(view, R.id.title_top, "field 'title_top'");
    view = finder.findRequiredView(source, R.id.time_top, "field 'time_top'");
    target.time_top = finder.castView(view, R.id.time_top, "field 'time_top'");
    view = finder.findRequiredView(source, R.id.order_type_list, "field 'order_type_list'");
    target.order_type_list = finder.castView(view, R.id.order_type_list, "field 'order_type_list'");
    view = finder.findRequiredView(source, R.id.layout_pay_discount, "field 'layout_pay_discount'");
    target.layout_pay_discount = finder.castView(view, R.id.layout_pay_discount, "field 'layout_pay_discount'");
    view = finder.findRequiredView(source, R.id.discount_name, "field 'discount_name'");
    target.discount_name = finder.castView(view, R.id.discount_name, "field 'discount_name'");
    view = finder.findRequiredView(source, R.id.discount_money, "field 'discount_money'");
    target.discount_money = finder.castView(view, R.id.discount_money, "field 'discount_money'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon, "field 'mDiscountCouponTv'");
    target.mDiscountCouponTv = finder.castView(view, R.id.tv_discount_coupon, "field 'mDiscountCouponTv'");
    view = finder.findRequiredView(source, R.id.tv_discount_coupon_title, "field 'mDiscountCouponTitleTv'");
    target.mDiscountCouponTitleTv = finder.castView(view, R.id.tv_discount_coupon_title, "field 'mDiscountCouponTitleTv'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.express_price, "field 'express_price'");
    target.express_price = finder.castView(view, R.id.express_price, "field 'express_price'");
    view = finder.findRequiredView(source, R.id.express_line, "field 'express_line'");
    // The express_line field is declared as plain View, so the found view is assigned without
    // castView; line_wechatpay below works the same way.
    target.express_line = view;
    view = finder.findRequiredView(source, R.id.text_pay_price, "field 'text_pay_price'");
    target.text_pay_price = finder.castView(view, R.id.text_pay_price, "field 'text_pay_price'");
    // The description names both a field and a method because this one view gets both an
    // assignment and a click listener; it is registered before view is reused.
    view = finder.findRequiredView(source, R.id.layout_wechatpay, "field 'layout_wechatpay' and method 'mOnClick'");
    target.layout_wechatpay = finder.castView(view, R.id.layout_wechatpay, "field 'layout_wechatpay'");
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All six
    // handlers go to the same mOnClick, which branches on v.getId(), so the view set here decides
    // which case runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_wechatpay, "field 'line_wechatpay'");
    target.line_wechatpay = view;
    view = finder.findRequiredView(source, R.id.layout_zhifubaopay, "field 'layout_zhifubaopay' and method 'mOnClick'");
    target.layout_zhifubaopay = finder.castView(view, R.id.layout_zhifubaopay, "field 'layout_zhifubaopay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_wechat_pay, "field 'img_wechat_pay'");
    target.img_wechat_pay = finder.castView(view, R.id.img_wechat_pay, "field 'img_wechat_pay'");
    view = finder.findRequiredView(source, R.id.pay_ing, "field 'pay_ing'");
    target.pay_ing = finder.castView(view, R.id.pay_ing, "field 'pay_ing'");
    view = finder.findRequiredView(source, R.id.pay_ed, "field 'pay_ed'");
    target.pay_ed = finder.castView(view, R.id.pay_ed, "field 'pay_ed'");
    view = finder.findRequiredView(source, R.id.tv_minute, "field 'tv_minute'");
    target.tv_minute = finder.castView(view, R.id.tv_minute, "field 'tv_minute'");
    view = finder.findRequiredView(source, R.id.tv_second, "field 'tv_second'");
    target.tv_second = finder.castView(view, R.id.tv_second, "field 'tv_second'");
    view = finder.findRequiredView(source, R.id.img_zhifubao_pay, "field 'img_zhifubao_pay'");
    target.img_zhifubao_pay = finder.castView(view, R.id.img_zhifubao_pay, "field 'img_zhifubao_pay'");
    view = finder.findRequiredView(source, R.id.btn_dangzanzhushang, "field 'btn_dangzanzhushang' and method 'mOnClick'");
    target.btn_dangzanzhushang = finder.castView(view, R.id.btn_dangzanzhushang, "field 'btn_dangzanzhushang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lijigoupiao, "field 'btn_lijigoupiao' and method 'mOnClick'");
    target.btn_lijigoupiao = finder.castView(view, R.id.btn_lijigoupiao, "field 'btn_lijigoupiao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    target.loading_view = finder.castView(view, R.id.loading_view, "field 'loading_view'");
    view = finder.findRequiredView(source, R.id.reload_ok, "field 'reload_ok'");
    target.reload_ok = finder.castView(view, R.id.reload_ok, "field 'reload_ok'");
    view = finder.findRequiredView(source, R.id.reLoadView, "field 'reLoadView' and method 'mOnClick'");
    target.reLoadView = finder.castView(view, R.id.reLoadView, "field 'reLoadView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
    // back has no matching field, only the click handler, so only the listener is registered and
    // nothing is stored on target.
    view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.mOnClick(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, all 28 of them. Listeners set in bind stay on their
   * views and still refer to target. That is why the activity checks btn_lijigoupiao and tv_minute
   * for null in late callbacks.
   */
  @Override
  public void unbind(T target) {
    target.header_title = null;
    target.image_top = null;
    target.title_top = null;
    target.time_top = null;
    target.order_type_list = null;
    target.layout_pay_discount = null;
    target.discount_name = null;
    target.discount_money = null;
    target.mDiscountCouponTv = null;
    target.mDiscountCouponTitleTv = null;
    target.express = null;
    target.express_price = null;
    target.express_line = null;
    target.text_pay_price = null;
    target.layout_wechatpay = null;
    target.line_wechatpay = null;
    target.layout_zhifubaopay = null;
    target.img_wechat_pay = null;
    target.pay_ing = null;
    target.pay_ed = null;
    target.tv_minute = null;
    target.tv_second = null;
    target.img_zhifubao_pay = null;
    target.btn_dangzanzhushang = null;
    target.btn_lijigoupiao = null;
    target.loading_view = null;
    target.reload_ok = null;
    target.reLoadView = null;
  }
}
