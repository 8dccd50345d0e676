/*
 * Wraps an inflated layout rooted at a DnMultiStateLayout and exposes fifteen typed view fields:
 * fourteen found below the root plus the root itself as multiStateLayout. Both inflate overloads
 * funnel into bind. bind does every lookup in a fixed order before construction and stops at the
 * first absent id, reporting it in a NullPointerException, so a binding object never holds a null
 * field. Fields are final and set once in the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTigerRunningOrdersBinding implements ViewBinding {
@NonNull
private final DnMultiStateLayout rootView;

@NonNull
public final DnImageView ivAliPay;

@NonNull
public final DnImageView ivAliPayLogo;

@NonNull
public final DnImageView ivWxPay;

@NonNull
public final DnImageView ivWxPayLogo;

@NonNull
public final DnLinearLayout llProgressParent;

/**
 * Refers to the same view as rootView, because bind assigns the root here instead of searching for
 * it.
 */
@NonNull
public final DnMultiStateLayout multiStateLayout;

@NonNull
public final DnRelativeLayout relAliAll;

@NonNull
public final DnRelativeLayout relWxAll;

@NonNull
public final TitleBar titleBar;

@NonNull
public final DnTextView tvDiscount;

@NonNull
public final DnTextView tvDiscountHint;

@NonNull
public final DnTextView tvFinalPrice;

@NonNull
public final DnTextView tvNext;

@NonNull
public final DnTextView tvVipAgreement;

@NonNull
public final DnTextView tvYearPrice;

/**
 * Private, so the only route to an instance is bind, which guarantees every argument is non-null
 * and the root is a DnMultiStateLayout.
 */
private FragmentTigerRunningOrdersBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnImageView ivAliPay, @NonNull DnImageView ivAliPayLogo,
      @NonNull DnImageView ivWxPay, @NonNull DnImageView ivWxPayLogo,
      @NonNull DnLinearLayout llProgressParent, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRelativeLayout relAliAll, @NonNull DnRelativeLayout relWxAll,
      @NonNull TitleBar titleBar, @NonNull DnTextView tvDiscount,
      @NonNull DnTextView tvDiscountHint, @NonNull DnTextView tvFinalPrice,
      @NonNull DnTextView tvNext, @NonNull DnTextView tvVipAgreement,
      @NonNull DnTextView tvYearPrice) {
    this.rootView = rootView;
    this.ivAliPay = ivAliPay;
    this.ivAliPayLogo = ivAliPayLogo;
    this.ivWxPay = ivWxPay;
    this.ivWxPayLogo = ivWxPayLogo;
    this.llProgressParent = llProgressParent;
    this.multiStateLayout = multiStateLayout;
    this.relAliAll = relAliAll;
    this.relWxAll = relWxAll;
    this.titleBar = titleBar;
    this.tvDiscount = tvDiscount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvFinalPrice = tvFinalPrice;
    this.tvNext = tvNext;
    this.tvVipAgreement = tvVipAgreement;
    this.tvYearPrice = tvYearPrice;
}

@Override
@NonNull
public DnMultiStateLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTigerRunningOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's own layout params from the layout file are
    // not resolved against any container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTigerRunningOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attaching is wanted; the parent only lends layout
    // params, then addView attaches, and passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiger_running_orders, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTigerRunningOrdersBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
        // Each lookup searches the root's descendants and returns null when the id is absent. The
        // order decides which id is reported: with iv_wx_pay and tv_next both absent, the error
        // names iv_wx_pay.
        id = R.id.iv_ali_pay;
        DnImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
        if (ivAliPay == null) {
            break missingId;
        }

        id = R.id.iv_ali_pay_logo;
        DnImageView ivAliPayLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivAliPayLogo == null) {
            break missingId;
        }

        id = R.id.iv_wx_pay;
        DnImageView ivWxPay = ViewBindings.findChildViewById(rootView, id);
        if (ivWxPay == null) {
            break missingId;
        }

        id = R.id.iv_wx_pay_logo;
        DnImageView ivWxPayLogo = ViewBindings.findChildViewById(rootView, id);
        if (ivWxPayLogo == null) {
            break missingId;
        }

        id = R.id.ll_progress_parent;
        DnLinearLayout llProgressParent = ViewBindings.findChildViewById(rootView, id);
        if (llProgressParent == null) {
            break missingId;
        }

        // The root is cast rather than looked up, since findChildViewById searches only below the
        // root. A root of another type throws ClassCastException here, after the five lookups
        // above have already succeeded.
        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

        id = R.id.rel_ali_all;
        DnRelativeLayout relAliAll = ViewBindings.findChildViewById(rootView, id);
        if (relAliAll == null) {
            break missingId;
        }

        id = R.id.rel_wx_all;
        DnRelativeLayout relWxAll = ViewBindings.findChildViewById(rootView, id);
        if (relWxAll == null) {
            break missingId;
        }

        id = R.id.title_bar;
        TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
            break missingId;
        }

        id = R.id.tv_discount;
        DnTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscount == null) {
            break missingId;
        }

        id = R.id.tv_discount_hint;
        DnTextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountHint == null) {
            break missingId;
        }

        id = R.id.tv_final_price;
        DnTextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvFinalPrice == null) {
            break missingId;
        }

        id = R.id.tv_next;
        DnTextView tvNext = ViewBindings.findChildViewById(rootView, id);
        if (tvNext == null) {
            break missingId;
        }

        id = R.id.tv_vip_agreement;
        DnTextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
        if (tvVipAgreement == null) {
            break missingId;
        }

        id = R.id.tv_year_price;
        DnTextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
        if (tvYearPrice == null) {
            break missingId;
        }

        // The root is passed twice, as rootView and as multiStateLayout, so getRoot() and the
        // field return the same object.
        return new FragmentTigerRunningOrdersBinding((DnMultiStateLayout) rootView, ivAliPay,
            ivAliPayLogo, ivWxPay, ivWxPayLogo, llProgressParent, multiStateLayout, relAliAll,
            relWxAll, titleBar, tvDiscount, tvDiscountHint, tvFinalPrice, tvNext, tvVipAgreement,
            tvYearPrice);
    }
    // Reached only by a break, so id is the first absent view's id; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
