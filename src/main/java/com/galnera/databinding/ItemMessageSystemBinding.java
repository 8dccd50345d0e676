package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import annotation.MaybeNull;
import annotation.NeverNull;

import binding.ChildViews;
import binding.RootBinding;

import com.galnera.R;

/**
 * Binds item_message_system. Its ids match ItemMessageProBinding except that view_line replaces
 * tv_protocol, and the text fields are plain TextView.
 */
public final class ItemMessageSystemBinding implements RootBinding {
  @NeverNull
  private final LinearLayout rootView;

  @NeverNull
  public final TextView contentSystem;

  @NeverNull
  public final TextView fromReson;

  @NeverNull
  public final LinearLayout layoutTolook;

  @NeverNull
  public final LinearLayout reasonLinearlayout;

  @NeverNull
  public final TextView reasonText;

  @NeverNull
  public final TextView time;

  /**
   * Typed as View, so any view type carrying the view_line id is accepted.
   */
  @NeverNull
  public final View viewLine;

  private ItemMessageSystemBinding(@NeverNull LinearLayout rootView,
      @NeverNull TextView contentSystem, @NeverNull TextView fromReson,
      @NeverNull LinearLayout layoutTolook, @NeverNull LinearLayout reasonLinearlayout,
      @NeverNull TextView reasonText, @NeverNull TextView time, @NeverNull View viewLine) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static ItemMessageSystemBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added only after inflating with attach false. A null parent is allowed only when
   * attachToParent is false.
   */
  @NeverNull
  public static ItemMessageSystemBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static ItemMessageSystemBinding bind(@NeverNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id still holds the id
    // that was not found.
    missingId: {
      id = R.id.content_system;
      TextView contentSystem = ChildViews.findChildById(rootView, id);
      if (contentSystem == null) {
        break missingId;
      }

      id = R.id.from_reson;
      TextView fromReson = ChildViews.findChildById(rootView, id);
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
      TextView reasonText = ChildViews.findChildById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ChildViews.findChildById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ChildViews.findChildById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMessageSystemBinding((LinearLayout) rootView, contentSystem, fromReson,
          layoutTolook, reasonLinearlayout, reasonText, time, viewLine);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
