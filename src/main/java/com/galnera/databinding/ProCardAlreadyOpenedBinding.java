/*
 * Binds the pro_card_already_opened layout: inflate creates the tree, optionally adds it to a
 * parent, and hands its root to bind. bind finds the two text views by id and keeps them with the
 * root in final fields. Any missing id ends binding with an exception, so the layout and this
 * class must keep the same ids.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProCardAlreadyOpenedBinding implements ViewBinding {
  @NonNull
  private final BaseLinearLayout rootView;

  @NonNull
  public final BaseTextView tvProCopyWriting;

  @NonNull
  public final BaseTextView tvProVipRights;

  private ProCardAlreadyOpenedBinding(@NonNull BaseLinearLayout rootView,
      @NonNull BaseTextView tvProCopyWriting, @NonNull BaseTextView tvProVipRights) {
    this.rootView = rootView;
    this.tvProCopyWriting = tvProCopyWriting;
    this.tvProVipRights = tvProVipRights;
  }

  @Override
  @NonNull
  public BaseLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProCardAlreadyOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProCardAlreadyOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_card_already_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProCardAlreadyOpenedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, reported if that view is missing.
    int id;
    // Lookups run in field order, and the first null one jumps to the throw with id still set. So
    // a missing tv_pro_vip_rights is reported only after tv_pro_copy_writing was found.
    missingId: {
      id = R.id.tv_pro_copy_writing;
      BaseTextView tvProCopyWriting = ViewBindings.findChildViewById(rootView, id);
      if (tvProCopyWriting == null) {
        break missingId;
      }

      id = R.id.tv_pro_vip_rights;
      BaseTextView tvProVipRights = ViewBindings.findChildViewById(rootView, id);
      if (tvProVipRights == null) {
        break missingId;
      }

      return new ProCardAlreadyOpenedBinding((BaseLinearLayout) rootView, tvProCopyWriting,
          tvProVipRights);
    }
    // getResourceName gives the full name in package:type/entry form, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
