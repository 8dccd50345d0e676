/*
 * Binds the article detail bottom ad layout: a DnConstraintLayout root holding a CardView, an
 * ImageView, two DnTextView and a DnView, each exposed as a final field. The inflate overloads
 * build R.layout.layout_article_detail_botton_ad and pass the root to bind. bind looks up the five
 * ids in order and constructs the binding only when all resolve. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutArticleDetailBottonAdBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final CardView cdBottomAdImageAll;

  /**
   * Typed as the framework ImageView, so the layout may use any ImageView subclass under
   * iv_bottom_ad_image.
   */
  @NonNull
  public final ImageView ivBottomAdImage;

  @NonNull
  public final DnTextView tvBottomAdSubscript;

  @NonNull
  public final DnTextView tvBottomAdTitle;

  @NonNull
  public final DnView viewDividing;

  /**
   * Parameter order must follow the call in bind. The two DnTextView arguments, subscript then
   * title, are the only same-typed pair, and swapping them would compile but bind each to the
   * other's view.
   */
  private LayoutArticleDetailBottonAdBinding(@NonNull DnConstraintLayout rootView,
      @NonNull CardView cdBottomAdImageAll, @NonNull ImageView ivBottomAdImage,
      @NonNull DnTextView tvBottomAdSubscript, @NonNull DnTextView tvBottomAdTitle,
      @NonNull DnView viewDividing) {
    this.rootView = rootView;
    this.cdBottomAdImageAll = cdBottomAdImageAll;
    this.ivBottomAdImage = ivBottomAdImage;
    this.tvBottomAdSubscript = tvBottomAdSubscript;
    this.tvBottomAdTitle = tvBottomAdTitle;
    this.viewDividing = viewDividing;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleDetailBottonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleDetailBottonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when given, only shapes the root's layout params.
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_article_detail_botton_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleDetailBottonAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.cd_bottom_ad_image_all;
      // Expects the androidx CardView class, or a subclass. A different card widget under this id
      // throws ClassCastException on the assignment instead of reporting a missing view.
      CardView cdBottomAdImageAll = ViewBindings.findChildViewById(rootView, id);
      if (cdBottomAdImageAll == null) {
        break missingId;
      }

      id = R.id.iv_bottom_ad_image;
      ImageView ivBottomAdImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAdImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad_subscript;
      DnTextView tvBottomAdSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAdSubscript == null) {
        break missingId;
      }

      id = R.id.tv_bottom_ad_title;
      DnTextView tvBottomAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAdTitle == null) {
        break missingId;
      }

      id = R.id.view_dividing;
      // Final check; as with the earlier ones, a null here skips the constructor, so no binding
      // with an empty field is created.
      DnView viewDividing = ViewBindings.findChildViewById(rootView, id);
      if (viewDividing == null) {
        break missingId;
      }

      // Requires the layout root to be a DnConstraintLayout; a plain ConstraintLayout root fails
      // this cast.
      return new LayoutArticleDetailBottonAdBinding((DnConstraintLayout) rootView,
          cdBottomAdImageAll, ivBottomAdImage, tvBottomAdSubscript, tvBottomAdTitle, viewDividing);
    }
    // id still holds the lookup that broke out. If only view_dividing is absent, the message ends
    // in id/view_dividing, in the resource's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
