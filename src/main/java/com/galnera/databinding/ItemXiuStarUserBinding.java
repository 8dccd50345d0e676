/*
 * Binds the item_xiu_star_user layout, a DnLinearLayout root with six children resolved by id.
 * inflate builds the tree and hands it to bind. bind looks the ids up in a fixed order, stops at
 * the first one missing and throws a NullPointerException with its resource name. The binding is
 * built only when all six are found. userLayout is not searched for; it is the root view itself.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarUserBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout btnLayout;

  @NonNull
  public final DnImageView ivBtn;

  @NonNull
  public final BaseLinearLayout titleLayout;

  @NonNull
  public final DnTextView tvBtn;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final DnLinearLayout userLayout;

  private ItemXiuStarUserBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout btnLayout, @NonNull DnImageView ivBtn,
      @NonNull BaseLinearLayout titleLayout, @NonNull DnTextView tvBtn, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvTitle, @NonNull DnLinearLayout userLayout) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.ivBtn = ivBtn;
    this.titleLayout = titleLayout;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the root. A true attachToParent needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_xiu_star_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarUserBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Lookups run in this order: btn_layout, iv_btn, title_layout, tv_btn, tv_desc, tv_title. For
    // example, if title_layout is absent, id holds it at the break, and tv_btn onward are not
    // searched.
    missingId: {
      id = R.id.btn_layout;
      DnLinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      DnImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.title_layout;
      BaseLinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      DnTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it has no missing-id case. The cast fails
      // only if the root is not a DnLinearLayout.
      DnLinearLayout userLayout = (DnLinearLayout) rootView;

      return new ItemXiuStarUserBinding((DnLinearLayout) rootView, btnLayout, ivBtn, titleLayout,
          tvBtn, tvDesc, tvTitle, userLayout);
    }
    // getResourceName turns the stored numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
