/*
 * Binds the activity_detail_order layout: a DnFrameLayout root and 29 child views. Most children
 * are DnTextView fields; the rest are LinearLayout containers, DnView views, a RelativeLayout and
 * an androidx RecyclerView. inflate inflates the layout and passes its root to bind, which looks
 * the children up one by one in a fixed order. bind stops at the first absent id and throws a
 * NullPointerException that names it. Only bind reaches the private constructor, so every field of
 * an instance is non-null, and callers read views straight off the public final fields.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDetailOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is DnFrameLayout rather than View,
   * so callers get the subclass without a cast.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnTextView buyerCompany;

  @NonNull
  public final DnTextView buyerEmail;

  @NonNull
  public final DnTextView buyerIndustry;

  @NonNull
  public final DnTextView buyerName;

  @NonNull
  public final DnTextView buyerPhone;

  @NonNull
  public final DnTextView buyerPosition;

  @NonNull
  public final DnTextView dianzi;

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
  public final DnTextView invoiceHeader;

  @NonNull
  public final DnView invoiceHeaderLine;

  @NonNull
  public final LinearLayout invoiceHeaderLl;

  @NonNull
  public final LinearLayout layoutPayDiscount;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout orderTypeList;

  /**
   * Typed as the androidx RecyclerView rather than a Dn widget, so the cast in bind needs the
   * layout to declare that class or a subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerviewHorizontal;

  @NonNull
  public final LinearLayout reloadOk;

  @NonNull
  public final RelativeLayout rlRecyclerviewHorizontal;

  @NonNull
  public final DnTextView ticketAllPrice;

  @NonNull
  public final DnTextView ticketNum;

  @NonNull
  public final DnTextView ticketTime;

  @NonNull
  public final DnTextView topPlace;

  @NonNull
  public final DnTextView topTime;

  @NonNull
  public final DnTextView topTitle;

  @NonNull
  public final DnTextView tvDiscountCoupon;

  @NonNull
  public final DnTextView tvDiscountCouponTitle;

  /**
   * Parameter order matches the argument list at the end of bind. Most neighbouring parameters
   * share the type DnTextView, so swapping two arguments there would still compile and bind views
   * to the wrong fields.
   */
  private ActivityDetailOrderBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnTextView buyerCompany, @NonNull DnTextView buyerEmail,
      @NonNull DnTextView buyerIndustry, @NonNull DnTextView buyerName,
      @NonNull DnTextView buyerPhone, @NonNull DnTextView buyerPosition,
      @NonNull DnTextView dianzi, @NonNull DnTextView discountMoney,
      @NonNull DnTextView discountName, @NonNull LinearLayout express,
      @NonNull DnView expressLine, @NonNull DnTextView expressPrice,
      @NonNull DnTextView invoiceHeader, @NonNull DnView invoiceHeaderLine,
      @NonNull LinearLayout invoiceHeaderLl, @NonNull LinearLayout layoutPayDiscount,
      @NonNull LinearLayout llDiscountCoupon, @NonNull LinearLayout orderTypeList,
      @NonNull RecyclerView recyclerviewHorizontal, @NonNull LinearLayout reloadOk,
      @NonNull RelativeLayout rlRecyclerviewHorizontal, @NonNull DnTextView ticketAllPrice,
      @NonNull DnTextView ticketNum, @NonNull DnTextView ticketTime, @NonNull DnTextView topPlace,
      @NonNull DnTextView topTime, @NonNull DnTextView topTitle,
      @NonNull DnTextView tvDiscountCoupon, @NonNull DnTextView tvDiscountCouponTitle) {
    // Plain reference assignments with no checks; the constructor relies on bind having already
    // rejected every null lookup.
    this.rootView = rootView;
    this.buyerCompany = buyerCompany;
    this.buyerEmail = buyerEmail;
    this.buyerIndustry = buyerIndustry;
    this.buyerName = buyerName;
    this.buyerPhone = buyerPhone;
    this.buyerPosition = buyerPosition;
    this.dianzi = dianzi;
    this.discountMoney = discountMoney;
    this.discountName = discountName;
    this.express = express;
    this.expressLine = expressLine;
    this.expressPrice = expressPrice;
    this.invoiceHeader = invoiceHeader;
    this.invoiceHeaderLine = invoiceHeaderLine;
    this.invoiceHeaderLl = invoiceHeaderLl;
    this.layoutPayDiscount = layoutPayDiscount;
    this.llDiscountCoupon = llDiscountCoupon;
    this.orderTypeList = orderTypeList;
    this.recyclerviewHorizontal = recyclerviewHorizontal;
    this.reloadOk = reloadOk;
    this.rlRecyclerviewHorizontal = rlRecyclerviewHorizontal;
    this.ticketAllPrice = ticketAllPrice;
    this.ticketNum = ticketNum;
    this.ticketTime = ticketTime;
    this.topPlace = topPlace;
    this.topTime = topTime;
    this.topTitle = topTitle;
    this.tvDiscountCoupon = tvDiscountCoupon;
    this.tvDiscountCouponTitle = tvDiscountCouponTitle;
  }

  /**
   * Implements ViewBinding.getRoot with a covariant DnFrameLayout return, so DnFrameLayout methods
   * are callable on the result directly.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to generate LayoutParams from, so the root's
   * layout_width and layout_height are not applied until some container adds it.
   */
  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent but returns
    // the root itself. addView then attaches it, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_detail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from activity_detail_order, or from a layout with the same ids and
   * view classes. Each view found under rootView is cast to its field's type, and a mismatch
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityDetailOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block turns every failed lookup into a jump past the return to the throw below,
    // with id left at the id that failed.
    missingId: {
      // Lookups run in field order. If buyer_company is present but buyer_email is absent, the
      // search stops at buyer_email, the 27 later ids are never checked, and only that first miss
      // is reported.
      id = R.id.buyer_company;
      DnTextView buyerCompany = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerCompany == null) {
        break missingId;
      }

      id = R.id.buyer_email;
      DnTextView buyerEmail = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerEmail == null) {
        break missingId;
      }

      id = R.id.buyer_industry;
      DnTextView buyerIndustry = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerIndustry == null) {
        break missingId;
      }

      id = R.id.buyer_name;
      DnTextView buyerName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerName == null) {
        break missingId;
      }

      id = R.id.buyer_phone;
      DnTextView buyerPhone = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerPhone == null) {
        break missingId;
      }

      id = R.id.buyer_position;
      DnTextView buyerPosition = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (buyerPosition == null) {
        break missingId;
      }

      id = R.id.dianzi;
      DnTextView dianzi = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (dianzi == null) {
        break missingId;
      }

      id = R.id.discount_money;
      DnTextView discountMoney = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountMoney == null) {
        break missingId;
      }

      id = R.id.discount_name;
      DnTextView discountName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      // express is the first child that is not a DnTextView. It is cast to LinearLayout, so a
      // different ViewGroup under that id fails the cast even though the lookup succeeds.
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

      id = R.id.invoice_header;
      DnTextView invoiceHeader = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeader == null) {
        break missingId;
      }

      id = R.id.invoice_header_line;
      DnView invoiceHeaderLine = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderLine == null) {
        break missingId;
      }

      id = R.id.invoice_header_ll;
      LinearLayout invoiceHeaderLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (invoiceHeaderLl == null) {
        break missingId;
      }

      id = R.id.layout_pay_discount;
      LinearLayout layoutPayDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPayDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount_coupon;
      LinearLayout llDiscountCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.order_type_list;
      LinearLayout orderTypeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTypeList == null) {
        break missingId;
      }

      id = R.id.recyclerview_horizontal;
      RecyclerView recyclerviewHorizontal = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHorizontal == null) {
        break missingId;
      }

      id = R.id.reload_ok;
      LinearLayout reloadOk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reloadOk == null) {
        break missingId;
      }

      // rl_recyclerview_horizontal is looked up separately from recyclerview_horizontal. bind does
      // not check that one contains the other, only that both exist somewhere under the root.
      id = R.id.rl_recyclerview_horizontal;
      RelativeLayout rlRecyclerviewHorizontal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerviewHorizontal == null) {
        break missingId;
      }

      id = R.id.ticket_all_price;
      DnTextView ticketAllPrice = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketAllPrice == null) {
        break missingId;
      }

      id = R.id.ticket_num;
      DnTextView ticketNum = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketNum == null) {
        break missingId;
      }

      id = R.id.ticket_time;
      DnTextView ticketTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (ticketTime == null) {
        break missingId;
      }

      id = R.id.top_place;
      DnTextView topPlace = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (topPlace == null) {
        break missingId;
      }

      id = R.id.top_time;
      DnTextView topTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      id = R.id.top_title;
      DnTextView topTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_coupon;
      DnTextView tvDiscountCoupon = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCoupon == null) {
        break missingId;
      }

      // Last of the 29 lookups; reaching the return below means every id was found.
      id = R.id.tv_discount_coupon_title;
      DnTextView tvDiscountCouponTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCouponTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A layout with the wrong root class and
      // a missing child therefore reports the missing id, not the cast failure.
      return new ActivityDetailOrderBinding((DnFrameLayout) rootView, buyerCompany, buyerEmail,
          buyerIndustry, buyerName, buyerPhone, buyerPosition, dianzi, discountMoney, discountName,
          express, expressLine, expressPrice, invoiceHeader, invoiceHeaderLine, invoiceHeaderLl,
          layoutPayDiscount, llDiscountCoupon, orderTypeList, recyclerviewHorizontal, reloadOk,
          rlRecyclerviewHorizontal, ticketAllPrice, ticketNum, ticketTime, topPlace, topTime,
          topTitle, tvDiscountCoupon, tvDiscountCouponTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // one ending in id/reload_ok when reload_ok was the first absent view. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
