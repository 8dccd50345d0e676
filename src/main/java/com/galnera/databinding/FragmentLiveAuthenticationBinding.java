/*
 * Binds the fragment_live_authentication layout, whose root is a DnFrameLayout, to typed fields
 * for a button, two edit texts and two image views. inflate builds the view tree and passes its
 * root to bind. bind searches for the five children by id in a fixed order. It creates the binding
 * only when all five are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnButton;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;

public final class FragmentLiveAuthenticationBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnButton btnNext;

  @NonNull
  public final DnEditText etRoomId;

  @NonNull
  public final DnEditText etRoomPassword;

  @NonNull
  public final DnImageView ivClearRoomId;

  @NonNull
  public final DnImageView ivClearRoomPassword;

  /**
   * Private, so instances come only from bind after every lookup has returned a view.
   */
  private FragmentLiveAuthenticationBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnButton btnNext, @NonNull DnEditText etRoomId, @NonNull DnEditText etRoomPassword,
      @NonNull DnImageView ivClearRoomId, @NonNull DnImageView ivClearRoomPassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRoomId = etRoomId;
    this.etRoomPassword = etRoomPassword;
    this.ivClearRoomId = ivClearRoomId;
    this.ivClearRoomPassword = ivClearRoomPassword;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens in the addView call below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAuthenticationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // If btn_next and et_room_id are found but et_room_password is not, id is left at
    // et_room_password and the two clear-icon lookups never run.
    missingId: {
      id = R.id.btn_next;
      // The generic lookup casts to DnButton on assignment, so a view with this id but another
      // class throws ClassCastException instead of being reported as missing.
      DnButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_room_id;
      DnEditText etRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.et_room_password;
      DnEditText etRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (etRoomPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_room_id;
      DnImageView ivClearRoomId = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRoomId == null) {
        break missingId;
      }

      id = R.id.iv_clear_room_password;
      DnImageView ivClearRoomPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRoomPassword == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root cast throws ClassCastException if bind
      // was given a view other than a DnFrameLayout.
      return new FragmentLiveAuthenticationBinding((DnFrameLayout) rootView, btnNext, etRoomId,
          etRoomPassword, ivClearRoomId, ivClearRoomPassword);
    }
    // Converts the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
