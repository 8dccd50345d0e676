/*
 * Binds the views of the layout R.layout.fragment_hx_pay, whose root must be a DnMultiStateLayout,
 * to typed final fields. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root to bind directly. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup finds a view. The first id that finds no view is
 * turned into its resource name and reported through a NullPointerException. Once built, every
 * field refers to a view in the same hierarchy as getRoot, and the object holds no other state.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so no
 * instance exists with a required view left unset.
 */
public final class FragmentHxPayBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot; bind casts it to DnMultiStateLayout, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnFrameLayout flGoodsImage;

  /**
   * Typed as a plain ImageView, not a DnImageView, so the view with id iv_activity_select only has
   * to be an ImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView ivActivitySelect;

  @NonNull
  public final DnImageView ivAliPayLogo;

  @NonNull
  public final DnImageView ivAliPayPoint;

  @NonNull
  public final DnImageView ivCouponCountMore;

  @NonNull
  public final DnImageView ivGoodsPic;

  @NonNull
  public final DnImageView ivMore;

  @NonNull
  public final DnImageView ivWxPayLogo;

  @NonNull
  public final DnImageView ivWxPayPoint;

  @NonNull
  public final DnLinearLayout llDiscount;

  @NonNull
  public final DnLinearLayout llDiscountContainer;

  /**
   * Typed as DnRelativeLayout; bind assigns the view found under id ll_pay here, so that view must
   * be a DnRelativeLayout or a subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final DnRelativeLayout llPay;

  @NonNull
  public final DnLinearLayout llRmbPayAll;

  /**
   * The same object as rootView, not a child: bind takes it from the root cast instead of an id
   * lookup, so bind searches for no separate id for it.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnView redemptionCodeDivider;

  @NonNull
  public final DnLinearLayout relActivityDiscountAll;

  @NonNull
  public final DnRelativeLayout relAliAll;

  @NonNull
  public final DnRelativeLayout relLookCouponList;

  @NonNull
  public final DnRelativeLayout relWxAll;

  @NonNull
  public final DnRelativeLayout rlRedemptionCode;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvActivityDesc;

  @NonNull
  public final DnTextView tvActivityDiscountsText;

  @NonNull
  public final DnTextView tvCouponCount;

  @NonNull
  public final DnTextView tvCouponPrice;

  @NonNull
  public final DnTextView tvCurrentNeedPayPrice;

  @NonNull
  public final DnTextView tvDiscountsTitle;

  @NonNull
  public final DnTextView tvEndText;

  @NonNull
  public final DnTextView tvEndTime;

  @NonNull
  public final DnTextView tvGoodsPrice;

  @NonNull
  public final DnTextView tvNext;

  @NonNull
  public final DnTextView tvRedemptionCode;

  @NonNull
  public final DnTextView tvTempDiscountName;

  @NonNull
  public final DnTextView tvTvGoodsName;

  @NonNull
  public final DnTextView tvUnit;

  @NonNull
  public final DnTextView tvUsername;

  @NonNull
  public final DnTextView tvVipAgreement;

  @NonNull
  public final DnTextView tvVipDiscount;

  @NonNull
  public final DnTextView tvVipDiscountText;

  /**
   * Stores the references exactly as passed. bind calls this positionally, so the argument order
   * must match the parameter order. Swapping two parameters of the same type, such as two
   * DnTextViews, would still compile but would wire fields to the wrong views.
   */
  private FragmentHxPayBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnFrameLayout flGoodsImage, @NonNull ImageView ivActivitySelect,
      @NonNull DnImageView ivAliPayLogo, @NonNull DnImageView ivAliPayPoint,
      @NonNull DnImageView ivCouponCountMore, @NonNull DnImageView ivGoodsPic,
      @NonNull DnImageView ivMore, @NonNull DnImageView ivWxPayLogo,
      @NonNull DnImageView ivWxPayPoint, @NonNull DnLinearLayout llDiscount,
      @NonNull DnLinearLayout llDiscountContainer, @NonNull DnRelativeLayout llPay,
      @NonNull DnLinearLayout llRmbPayAll, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnView redemptionCodeDivider, @NonNull DnLinearLayout relActivityDiscountAll,
      @NonNull DnRelativeLayout relAliAll, @NonNull DnRelativeLayout relLookCouponList,
      @NonNull DnRelativeLayout relWxAll, @NonNull DnRelativeLayout rlRedemptionCode,
      @NonNull TitleBar titleBar, @NonNull DnTextView tvActivityDesc,
      @NonNull DnTextView tvActivityDiscountsText, @NonNull DnTextView tvCouponCount,
      @NonNull DnTextView tvCouponPrice, @NonNull DnTextView tvCurrentNeedPayPrice,
      @NonNull DnTextView tvDiscountsTitle, @NonNull DnTextView tvEndText,
      @NonNull DnTextView tvEndTime, @NonNull DnTextView tvGoodsPrice, @NonNull DnTextView tvNext,
      @NonNull DnTextView tvRedemptionCode, @NonNull DnTextView tvTempDiscountName,
      @NonNull DnTextView tvTvGoodsName, @NonNull DnTextView tvUnit, @NonNull DnTextView tvUsername,
      @NonNull DnTextView tvVipAgreement, @NonNull DnTextView tvVipDiscount,
      @NonNull DnTextView tvVipDiscountText) {
    this.rootView = rootView;
    this.flGoodsImage = flGoodsImage;
    this.ivActivitySelect = ivActivitySelect;
    this.ivAliPayLogo = ivAliPayLogo;
    this.ivAliPayPoint = ivAliPayPoint;
    this.ivCouponCountMore = ivCouponCountMore;
    this.ivGoodsPic = ivGoodsPic;
    this.ivMore = ivMore;
    this.ivWxPayLogo = ivWxPayLogo;
    this.ivWxPayPoint = ivWxPayPoint;
    this.llDiscount = llDiscount;
    this.llDiscountContainer = llDiscountContainer;
    this.llPay = llPay;
    this.llRmbPayAll = llRmbPayAll;
    this.multiStateLayout = multiStateLayout;
    this.redemptionCodeDivider = redemptionCodeDivider;
    this.relActivityDiscountAll = relActivityDiscountAll;
    this.relAliAll = relAliAll;
    this.relLookCouponList = relLookCouponList;
    this.relWxAll = relWxAll;
    this.rlRedemptionCode = rlRedemptionCode;
    this.titleBar = titleBar;
    this.tvActivityDesc = tvActivityDesc;
    this.tvActivityDiscountsText = tvActivityDiscountsText;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCurrentNeedPayPrice = tvCurrentNeedPayPrice;
    this.tvDiscountsTitle = tvDiscountsTitle;
    this.tvEndText = tvEndText;
    this.tvEndTime = tvEndTime;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNext = tvNext;
    this.tvRedemptionCode = tvRedemptionCode;
    this.tvTempDiscountName = tvTempDiscountName;
    this.tvTvGoodsName = tvTvGoodsName;
    this.tvUnit = tvUnit;
    this.tvUsername = tvUsername;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDiscount = tvVipDiscount;
    this.tvVipDiscountText = tvVipDiscountText;
  }

  /**
   * Returns the same object that multiStateLayout holds, declared with the narrower
   * DnMultiStateLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into layout params until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentHxPayBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the three-argument form never
    // dereferences the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it. Inflation always uses
   * attachToRoot false, so the inflated view, not parent, is what bind receives. When
   * attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHxPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hx_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: bind casts it to DnMultiStateLayout and searches the
   * views under it by id.
   */
  @NonNull
  public static FragmentHxPayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes id before searching and breaks out on null, which skips the return and
    // falls through to the error path. Example: if ll_discount is absent, the first nine lookups
    // succeed, id stays R.id.ll_discount, and the exception names that resource.
    missingId: {
      id = R.id.fl_goods_image;
      // findChildViewById returns null when no view under rootView has the id. A view of another
      // class instead makes this assignment throw ClassCastException, because the generic result
      // is cast to the declared local type.
      DnFrameLayout flGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_activity_select;
      ImageView ivActivitySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivActivitySelect == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_logo;
      DnImageView ivAliPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayLogo == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_point;
      DnImageView ivAliPayPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPayPoint == null) {
        break missingId;
      }

      id = R.id.iv_coupon_count_more;
      DnImageView ivCouponCountMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponCountMore == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      DnImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_more;
      DnImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_logo;
      DnImageView ivWxPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayLogo == null) {
        break missingId;
      }

      id = R.id.iv_wx_pay_point;
      DnImageView ivWxPayPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivWxPayPoint == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      DnLinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount_container;
      DnLinearLayout llDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      DnRelativeLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_rmb_pay_all;
      DnLinearLayout llRmbPayAll = ViewBindings.findChildViewById(rootView, id);
      if (llRmbPayAll == null) {
        break missingId;
      }

      // Taken from the root rather than searched. Because the cast happens between the lookups, a
      // root of the wrong class throws ClassCastException before the remaining ids are checked.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.redemption_code_divider;
      DnView redemptionCodeDivider = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCodeDivider == null) {
        break missingId;
      }

      id = R.id.rel_activity_discount_all;
      DnLinearLayout relActivityDiscountAll = ViewBindings.findChildViewById(rootView, id);
      if (relActivityDiscountAll == null) {
        break missingId;
      }

      id = R.id.rel_ali_all;
      DnRelativeLayout relAliAll = ViewBindings.findChildViewById(rootView, id);
      if (relAliAll == null) {
        break missingId;
      }

      id = R.id.rel_look_coupon_list;
      DnRelativeLayout relLookCouponList = ViewBindings.findChildViewById(rootView, id);
      if (relLookCouponList == null) {
        break missingId;
      }

      id = R.id.rel_wx_all;
      DnRelativeLayout relWxAll = ViewBindings.findChildViewById(rootView, id);
      if (relWxAll == null) {
        break missingId;
      }

      id = R.id.rl_redemption_code;
      DnRelativeLayout rlRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (rlRedemptionCode == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_activity_desc;
      DnTextView tvActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDesc == null) {
        break missingId;
      }

      id = R.id.tv_activity_discounts_text;
      DnTextView tvActivityDiscountsText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDiscountsText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      DnTextView tvCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      DnTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_need_pay_price;
      DnTextView tvCurrentNeedPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNeedPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_discounts_title;
      DnTextView tvDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_text;
      DnTextView tvEndText = ViewBindings.findChildViewById(rootView, id);
      if (tvEndText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      DnTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      DnTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_next;
      DnTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_redemption_code;
      DnTextView tvRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tv_temp_discount_name;
      DnTextView tvTempDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDiscountName == null) {
        break missingId;
      }

      id = R.id.tv_tv_goods_name;
      DnTextView tvTvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvTvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      DnTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_username;
      DnTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_agreement;
      DnTextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount;
      DnTextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      id = R.id.tv_vip_discount_text;
      DnTextView tvVipDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscountText == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again and passed alongside
      // multiStateLayout, so both refer to the same object.
      return new FragmentHxPayBinding((DnMultiStateLayout) rootView, flGoodsImage,
          ivActivitySelect, ivAliPayLogo, ivAliPayPoint, ivCouponCountMore, ivGoodsPic, ivMore,
          ivWxPayLogo, ivWxPayPoint, llDiscount, llDiscountContainer, llPay, llRmbPayAll,
          multiStateLayout, redemptionCodeDivider, relActivityDiscountAll, relAliAll,
          relLookCouponList, relWxAll, rlRedemptionCode, titleBar, tvActivityDesc,
          tvActivityDiscountsText, tvCouponCount, tvCouponPrice, tvCurrentNeedPayPrice,
          tvDiscountsTitle, tvEndText, tvEndTime, tvGoodsPrice, tvNext, tvRedemptionCode,
          tvTempDiscountName, tvTvGoodsName, tvUnit, tvUsername, tvVipAgreement, tvVipDiscount,
          tvVipDiscountText);
    }
    // Reached only through a break: id is the first id, in lookup order, that found no view,
    // expanded by getResourceName into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException and nothing is returned, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
