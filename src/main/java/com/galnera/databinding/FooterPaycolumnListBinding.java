/*
 * Wraps the footer_paycolumn_list layout: a DnLinearLayout root, used as both the root and
 * bottomBar, holding a back DnImageView and a btnBuy DnButton. bind finds back and then btn_buy;
 * the first one missing stops it with a NullPointerException carrying that id's resource name,
 * otherwise it builds the binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterPaycolumnListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView back;

  @NonNull
  public final DnLinearLayout bottomBar;

  @NonNull
  public final DnButton btnBuy;

  private FooterPaycolumnListBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView back,
      @NonNull DnLinearLayout bottomBar, @NonNull DnButton btnBuy) {
    this.rootView = rootView;
    this.back = back;
    this.bottomBar = bottomBar;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPaycolumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPaycolumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards, so bind always gets the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.footer_paycolumn_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPaycolumnListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.back;
      DnImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // bottomBar is the root itself cast to DnLinearLayout; a root of another class fails here
      // with ClassCastException before btn_buy is searched.
      DnLinearLayout bottomBar = (DnLinearLayout) rootView;

      id = R.id.btn_buy;
      DnButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      return new FooterPaycolumnListBinding((DnLinearLayout) rootView, back, bottomBar, btnBuy);
    }
    // id here is R.id.back or R.id.btn_buy, whichever lookup failed; a missing back is reported
    // even if btn_buy is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
