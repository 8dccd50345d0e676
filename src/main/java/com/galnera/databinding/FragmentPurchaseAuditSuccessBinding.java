/*
 * Binds the fragment_purchase_audit_success layout. inflate creates the tree, and bind finds three
 * image views, a TitleBar, four text views and a plain View by id; the constructor then stores
 * them with the root. The root must be a RelativeLayout, and it is stored twice, as rootView and
 * as relParnt, so both fields hold the same object. Lookups run in a fixed order and stop at the
 * first missing id, which is thrown by name in a NullPointerException, so no half-filled binding
 * is ever returned.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseAuditSuccessBinding implements ViewBinding {
  /**
   * Same object as relParnt; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBossSignature;

  @NonNull
  public final ImageView ivRetailSpending;

  @NonNull
  public final ImageView ivTigerRunLogo;

  /**
   * Not looked up by id: bind fills it with the root itself, so any change made through it also
   * changes the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relParnt;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddTigerGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private FragmentPurchaseAuditSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBossSignature, @NonNull ImageView ivRetailSpending,
      @NonNull ImageView ivTigerRunLogo, @NonNull RelativeLayout relParnt,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddTigerGroup, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvUserTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivBossSignature = ivBossSignature;
    this.ivRetailSpending = ivRetailSpending;
    this.ivTigerRunLogo = ivTigerRunLogo;
    this.relParnt = relParnt;
    this.titleBar = titleBar;
    this.tvAddTigerGroup = tvAddTigerGroup;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvUserTitle = tvUserTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params come from no container; callers that know
    // the container should use the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true: inflating with attach true would return
    // the parent, not this layout's root, and bind would then get the wrong view.
    View root = inflater.inflate(R.layout.fragment_purchase_audit_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAuditSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_boss_signature;
      ImageView ivBossSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivBossSignature == null) {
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

      // This cast runs midway through the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before title_bar and the later ids are checked.
      RelativeLayout relParnt = (RelativeLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Casts the root a second time; the result is the same object already held in relParnt.
      return new FragmentPurchaseAuditSuccessBinding((RelativeLayout) rootView, ivBossSignature,
          ivRetailSpending, ivTigerRunLogo, relParnt, titleBar, tvAddTigerGroup, tvName, tvShare,
          tvUserTitle, viewLine);
    }
    // Reports the id assigned just before the break; if only view_line is missing, the message
    // names view_line after the eight earlier lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
