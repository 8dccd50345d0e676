/*
 * Binds the activity_yijuhua layout to typed fields so callers can reach its two edit fields, the
 * container and four text views without repeated lookups. Callers either inflate the layout
 * through one of the two inflate overloads, which hand the new tree to bind, or pass an already
 * inflated tree straight to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. Instances hold only references set once in the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityYijuhuaBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnEditText editNoSign;

  @NonNull
  public final DnEditText editSign;

  @NonNull
  public final LinearLayout signLl;

  @NonNull
  public final DnTextView textExit;

  @NonNull
  public final DnTextView textSure;

  @NonNull
  public final DnTextView title;

  @NonNull
  public final DnTextView warning;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private ActivityYijuhuaBinding(@NonNull DnLinearLayout rootView, @NonNull DnEditText editNoSign,
      @NonNull DnEditText editSign, @NonNull LinearLayout signLl, @NonNull DnTextView textExit,
      @NonNull DnTextView textSure, @NonNull DnTextView title, @NonNull DnTextView warning) {
    this.rootView = rootView;
    this.editNoSign = editNoSign;
    this.editSign = editSign;
    this.signLl = signLl;
    this.textExit = textExit;
    this.textSure = textSure;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYijuhuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYijuhuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; addView below does the attaching, and bind then receives the root it expects.
    View root = inflater.inflate(R.layout.activity_yijuhua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYijuhuaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edit_no_sign;
      DnEditText editNoSign = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNoSign == null) {
        break missingId;
      }

      id = R.id.edit_sign;
      DnEditText editSign = (DnEditText) ViewBindings.findChildViewById(rootView, id);
      if (editSign == null) {
        break missingId;
      }

      id = R.id.sign_ll;
      LinearLayout signLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (signLl == null) {
        break missingId;
      }

      id = R.id.text_exit;
      DnTextView textExit = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (textExit == null) {
        break missingId;
      }

      id = R.id.text_sure;
      DnTextView textSure = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSure == null) {
        break missingId;
      }

      id = R.id.title;
      DnTextView title = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      DnTextView warning = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a DnLinearLayout; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ActivityYijuhuaBinding((DnLinearLayout) rootView, editNoSign, editSign, signLl,
          textExit, textSure, title, warning);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
