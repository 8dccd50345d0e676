package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

/**
 * Typed handle to the views of item_member_card. bind builds an instance only after all eleven
 * child views are found, so no field is ever null.
 */
public final class ItemMemberCardBinding implements RootBinding {
  @NeverNull
  private final ConstraintLayout rootView;

  @NeverNull
  public final BaseTextView iconPro;

  @NeverNull
  public final BaseImageView ivCardBg;

  @NeverNull
  public final BaseTextView tvCardDate;

  @NeverNull
  public final BaseTextView tvDesc;

  @NeverNull
  public final BaseTextView tvEquityExchange;

  @NeverNull
  public final BaseTextView tvJoinStatus;

  @NeverNull
  public final BaseTextView tvMemberRights;

  @NeverNull
  public final BaseTextView tvRedemptionCode;

  @NeverNull
  public final BaseTextView tvRetail;

  @NeverNull
  public final BaseTextView tvTech;

  @NeverNull
  public final BaseTextView tvUsername;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ItemMemberCardBinding(@NeverNull ConstraintLayout rootView,
      @NeverNull BaseTextView iconPro, @NeverNull BaseImageView ivCardBg,
      @NeverNull BaseTextView tvCardDate, @NeverNull BaseTextView tvDesc,
      @NeverNull BaseTextView tvEquityExchange, @NeverNull BaseTextView tvJoinStatus,
      @NeverNull BaseTextView tvMemberRights, @NeverNull BaseTextView tvRedemptionCode,
      @NeverNull BaseTextView tvRetail, @NeverNull BaseTextView tvTech,
      @NeverNull BaseTextView tvUsername) {
    this.rootView = rootView;
    this.iconPro = iconPro;
    this.ivCardBg = ivCardBg;
    this.tvCardDate = tvCardDate;
    this.tvDesc = tvDesc;
    this.tvEquityExchange = tvEquityExchange;
    this.tvJoinStatus = tvJoinStatus;
    this.tvMemberRights = tvMemberRights;
    this.tvRedemptionCode = tvRedemptionCode;
    this.tvRetail = tvRetail;
    this.tvTech = tvTech;
    this.tvUsername = tvUsername;
  }

  @Override
  @NeverNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMemberCardBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the view afterwards. The parent still supplies layout
   * params, and bind sees the root as it was inflated. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NeverNull
  public static ItemMemberCardBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMemberCardBinding bind(@NeverNull View rootView) {
    int id;
    // Each step stores its id before searching. When a view is absent, the break leaves id naming
    // that view, and only the first absent one in this order is reported.
    missingId: {
      id = R.id.icon_pro;
      BaseTextView iconPro = ChildViews.findChildById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      BaseImageView ivCardBg = ChildViews.findChildById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      BaseTextView tvCardDate = ChildViews.findChildById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ChildViews.findChildById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_equity_exchange;
      BaseTextView tvEquityExchange = ChildViews.findChildById(rootView, id);
      if (tvEquityExchange == null) {
        break missingId;
      }

      id = R.id.tv_join_status;
      BaseTextView tvJoinStatus = ChildViews.findChildById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tv_member_rights;
      BaseTextView tvMemberRights = ChildViews.findChildById(rootView, id);
      if (tvMemberRights == null) {
        break missingId;
      }

      id = R.id.tv_redemption_code;
      BaseTextView tvRedemptionCode = ChildViews.findChildById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tv_retail;
      BaseTextView tvRetail = ChildViews.findChildById(rootView, id);
      if (tvRetail == null) {
        break missingId;
      }

      id = R.id.tv_tech;
      BaseTextView tvTech = ChildViews.findChildById(rootView, id);
      if (tvTech == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ChildViews.findChildById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemMemberCardBinding((ConstraintLayout) rootView, iconPro, ivCardBg, tvCardDate,
          tvDesc, tvEquityExchange, tvJoinStatus, tvMemberRights, tvRedemptionCode, tvRetail,
          tvTech, tvUsername);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
