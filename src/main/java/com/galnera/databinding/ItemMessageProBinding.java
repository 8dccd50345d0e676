package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

/**
 * Binds item_message_pro. It uses the same ids as ItemMessageSystemBinding but declares DnTextView
 * where that class uses TextView. It also has tv_protocol in place of view_line.
 */
public final class ItemMessageProBinding implements RootBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final DnTextView contentSystem;

  @NeverNull
  public final DnTextView fromReson;

  @NeverNull
  public final LinearLayout layoutTolook;

  @NeverNull
  public final LinearLayout reasonLinearlayout;

  @NeverNull
  public final DnTextView reasonText;

  @NeverNull
  public final DnTextView time;

  @NeverNull
  public final DnTextView tvProtocol;

  /**
   * Private. bind checks all seven views before this runs, so no field is null.
   */
  private ItemMessageProBinding(@NeverNull LinearLayout rootView,
      @NeverNull DnTextView contentSystem, @NeverNull DnTextView fromReson,
      @NeverNull LinearLayout layoutTolook, @NeverNull LinearLayout reasonLinearlayout,
      @NeverNull DnTextView reasonText, @NeverNull DnTextView time, @NeverNull DnTextView tvProtocol) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMessageProBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds to parent when asked. attachToParent true with a null parent
   * throws NullPointerException.
   */
  @NeverNull
  public static ItemMessageProBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMessageProBinding bind(@NeverNull View rootView) {
    int id;
    // id is updated before each search, so the break carries the id of the first view not found,
    // in the order below.
    missingId: {
      id = R.id.content_system;
      DnTextView contentSystem = ChildViews.findChildById(rootView, id);
      if (contentSystem == null) {
        break missingId;
      }

      id = R.id.from_reson;
      DnTextView fromReson = ChildViews.findChildById(rootView, id);
      if (fromReson == null) {
        break missingId;
      }

      id = R.id.layout_tolook;
      LinearLayout layoutTolook = ChildViews.findChildById(rootView, id);
      if (layoutTolook == null) {
        break missingId;
      }

      id = R.id.reason_linearlayout;
      LinearLayout reasonLinearlayout = ChildViews.findChildById(rootView, id);
      if (reasonLinearlayout == null) {
        break missingId;
      }

      id = R.id.reason_text;
      DnTextView reasonText = ChildViews.findChildById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.time;
      DnTextView time = ChildViews.findChildById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      DnTextView tvProtocol = ChildViews.findChildById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without checking; another root type throws
      // ClassCastException.
      return new ItemMessageProBinding((LinearLayout) rootView, contentSystem, fromReson,
          layoutTolook, reasonLinearlayout, reasonText, time, tvProtocol);
    }
    // getResourceName gives the readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
