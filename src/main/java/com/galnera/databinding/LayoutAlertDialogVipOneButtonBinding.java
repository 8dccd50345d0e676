/*
 * Wraps the inflated one-button VIP alert layout so callers reach its five child views through
 * typed fields instead of repeated id lookups. Both inflate overloads build
 * R.layout.layout_alert_dialog_vip_one_button and pass the tree to bind. bind finds each child by
 * id, casts the root to RelativeLayout and hands everything to the private constructor. Because
 * bind is the only caller of that constructor, every public field is assigned once and never holds
 * null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAlertDialogVipOneButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnTextView message;

  @NonNull
  public final DnTextView messageTop;

  @NonNull
  public final RelativeLayout sureLayout;

  @NonNull
  public final DnTextView sureText;

  @NonNull
  public final DnTextView title;

  /**
   * Argument order must match the call in bind. Four parameters share the DnTextView type, so
   * swapping two of them would still compile and quietly attach the wrong text view to a field.
   */
  private LayoutAlertDialogVipOneButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull DnTextView message, @NonNull DnTextView messageTop,
      @NonNull RelativeLayout sureLayout, @NonNull DnTextView sureText,
      @NonNull DnTextView title) {
    this.rootView = rootView;
    this.message = message;
    this.messageTop = messageTop;
    this.sureLayout = sureLayout;
    this.sureText = sureText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertDialogVipOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertDialogVipOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching happens through addView below, which means attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.layout_alert_dialog_vip_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertDialogVipOneButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.message;
      DnTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_top;
      DnTextView messageTop = ViewBindings.findChildViewById(rootView, id);
      if (messageTop == null) {
        break missingId;
      }

      id = R.id.sure_layout;
      RelativeLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.sure_text;
      DnTextView sureText = ViewBindings.findChildViewById(rootView, id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.title;
      DnTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; any other root class throws
      // ClassCastException here instead of returning a binding.
      return new LayoutAlertDialogVipOneButtonBinding((RelativeLayout) rootView, message,
          messageTop, sureLayout, sureText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
