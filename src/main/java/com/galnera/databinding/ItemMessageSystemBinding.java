/*
 * Binds the item_message_system layout: a LinearLayout root with four platform TextView fields,
 * two nested LinearLayout containers and a generic View. Its ids match those of item_message_pro
 * up to time, but the last lookup is view_line instead of tv_protocol. inflate builds the tree and
 * calls bind. bind resolves the seven children in order and throws with the name of the first one
 * it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;

public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentSystem;

  @NonNull
  public final TextView fromReson;

  @NonNull
  public final LinearLayout layoutTolook;

  @NonNull
  public final LinearLayout reasonLinearlayout;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView time;

  @NonNull
  public final View viewLine;

  private ItemMessageSystemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentSystem, @NonNull TextView fromReson,
      @NonNull LinearLayout layoutTolook, @NonNull LinearLayout reasonLinearlayout,
      @NonNull TextView reasonText, @NonNull TextView time, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentSystem = contentSystem;
    this.fromReson = fromReson;
    this.layoutTolook = layoutTolook;
    this.reasonLinearlayout = reasonLinearlayout;
    this.reasonText = reasonText;
    this.time = time;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout params from XML are dropped and must be
    // supplied when the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned binding rooted at the item; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, control jumps past the constructor call to the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.content_system;
      TextView contentSystem = ViewBindings.findChildViewById(rootView, id);
      if (contentSystem == null) {
        break missingId;
      }

      id = R.id.from_reson;
      TextView fromReson = ViewBindings.findChildViewById(rootView, id);
      if (fromReson == null) {
        break missingId;
      }

      id = R.id.layout_tolook;
      LinearLayout layoutTolook = ViewBindings.findChildViewById(rootView, id);
      if (layoutTolook == null) {
        break missingId;
      }

      id = R.id.reason_linearlayout;
      LinearLayout reasonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonLinearlayout == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying view_line satisfies this lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMessageSystemBinding((LinearLayout) rootView, contentSystem, fromReson,
          layoutTolook, reasonLinearlayout, reasonText, time, viewLine);
    }
    // For instance, a missing reason_text leaves id at R.id.reason_text, and the message ends with
    // its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
