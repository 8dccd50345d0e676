/*
 * Turns the pay_header layout into typed view references: inflate builds the tree from the layout
 * resource and passes its root to bind, which finds the back image and the two text views by id
 * and stores them with the root in final fields. bind also works on a tree inflated elsewhere, as
 * long as that tree holds the same ids. Callers then reach the views through the public fields and
 * the whole tree through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayHeaderBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnImageView idIvBack;

  @NonNull
  public final DnTextView tvBargainRecord;

  @NonNull
  public final DnTextView tvTitle;

  private PayHeaderBinding(@NonNull DnRelativeLayout rootView, @NonNull DnImageView idIvBack,
      @NonNull DnTextView tvBargainRecord, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.idIvBack = idIvBack;
    this.tvBargainRecord = tvBargainRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching is done by
    // hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block to the throw, so binding stops at the first missing
    // view and never returns a partly filled binding.
    missingId: {
      id = R.id.id_iv_back;
      DnImageView idIvBack = ViewBindings.findChildViewById(rootView, id);
      if (idIvBack == null) {
        break missingId;
      }

      id = R.id.tv_bargain_record;
      DnTextView tvBargainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PayHeaderBinding((DnRelativeLayout) rootView, idIvBack, tvBargainRecord, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
