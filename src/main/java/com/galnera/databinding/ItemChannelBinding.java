package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the single name text view of the item_channel layout, whose root is a DnFrameLayout.
 */
public final class ItemChannelBinding implements c_2 {
  @m0_2
  private final DnFrameLayout rootView;

  @m0_2
  public final DnTextView tvName;

  private ItemChannelBinding(@m0_2 DnFrameLayout rootView, @m0_2 DnTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @m0_2
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemChannelBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemChannelBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; only attachToParent true adds it, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemChannelBinding bind(@m0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      DnTextView tvName = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChannelBinding((DnFrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
