/*
 * Wraps the wallet screen's view tree so callers get typed references to its title bar, two row
 * containers, two text views and a red image without repeated lookups. Callers get an instance
 * from either inflate overload, which builds the tree from R.layout.activity_my_wallet and hands
 * its root to bind, or they call bind directly on a root inflated elsewhere. bind resolves every
 * child by id once and stores it in a final field, so the binding reflects the tree as it was at
 * bind time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The root itself, exposed only through getRoot; bind casts the passed view to DnLinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout myMoneyBalanceLy;

  @NonNull
  public final ImageView myMoneyBalanceNewlyRedImg;

  @NonNull
  public final DnTextView myMoneyBalanceTv;

  @NonNull
  public final DnLinearLayout myMoneyXucoinLy;

  @NonNull
  public final DnTextView myMoneyXucoinTv;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMyWalletBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout myMoneyBalanceLy, @NonNull ImageView myMoneyBalanceNewlyRedImg,
      @NonNull DnTextView myMoneyBalanceTv, @NonNull DnLinearLayout myMoneyXucoinLy,
      @NonNull DnTextView myMoneyXucoinTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.myMoneyBalanceLy = myMoneyBalanceLy;
    this.myMoneyBalanceNewlyRedImg = myMoneyBalanceNewlyRedImg;
    this.myMoneyBalanceTv = myMoneyBalanceTv;
    this.myMoneyXucoinLy = myMoneyXucoinLy;
    this.myMoneyXucoinTv = myMoneyXucoinTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached; the
    // caller places it, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching
    // happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookups run in the order below, so when several views are missing only the first one checked
    // is named in the error.
    missingId: {
      id = R.id.my_money_balance_ly;
      DnLinearLayout myMoneyBalanceLy = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyBalanceLy == null) {
        break missingId;
      }

      id = R.id.my_money_balance_newly_red_img;
      ImageView myMoneyBalanceNewlyRedImg = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyBalanceNewlyRedImg == null) {
        break missingId;
      }

      id = R.id.my_money_balance_tv;
      DnTextView myMoneyBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyBalanceTv == null) {
        break missingId;
      }

      id = R.id.my_money_xucoin_ly;
      DnLinearLayout myMoneyXucoinLy = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyXucoinLy == null) {
        break missingId;
      }

      id = R.id.my_money_xucoin_tv;
      DnTextView myMoneyXucoinTv = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyXucoinTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((DnLinearLayout) rootView, myMoneyBalanceLy,
          myMoneyBalanceNewlyRedImg, myMoneyBalanceTv, myMoneyXucoinLy, myMoneyXucoinTv, titleBar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, e.g. ending in
    // id/my_money_balance_tv when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
