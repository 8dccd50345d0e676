/*
 * Holds typed references to the BaseFrameLayout root and seventeen required children of the
 * R.layout.dialog_fragment_brief_pay_instructions layout. Callers either inflate that layout
 * through an inflate overload, which then calls bind, or pass an existing root to bind. bind
 * checks the seventeen ids one at a time, in alphabetical order of the id names. It builds the
 * binding only if every id resolves to a view of the declared class. The first id that resolves to
 * nothing is reported in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBriefPayInstructionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it from the view it was given, cast to BaseFrameLayout.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  /**
   * Like every public field here, this is final and non-null once the binding exists. Each field
   * holds whatever view carries the matching id at the time bind ran.
   */
  @NonNull
  public final BaseConstraintLayout clAliPayAll;

  /**
   * The field type, not the id's prefix, decides the cast in bind. A view with this id must be a
   * BaseLinearLayout.
   */
  @NonNull
  public final BaseLinearLayout clAll;

  @NonNull
  public final BaseConstraintLayout clXiuCoinPayAll;

  @NonNull
  public final DnLinearLayout llContentAll;

  @NonNull
  public final DnLinearLayout llPayOption;

  @NonNull
  public final DnTextView tvAliPayName;

  @NonNull
  public final DnTextView tvAliPayPrice;

  @NonNull
  public final DnTextView tvInstructions;

  @NonNull
  public final DnTextView tvSubscribe;

  @NonNull
  public final DnTextView tvUpdateTime;

  @NonNull
  public final DnTextView tvWxPayName;

  @NonNull
  public final DnTextView tvXiuCoinPayName;

  @NonNull
  public final DnTextView tvXiuCoinPayPrice;

  /**
   * The two DnView fields are looked up by id like the text and layout fields. Their class must
   * match DnView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DnView viewDividerAliPay;

  @NonNull
  public final DnView viewDividerWxPay;

  @NonNull
  public final BaseConstraintLayout wxPayAll;

  @NonNull
  public final DnTextView wxPayPrice;

  /**
   * Private, with eighteen parameters: the root first, then the children in the same order bind
   * looks them up. Only bind calls it, after all lookups are non-null.
   */
  private DialogFragmentBriefPayInstructionsBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseConstraintLayout clAliPayAll, @NonNull BaseLinearLayout clAll,
      @NonNull BaseConstraintLayout clXiuCoinPayAll, @NonNull DnLinearLayout llContentAll,
      @NonNull DnLinearLayout llPayOption, @NonNull DnTextView tvAliPayName,
      @NonNull DnTextView tvAliPayPrice, @NonNull DnTextView tvInstructions,
      @NonNull DnTextView tvSubscribe, @NonNull DnTextView tvUpdateTime,
      @NonNull DnTextView tvWxPayName, @NonNull DnTextView tvXiuCoinPayName,
      @NonNull DnTextView tvXiuCoinPayPrice, @NonNull DnView viewDividerAliPay,
      @NonNull DnView viewDividerWxPay, @NonNull BaseConstraintLayout wxPayAll,
      @NonNull DnTextView wxPayPrice) {
    this.rootView = rootView;
    this.clAliPayAll = clAliPayAll;
    this.clAll = clAll;
    this.clXiuCoinPayAll = clXiuCoinPayAll;
    this.llContentAll = llContentAll;
    this.llPayOption = llPayOption;
    this.tvAliPayName = tvAliPayName;
    this.tvAliPayPrice = tvAliPayPrice;
    this.tvInstructions = tvInstructions;
    this.tvSubscribe = tvSubscribe;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWxPayName = tvWxPayName;
    this.tvXiuCoinPayName = tvXiuCoinPayName;
    this.tvXiuCoinPayPrice = tvXiuCoinPayPrice;
    this.viewDividerAliPay = viewDividerAliPay;
    this.viewDividerWxPay = viewDividerWxPay;
    this.wxPayAll = wxPayAll;
    this.wxPayPrice = wxPayPrice;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBriefPayInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBriefPayInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, and bind can
    // cast it to BaseFrameLayout. The parent, if any, only supplies layout parameters at this
    // step.
    View root = inflater.inflate(R.layout.dialog_fragment_brief_pay_instructions, parent, false);
    // Attaching is done here instead of by the inflater. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBriefPayInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each step first stores the next id in id and then looks it up. A break therefore leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.cl_ali_pay_all;
      // The generic result is cast to BaseConstraintLayout on assignment. A wrong class throws
      // ClassCastException here, before the null check.
      BaseConstraintLayout clAliPayAll = ViewBindings.findChildViewById(rootView, id);
      if (clAliPayAll == null) {
        break missingId;
      }

      id = R.id.cl_all;
      BaseLinearLayout clAll = ViewBindings.findChildViewById(rootView, id);
      if (clAll == null) {
        break missingId;
      }

      id = R.id.cl_xiu_coin_pay_all;
      BaseConstraintLayout clXiuCoinPayAll = ViewBindings.findChildViewById(rootView, id);
      if (clXiuCoinPayAll == null) {
        break missingId;
      }

      id = R.id.ll_content_all;
      DnLinearLayout llContentAll = ViewBindings.findChildViewById(rootView, id);
      if (llContentAll == null) {
        break missingId;
      }

      id = R.id.ll_pay_option;
      DnLinearLayout llPayOption = ViewBindings.findChildViewById(rootView, id);
      if (llPayOption == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay_name;
      DnTextView tvAliPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayName == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay_price;
      DnTextView tvAliPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      DnTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      DnTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      DnTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_wx_pay_name;
      DnTextView tvWxPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPayName == null) {
        break missingId;
      }

      id = R.id.tv_xiu_coin_pay_name;
      DnTextView tvXiuCoinPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvXiuCoinPayName == null) {
        break missingId;
      }

      id = R.id.tv_xiu_coin_pay_price;
      DnTextView tvXiuCoinPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvXiuCoinPayPrice == null) {
        break missingId;
      }

      id = R.id.view_divider_ali_pay;
      DnView viewDividerAliPay = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerAliPay == null) {
        break missingId;
      }

      id = R.id.view_divider_wx_pay;
      DnView viewDividerWxPay = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerWxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_all;
      BaseConstraintLayout wxPayAll = ViewBindings.findChildViewById(rootView, id);
      if (wxPayAll == null) {
        break missingId;
      }

      id = R.id.wx_pay_price;
      DnTextView wxPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (wxPayPrice == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a BaseFrameLayout.
      return new DialogFragmentBriefPayInstructionsBinding((BaseFrameLayout) rootView, clAliPayAll,
          clAll, clXiuCoinPayAll, llContentAll, llPayOption, tvAliPayName, tvAliPayPrice,
          tvInstructions, tvSubscribe, tvUpdateTime, tvWxPayName, tvXiuCoinPayName,
          tvXiuCoinPayPrice, viewDividerAliPay, viewDividerWxPay, wxPayAll, wxPayPrice);
    }
    // Example: if every child up to tv_subscribe is found but tv_update_time is not, id equals
    // R.id.tv_update_time. Its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
