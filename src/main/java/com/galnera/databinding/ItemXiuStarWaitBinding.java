/*
 * Binds the item_xiu_star_wait layout: a DnConstraintLayout root with the DnTextView children
 * iv_wait and tv_desc. inflate produces the view tree, and bind resolves the two ids in order.
 * bind returns a binding only when both are present; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemXiuStarWaitBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivWait;

  @NonNull
  public final DnTextView tvDesc;

  private ItemXiuStarWaitBinding(@NonNull DnConstraintLayout rootView, @NonNull DnTextView ivWait,
      @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.ivWait = ivWait;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXiuStarWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXiuStarWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached yields the layout root itself. addView then attaches it on request,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_xiu_star_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXiuStarWaitBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.iv_wait;
      // A null here means no descendant carries iv_wait. id already holds that id, so the error
      // path reports its name.
      DnTextView ivWait = ViewBindings.findChildViewById(rootView, id);
      if (ivWait == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs a DnConstraintLayout root; any other type throws ClassCastException.
      return new ItemXiuStarWaitBinding((DnConstraintLayout) rootView, ivWait, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
