/*
 * Holds the RelativeLayout root of the confirm-pay item and its one coin text view. The text view
 * is resolved once by bind, either after inflate or from a view the caller already has.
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

public final class ItemConfirmpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DnTextView textCoin;

  private ItemConfirmpayBinding(@NonNull RelativeLayout rootView, @NonNull DnTextView textCoin) {
    this.rootView = rootView;
    this.textCoin = textCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent-derived layout params and
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirmpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmpayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.text_coin;
      // findChildViewById searches below rootView, so text_coin must be a descendant of the root
      // and not the root itself.
      DnTextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to that root type; a layout whose root is
      // another class fails here with a ClassCastException.
      return new ItemConfirmpayBinding((RelativeLayout) rootView, textCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
