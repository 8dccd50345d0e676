/*
 * Binds the fragment_brief_pay layout, whose root is a DnMultiStateLayout, to typed fields: a
 * title bar, a goods image container and picture, and six text views. The root is exposed both as
 * rootView and as multiStateLayout. Either inflate method ends in bind, which checks the child ids
 * in a fixed order and casts the root partway through. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBriefPayBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnFrameLayout flGoodsImage;

  @NonNull
  public final DnImageView ivGoodsPic;

  /**
   * Not a separate child: it holds the same object as rootView, since bind assigns the cast root
   * to it.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DnTextView tvGoodsName;

  @NonNull
  public final DnTextView tvGoodsPrice;

  @NonNull
  public final DnTextView tvNext;

  @NonNull
  public final DnTextView tvPrice;

  @NonNull
  public final DnTextView tvUnit;

  @NonNull
  public final DnTextView tvUsername;

  /**
   * Private. bind is the only caller, and it passes the root both as rootView and as
   * multiStateLayout.
   */
  private FragmentBriefPayBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnFrameLayout flGoodsImage, @NonNull DnImageView ivGoodsPic,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull TitleBar titleBar,
      @NonNull DnTextView tvGoodsName, @NonNull DnTextView tvGoodsPrice,
      @NonNull DnTextView tvNext, @NonNull DnTextView tvPrice, @NonNull DnTextView tvUnit,
      @NonNull DnTextView tvUsername) {
    this.rootView = rootView;
    this.flGoodsImage = flGoodsImage;
    this.ivGoodsPic = ivGoodsPic;
    this.multiStateLayout = multiStateLayout;
    this.titleBar = titleBar;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout's root is returned and a supplied parent only
    // provides its layout params. attachToParent true requires that parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_brief_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefPayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id at that lookup's value. Order matters: if title_bar
    // and tv_price are both absent, only title_bar is reported.
    missingId: {
      id = R.id.fl_goods_image;
      DnFrameLayout flGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      DnImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, without touching id. A root that is not a
      // DnMultiStateLayout throws ClassCastException here, after fl_goods_image and iv_goods_pic
      // were found and before title_bar is checked.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      DnTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      id = R.id.tv_price;
      DnTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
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

      return new FragmentBriefPayBinding((DnMultiStateLayout) rootView, flGoodsImage, ivGoodsPic,
          multiStateLayout, titleBar, tvGoodsName, tvGoodsPrice, tvNext, tvPrice, tvUnit,
          tvUsername);
    }
    // Reached only by a break, so id is always one of the looked-up ids, and getResourceName can
    // resolve it to its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
