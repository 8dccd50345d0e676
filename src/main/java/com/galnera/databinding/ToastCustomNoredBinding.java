/*
 * Wraps the toast_custom_nored layout, holding the LinearLayout root and the TextView
 * message_no_red found inside it. Inflating and binding share one path: inflate creates the view
 * tree and hands its root to bind. bind resolves the single child or throws with the ID's resource
 * name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

public final class ToastCustomNoredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageNoRed;

  private ToastCustomNoredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageNoRed) {
    this.rootView = rootView;
    this.messageNoRed = messageNoRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomNoredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomNoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException. Callers attaching the view must pass a real container.
    View root = inflater.inflate(R.layout.toast_custom_nored, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomNoredBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_no_red;
      // A null result breaks out of the labeled block, skipping the constructor and falling
      // through to the exception below.
      TextView messageNoRed = ViewBindings.findChildViewById(rootView, id);
      if (messageNoRed == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ToastCustomNoredBinding((LinearLayout) rootView, messageNoRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
