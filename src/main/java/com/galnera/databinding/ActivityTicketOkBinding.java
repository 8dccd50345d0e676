/*
 * Binds the views of the activity_ticket_ok layout into one object that holds a typed, final
 * reference to each one, so callers avoid repeated id lookups. Callers either call inflate, which
 * builds the layout from the resource and hands its root to bind, or call bind directly on a view
 * tree already inflated from that layout. bind looks up each required child by id in a fixed
 * order. It either returns a fully populated binding or throws, naming the first child it could
 * not find. The root view is a DnMultiStateLayout, reachable both through getRoot and through the
 * multiStateLayout field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.BuyLayout;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnCheckBox;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is assigned once
 * there and never reassigned, so a binding keeps pointing at the views it was bound to even if the
 * tree changes later.
 */
public final class ActivityTicketOkBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as multiStateLayout,
   * because bind casts the root rather than searching for it.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final BuyLayout blNum;

  @NonNull
  public final DnButton btnSure;

  @NonNull
  public final LinearLayout checkIndustry;

  @NonNull
  public final DnTextView countryCode;

  @NonNull
  public final DnEditText edCompany;

  @NonNull
  public final DnEditText edCreditCode;

  @NonNull
  public final DnEditText edEmail;

  @NonNull
  public final DnEditText edInvoice;

  @NonNull
  public final DnEditText edMobile;

  @NonNull
  public final DnEditText edName;

  @NonNull
  public final DnEditText edPosition;

  @NonNull
  public final EditText etVerifyCoupon;

  @NonNull
  public final DnCheckBox fapiaoTogbutton;

  @NonNull
  public final FrameLayout flBtnLayer;

  @NonNull
  public final FrameLayout flImageTop;

  @NonNull
  public final DnImageView imageTop;

  @NonNull
  public final DnImageView ivCouponsArrow;

  @NonNull
  public final DnView lineFapiao;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final LinearLayout llVerifyNotPass;

  @NonNull
  public final LinearLayout llVerifyPass;

  /**
   * Not filled by a child lookup: bind stores the root view itself here, so this field aliases
   * rootView.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnLinearLayout peisong;

  @NonNull
  public final RelativeLayout rlCoupons;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final DnTextView ticketNum;

  @NonNull
  public final DnTextView ticketPrice;

  @NonNull
  public final DnTextView ticketTotal;

  @NonNull
  public final DnTextView ticketType;

  @NonNull
  public final DnTextView timeTop;

  @NonNull
  public final DnTextView titleTop;

  @NonNull
  public final DnTextView tvAvailableCoupons;

  @NonNull
  public final DnTextView tvCouponsTitle;

  @NonNull
  public final DnTextView tvIndustry;

  @NonNull
  public final TextView tvVerifyMsg;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is why every
   * parameter can carry NonNull.
   */
  private ActivityTicketOkBinding(@NonNull DnMultiStateLayout rootView, @NonNull BuyLayout blNum,
      @NonNull DnButton btnSure, @NonNull LinearLayout checkIndustry,
      @NonNull DnTextView countryCode, @NonNull DnEditText edCompany,
      @NonNull DnEditText edCreditCode, @NonNull DnEditText edEmail, @NonNull DnEditText edInvoice,
      @NonNull DnEditText edMobile, @NonNull DnEditText edName, @NonNull DnEditText edPosition,
      @NonNull EditText etVerifyCoupon, @NonNull DnCheckBox fapiaoTogbutton,
      @NonNull FrameLayout flBtnLayer, @NonNull FrameLayout flImageTop,
      @NonNull DnImageView imageTop, @NonNull DnImageView ivCouponsArrow,
      @NonNull DnView lineFapiao, @NonNull LinearLayout llVerify,
      @NonNull LinearLayout llVerifyNotPass, @NonNull LinearLayout llVerifyPass,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnLinearLayout peisong,
      @NonNull RelativeLayout rlCoupons, @NonNull ScrollView scrollview,
      @NonNull DnTextView ticketNum, @NonNull DnTextView ticketPrice,
      @NonNull DnTextView ticketTotal, @NonNull DnTextView ticketType, @NonNull DnTextView timeTop,
      @NonNull DnTextView titleTop, @NonNull DnTextView tvAvailableCoupons,
      @NonNull DnTextView tvCouponsTitle, @NonNull DnTextView tvIndustry,
      @NonNull TextView tvVerifyMsg) {
    this.rootView = rootView;
    this.blNum = blNum;
    this.btnSure = btnSure;
    this.checkIndustry = checkIndustry;
    this.countryCode = countryCode;
    this.edCompany = edCompany;
    this.edCreditCode = edCreditCode;
    this.edEmail = edEmail;
    this.edInvoice = edInvoice;
    this.edMobile = edMobile;
    this.edName = edName;
    this.edPosition = edPosition;
    this.etVerifyCoupon = etVerifyCoupon;
    this.fapiaoTogbutton = fapiaoTogbutton;
    this.flBtnLayer = flBtnLayer;
    this.flImageTop = flImageTop;
    this.imageTop = imageTop;
    this.ivCouponsArrow = ivCouponsArrow;
    this.lineFapiao = lineFapiao;
    this.llVerify = llVerify;
    this.llVerifyNotPass = llVerifyNotPass;
    this.llVerifyPass = llVerifyPass;
    this.multiStateLayout = multiStateLayout;
    this.peisong = peisong;
    this.rlCoupons = rlCoupons;
    this.scrollview = scrollview;
    this.ticketNum = ticketNum;
    this.ticketPrice = ticketPrice;
    this.ticketTotal = ticketTotal;
    this.ticketType = ticketType;
    this.timeTop = timeTop;
    this.titleTop = titleTop;
    this.tvAvailableCoupons = tvAvailableCoupons;
    this.tvCouponsTitle = tvCouponsTitle;
    this.tvIndustry = tvIndustry;
    this.tvVerifyMsg = tvVerifyMsg;
  }

  /**
   * Returns the narrowed DnMultiStateLayout type instead of View, which the ViewBinding contract
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * attached somewhere else.
   */
  @NonNull
  public static ActivityTicketOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityTicketOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is done by hand below, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_ticket_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as the NullPointerException thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Only a tree inflated from activity_ticket_ok binds. If the root is not a DnMultiStateLayout
   * but contains the earlier children, the cast further down fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ActivityTicketOkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after the break it still holds the id that was not found. Lookups
    // run in a fixed order, so when several views are absent only the first one in this order is
    // reported.
    missingId: {
      id = R.id.bl_num;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type, so a view with this id but a different class fails with
      // ClassCastException rather than the missing-view error.
      BuyLayout blNum = ViewBindings.findChildViewById(rootView, id);
      if (blNum == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      DnButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.check_industry;
      LinearLayout checkIndustry = ViewBindings.findChildViewById(rootView, id);
      if (checkIndustry == null) {
        break missingId;
      }

      id = R.id.country_code;
      DnTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.ed_company;
      DnEditText edCompany = ViewBindings.findChildViewById(rootView, id);
      if (edCompany == null) {
        break missingId;
      }

      id = R.id.ed_credit_code;
      DnEditText edCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (edCreditCode == null) {
        break missingId;
      }

      id = R.id.ed_email;
      DnEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.ed_invoice;
      DnEditText edInvoice = ViewBindings.findChildViewById(rootView, id);
      if (edInvoice == null) {
        break missingId;
      }

      id = R.id.ed_mobile;
      DnEditText edMobile = ViewBindings.findChildViewById(rootView, id);
      if (edMobile == null) {
        break missingId;
      }

      id = R.id.ed_name;
      DnEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_position;
      DnEditText edPosition = ViewBindings.findChildViewById(rootView, id);
      if (edPosition == null) {
        break missingId;
      }

      id = R.id.et_verify_coupon;
      EditText etVerifyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCoupon == null) {
        break missingId;
      }

      id = R.id.fapiao_togbutton;
      DnCheckBox fapiaoTogbutton = ViewBindings.findChildViewById(rootView, id);
      if (fapiaoTogbutton == null) {
        break missingId;
      }

      id = R.id.fl_btn_layer;
      FrameLayout flBtnLayer = ViewBindings.findChildViewById(rootView, id);
      if (flBtnLayer == null) {
        break missingId;
      }

      id = R.id.fl_image_top;
      FrameLayout flImageTop = ViewBindings.findChildViewById(rootView, id);
      if (flImageTop == null) {
        break missingId;
      }

      id = R.id.image_top;
      DnImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.iv_coupons_arrow;
      DnImageView ivCouponsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsArrow == null) {
        break missingId;
      }

      id = R.id.line_fapiao;
      DnView lineFapiao = ViewBindings.findChildViewById(rootView, id);
      if (lineFapiao == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.ll_verify_not_pass;
      LinearLayout llVerifyNotPass = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyNotPass == null) {
        break missingId;
      }

      id = R.id.ll_verify_pass;
      LinearLayout llVerifyPass = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyPass == null) {
        break missingId;
      }

      // A cast is used instead of a lookup because the child search skips the root. This is the
      // same object later passed as rootView.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.peisong;
      DnLinearLayout peisong = ViewBindings.findChildViewById(rootView, id);
      if (peisong == null) {
        break missingId;
      }

      id = R.id.rl_coupons;
      RelativeLayout rlCoupons = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupons == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.ticket_num;
      DnTextView ticketNum = ViewBindings.findChildViewById(rootView, id);
      if (ticketNum == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      DnTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_total;
      DnTextView ticketTotal = ViewBindings.findChildViewById(rootView, id);
      if (ticketTotal == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      DnTextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.time_top;
      DnTextView timeTop = ViewBindings.findChildViewById(rootView, id);
      if (timeTop == null) {
        break missingId;
      }

      id = R.id.title_top;
      DnTextView titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.tv_available_coupons;
      DnTextView tvAvailableCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCoupons == null) {
        break missingId;
      }

      id = R.id.tv_coupons_title;
      DnTextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      DnTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_verify_msg;
      TextView tvVerifyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyMsg == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here to fill the
      // rootView parameter.
      return new ActivityTicketOkBinding((DnMultiStateLayout) rootView, blNum, btnSure,
          checkIndustry, countryCode, edCompany, edCreditCode, edEmail, edInvoice, edMobile, edName,
          edPosition, etVerifyCoupon, fapiaoTogbutton, flBtnLayer, flImageTop, imageTop,
          ivCouponsArrow, lineFapiao, llVerify, llVerifyNotPass, llVerifyPass, multiStateLayout,
          peisong, rlCoupons, scrollview, ticketNum, ticketPrice, ticketTotal, ticketType, timeTop,
          titleTop, tvAvailableCoupons, tvCouponsTitle, tvIndustry, tvVerifyMsg);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, for example
    // package:id/bl_num, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the NonNull result of bind always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
