/*
 * Looks up each view the activity's detail-order screen needs in the given source and stores it in
 * the matching field of the target, then attaches click handling for the reload view and the back
 * view. bind must run before any of those fields are read, and unbind clears them again so the
 * target no longer holds the views. Both click handlers forward to the same target.mOnClick(View),
 * which tells them apart by view id. The fields written here and the ids they come from must match
 * the layout the activity inflates, or binding fails at the first id it cannot find.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

// Generated code from Butter Knife. Do not modify!
public class DetailOrderActivity$$ViewBinder<T extends com.galnera.ui.activity.DetailOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom and reuses one local view variable for every lookup. findRequiredView
   * throws instead of returning null when an id is absent, and its description string (for example
   * "field 'top_title'") is what the error message names. So a missing view stops binding at that
   * point, and every field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view and then casts it to the declared field type. castView
    // reports a type mismatch with the same description, so a layout that puts, say, a TextView
    // where a LinearLayout field expects one fails here rather than at first use.
    view = finder.findRequiredView(source, R.id.header_title, "field 'header_title'");
    target.header_title = finder.castView(view, R.id.header_title, "field 'header_title'");
    view = finder.findRequiredView(source, R.id.top_title, "field 'top_title'");
    target.top_title = finder.castView(view, R.id.top_title, "field 'top_title'");
    view = finder.findRequiredView(source, R.id.top_place, "field 'top_place'");
    target.top_place = finder.castView(view, R.id.top_place, "field 'top_place'");
    view = finder.findRequiredView(source, R.id.top_time, "field 'top_time'");
    target.top_time = finder.castView(view, R.id.top_time, "field 'top_time'");
    view = finder.findRequiredView(source, R.id.ticket_num, "field 'ticket_num'");
    target.ticket_num = finder.castView(view, R.id.ticket_num, "field 'ticket_num'");
    view = finder.findRequiredView(source, R.id.rl_recyclerview_horizontal, "field 'rl_recyclerview_horizontal'");
    target.rl_recyclerview_horizontal = finder.castView(view, R.id.rl_recyclerview_horizontal, "field 'rl_recyclerview_horizontal'");
    // The field name differs from the id here (mRecyclerView for recyclerview_horizontal), and the
    // description uses the field name, so an error message names the Java field, not the id.
    view = finder.findRequiredView(source, R.id.recyclerview_horizontal, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview_horizontal, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.order_type_list, "field 'order_type_list'");
    target.order_type_list = finder.castView(view, R.id.order_type_list, "field 'order_type_list'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.express_price, "field 'express_price'");
    target.express_price = finder.castView(view, R.id.express_price, "field 'express_price'");
    view = finder.findRequiredView(source, R.id.express_line, "field 'express_line'");
    // Assigned without castView because express_line is declared as a plain View, so any view type
    // with this id is accepted.
    target.express_line = view;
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
    view = finder.findRequiredView(source, R.id.ticket_all_price, "field 'ticket_all_price'");
    target.ticket_all_price = finder.castView(view, R.id.ticket_all_price, "field 'ticket_all_price'");
    view = finder.findRequiredView(source, R.id.ticket_time, "field 'ticket_time'");
    target.ticket_time = finder.castView(view, R.id.ticket_time, "field 'ticket_time'");
    view = finder.findRequiredView(source, R.id.buyer_name, "field 'buyer_name'");
    target.buyer_name = finder.castView(view, R.id.buyer_name, "field 'buyer_name'");
    view = finder.findRequiredView(source, R.id.buyer_phone, "field 'buyer_phone'");
    target.buyer_phone = finder.castView(view, R.id.buyer_phone, "field 'buyer_phone'");
    view = finder.findRequiredView(source, R.id.buyer_email, "field 'buyer_email'");
    target.buyer_email = finder.castView(view, R.id.buyer_email, "field 'buyer_email'");
    view = finder.findRequiredView(source, R.id.buyer_industry, "field 'buyer_industry'");
    target.buyer_industry = finder.castView(view, R.id.buyer_industry, "field 'buyer_industry'");
    view = finder.findRequiredView(source, R.id.buyer_company, "field 'buyer_company'");
    target.buyer_company = finder.castView(view, R.id.buyer_company, "field 'buyer_company'");
    view = finder.findRequiredView(source, R.id.buyer_position, "field 'buyer_position'");
    target.buyer_position = finder.castView(view, R.id.buyer_position, "field 'buyer_position'");
    view = finder.findRequiredView(source, R.id.invoice_header_ll, "field 'invoice_header_ll'");
    target.invoice_header_ll = finder.castView(view, R.id.invoice_header_ll, "field 'invoice_header_ll'");
    view = finder.findRequiredView(source, R.id.invoice_header_line, "field 'invoice_header_line'");
    // Same as express_line: invoice_header_line is a plain View, so no cast is needed.
    target.invoice_header_line = view;
    view = finder.findRequiredView(source, R.id.invoice_header, "field 'invoice_header'");
    target.invoice_header = finder.castView(view, R.id.invoice_header, "field 'invoice_header'");
    view = finder.findRequiredView(source, R.id.reload_ok, "field 'reload_ok'");
    target.reload_ok = finder.castView(view, R.id.reload_ok, "field 'reload_ok'");
    // This view is both a field and a click source, so its description names both, and one failed
    // lookup reports both uses.
    view = finder.findRequiredView(source, R.id.reLoadView, "field 'reLoadView' and method 'mOnClick'");
    target.reLoadView = finder.castView(view, R.id.reLoadView, "field 'reLoadView'");
    // DebouncingOnClickListener drops further clicks until the main thread has reset it, so a fast
    // double tap on the reload view calls mOnClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_discount_coupon, "field 'mDiscountCouponLl'");
    target.mDiscountCouponLl = finder.castView(view, R.id.ll_discount_coupon, "field 'mDiscountCouponLl'");
    // The back view is only a click source and has no field on the target, so it is looked up for
    // its listener alone and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'mOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.mOnClick(p0);
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null, so the target stops holding references to
   * the views. The click listeners set in bind are not removed here, so they keep calling
   * target.mOnClick as long as the views exist.
   */
  @Override public void unbind(T target) {
    target.header_title = null;
    target.top_title = null;
    target.top_place = null;
    target.top_time = null;
    target.ticket_num = null;
    target.rl_recyclerview_horizontal = null;
    target.mRecyclerView = null;
    target.order_type_list = null;
    target.express = null;
    target.express_price = null;
    target.express_line = null;
    target.layout_pay_discount = null;
    target.discount_name = null;
    target.discount_money = null;
    target.mDiscountCouponTv = null;
    target.mDiscountCouponTitleTv = null;
    target.ticket_all_price = null;
    target.ticket_time = null;
    target.buyer_name = null;
    target.buyer_phone = null;
    target.buyer_email = null;
    target.buyer_industry = null;
    target.buyer_company = null;
    target.buyer_position = null;
    target.invoice_header_ll = null;
    target.invoice_header_line = null;
    target.invoice_header = null;
    target.reload_ok = null;
    target.reLoadView = null;
    target.mDiscountCouponLl = null;
  }
}
