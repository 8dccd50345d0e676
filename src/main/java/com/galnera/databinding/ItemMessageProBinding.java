/*
 * Binds the item_message_pro layout, a LinearLayout root holding five DnTextView fields and two
 * nested LinearLayout containers. bind looks up the seven children by id in declaration order and
 * passes them, with the root, to the private constructor; both inflate overloads funnel into bind.
 * Any absent child ends the lookups and raises a NullPointerException carrying that child's
 * resource name, so every public field of a returned binding is non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

public final class ItemMessageProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView contentSystem;

  @NonNull
  public final DnTextView fromReson;

  @NonNull
  public final LinearLayout layoutTolook;

  @NonNull
  public final LinearLayout reasonLinearlayout;

  @NonNull
  public final DnTextView reasonText;

  @NonNull
  public final DnTextView time;

  @NonNull
  public final DnTextView tvProtocol;

  /**
   * Stores the already-checked views as final fields; the binding never queries the hierarchy
   * again afterwards.
   */
  private ItemMessageProBinding(@NonNull LinearLayout rootView,
      @NonNull DnTextView contentSystem, @NonNull DnTextView fromReson,
      @NonNull LinearLayout layoutTolook, @NonNull LinearLayout reasonLinearlayout,
      @NonNull DnTextView reasonText, @NonNull DnTextView time, @NonNull DnTextView tvProtocol) {
    this.rootView = rootView;
    this.contentSystem = contentSystem;
    this.fromReson = fromReson;
    this.layoutTolook = layoutTolook;
    this.reasonLinearlayout = reasonLinearlayout;
    this.reasonText = reasonText;
    this.time = time;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageProBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off lets the root's XML layout params be resolved against it,
    // while the returned view stays the item root.
    View root = inflater.inflate(R.layout.item_message_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageProBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven lookups below breaks here on null; the block's only normal exit is the
    // return.
    missingId: {
      id = R.id.content_system;
      DnTextView contentSystem = ViewBindings.findChildViewById(rootView, id);
      if (contentSystem == null) {
        break missingId;
      }

      id = R.id.from_reson;
      DnTextView fromReson = ViewBindings.findChildViewById(rootView, id);
      if (fromReson == null) {
        break missingId;
      }

      id = R.id.layout_tolook;
      // Container views must be present too; a missing layout_tolook aborts binding just as a
      // missing text view does.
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
      DnTextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.time;
      DnTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      DnTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The root cast to LinearLayout holds only when bind receives the root of item_message_pro.
      return new ItemMessageProBinding((LinearLayout) rootView, contentSystem, fromReson,
          layoutTolook, reasonLinearlayout, reasonText, time, tvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
