/*
 * Binds the fragment_purchase_audit_success_share_page layout, whose root must be a FrameLayout.
 * bind looks up twelve children by id in a fixed order: two RelativeLayouts, a LinearLayout, a
 * DnView, four image views (one an AppCompatImageView), three text views and a plain View. It
 * passes them with the root to the private constructor. Both inflate overloads end in bind, so a
 * binding either has every field set or is never created; the first id not found stops the lookups
 * and is thrown by name. The fields are public and final, so callers read the views directly.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseAuditSuccessSharePageBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DnView cornerBg;

  @NonNull
  public final RelativeLayout hxInfo;

  @NonNull
  public final ImageView ivBossSignature;

  /**
   * Typed as AppCompatImageView, so the layout must declare that class or a subclass under
   * iv_qr_code; any other type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final ImageView ivRetailSpending;

  @NonNull
  public final ImageView ivTigerRunLogo;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView even though
   * both wrap the whole page content.
   */
  @NonNull
  public final RelativeLayout relShareContentAll;

  @NonNull
  public final TextView tvAddTigerGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final View viewLine;

  /**
   * The argument order must match the call in bind. Several parameters share a type, such as three
   * ImageViews and three TextViews, so a swap would compile without error and bind views to the
   * wrong fields.
   */
  private FragmentPurchaseAuditSuccessSharePageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull DnView cornerBg,
      @NonNull RelativeLayout hxInfo, @NonNull ImageView ivBossSignature,
      @NonNull AppCompatImageView ivQrCode, @NonNull ImageView ivRetailSpending,
      @NonNull ImageView ivTigerRunLogo, @NonNull RelativeLayout relShareContentAll,
      @NonNull TextView tvAddTigerGroup, @NonNull TextView tvName, @NonNull TextView tvUserTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cornerBg = cornerBg;
    this.hxInfo = hxInfo;
    this.ivBossSignature = ivBossSignature;
    this.ivQrCode = ivQrCode;
    this.ivRetailSpending = ivRetailSpending;
    this.ivTigerRunLogo = ivTigerRunLogo;
    this.relShareContentAll = relShareContentAll;
    this.tvAddTigerGroup = tvAddTigerGroup;
    this.tvName = tvName;
    this.tvUserTitle = tvUserTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessSharePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root element gets no container layout params; the overload
    // below accepts one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessSharePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the returned View is this layout's root; with attach true
    // the parent would be returned and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_purchase_audit_success_share_page, parent, false);
    // Requires a non-null parent; a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessSharePageBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.corner_bg;
      DnView cornerBg = ViewBindings.findChildViewById(rootView, id);
      if (cornerBg == null) {
        break missingId;
      }

      id = R.id.hx_info;
      RelativeLayout hxInfo = ViewBindings.findChildViewById(rootView, id);
      if (hxInfo == null) {
        break missingId;
      }

      id = R.id.iv_boss_signature;
      ImageView ivBossSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivBossSignature == null) {
        break missingId;
      }

      // If this view has another class, findChildViewById still finds it, and the failure comes
      // from the AppCompatImageView assignment rather than the missing-view branch.
      id = R.id.iv_qr_code;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_retail_spending;
      ImageView ivRetailSpending = ViewBindings.findChildViewById(rootView, id);
      if (ivRetailSpending == null) {
        break missingId;
      }

      id = R.id.iv_tiger_run_logo;
      ImageView ivTigerRunLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTigerRunLogo == null) {
        break missingId;
      }

      id = R.id.rel_share_content_all;
      RelativeLayout relShareContentAll = ViewBindings.findChildViewById(rootView, id);
      if (relShareContentAll == null) {
        break missingId;
      }

      id = R.id.tv_add_tiger_group;
      TextView tvAddTigerGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTigerGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs last, after all twelve lookups, so a wrong root type shows up as
      // ClassCastException only once every child has been found.
      return new FragmentPurchaseAuditSuccessSharePageBinding((FrameLayout) rootView, contentLayout,
          cornerBg, hxInfo, ivBossSignature, ivQrCode, ivRetailSpending, ivTigerRunLogo,
          relShareContentAll, tvAddTigerGroup, tvName, tvUserTitle, viewLine);
    }
    // Only the first missing id is reported: if corner_bg and iv_qr_code are both absent, the
    // message names corner_bg, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
