/*
 * Holds typed references to the views of the item_member_card layout, so callers can set text and
 * images without repeated lookups. Both inflate overloads end in bind. bind looks up eleven child
 * views by id in a fixed order and passes them, with the ConstraintLayout root, to the private
 * constructor. If any lookup finds nothing, bind throws with the resource name of the first
 * missing id, so a returned binding has every field set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseTextView;

public final class ItemMemberCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView iconPro;

  @NonNull
  public final BaseImageView ivCardBg;

  @NonNull
  public final BaseTextView tvCardDate;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvEquityExchange;

  @NonNull
  public final BaseTextView tvJoinStatus;

  @NonNull
  public final BaseTextView tvMemberRights;

  @NonNull
  public final BaseTextView tvRedemptionCode;

  @NonNull
  public final BaseTextView tvRetail;

  @NonNull
  public final BaseTextView tvTech;

  @NonNull
  public final BaseTextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemMemberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView iconPro, @NonNull BaseImageView ivCardBg,
      @NonNull BaseTextView tvCardDate, @NonNull BaseTextView tvDesc,
      @NonNull BaseTextView tvEquityExchange, @NonNull BaseTextView tvJoinStatus,
      @NonNull BaseTextView tvMemberRights, @NonNull BaseTextView tvRedemptionCode,
      @NonNull BaseTextView tvRetail, @NonNull BaseTextView tvTech,
      @NonNull BaseTextView tvUsername) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's own layout params from XML are dropped and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off. A given parent only supplies layout params for the root,
    // and the optional attach happens below through addView, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_member_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCardBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, skipping the
    // return. Because id is assigned before each lookup, it names the first missing view.
    missingId: {
      id = R.id.icon_pro;
      BaseTextView iconPro = ViewBindings.findChildViewById(rootView, id);
      if (iconPro == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      BaseImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      BaseTextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_equity_exchange;
      BaseTextView tvEquityExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvEquityExchange == null) {
        break missingId;
      }

      id = R.id.tv_join_status;
      BaseTextView tvJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tv_member_rights;
      BaseTextView tvMemberRights = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRights == null) {
        break missingId;
      }

      id = R.id.tv_redemption_code;
      BaseTextView tvRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tv_retail;
      BaseTextView tvRetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRetail == null) {
        break missingId;
      }

      id = R.id.tv_tech;
      BaseTextView tvTech = ViewBindings.findChildViewById(rootView, id);
      if (tvTech == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's ConstraintLayout root; any other root type
      // fails here with a ClassCastException.
      return new ItemMemberCardBinding((ConstraintLayout) rootView, iconPro, ivCardBg, tvCardDate,
          tvDesc, tvEquityExchange, tvJoinStatus, tvMemberRights, tvRedemptionCode, tvRetail,
          tvTech, tvUsername);
    }
    // Reached only after a break. For example, if iv_card_bg is absent, id still equals
    // R.id.iv_card_bg, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
