package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of the item_channel_big layout; itemAll is the root itself, not a child.
 */
public final class ItemChannelBigBinding implements c_2 {
  @m0_2
  private final DnRelativeLayout rootView;

  @m0_2
  public final LinearLayout footer;

  @m0_2
  public final DnRelativeLayout itemAll;

  @m0_2
  public final DnImageView itemEnd;

  @m0_2
  public final ImageView itemImage;

  @m0_2
  public final DnTextView itemName;

  @m0_2
  public final DnTextView itemTime;

  @m0_2
  public final DnTextView itemTitle;

  @m0_2
  public final DnImageView ivCollection;

  @m0_2
  public final DnView line;

  @m0_2
  public final LinearLayout llCollection;

  @m0_2
  public final FrameLayout rlImage;

  @m0_2
  public final DnTextView tvCollection;

  @m0_2
  public final DnTextView tvLabel;

  @m0_2
  public final DnView viewCorner;

  private ItemChannelBigBinding(@m0_2 DnRelativeLayout rootView, @m0_2 LinearLayout footer,
      @m0_2 DnRelativeLayout itemAll, @m0_2 DnImageView itemEnd, @m0_2 ImageView itemImage,
      @m0_2 DnTextView itemName, @m0_2 DnTextView itemTime, @m0_2 DnTextView itemTitle,
      @m0_2 DnImageView ivCollection, @m0_2 DnView line, @m0_2 LinearLayout llCollection,
      @m0_2 FrameLayout rlImage, @m0_2 DnTextView tvCollection, @m0_2 DnTextView tvLabel,
      @m0_2 DnView viewCorner) {
    this.rootView = rootView;
    this.footer = footer;
    this.itemAll = itemAll;
    this.itemEnd = itemEnd;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.ivCollection = ivCollection;
    this.line = line;
    this.llCollection = llCollection;
    this.rlImage = rlImage;
    this.tvCollection = tvCollection;
    this.tvLabel = tvLabel;
    this.viewCorner = viewCorner;
  }

  @Override
  @m0_2
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemChannelBigBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemChannelBigBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_channel_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemChannelBigBinding bind(@m0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = (LinearLayout) d_2.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // itemAll is taken from the root without a lookup, so it has no null check and is the same
      // object getRoot returns.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      DnImageView itemEnd = (DnImageView) d_2.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) d_2.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      DnTextView itemName = (DnTextView) d_2.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      DnTextView itemTime = (DnTextView) d_2.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      DnTextView itemTitle = (DnTextView) d_2.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = (DnImageView) d_2.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.line;
      DnView line = (DnView) d_2.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) d_2.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.rl_image;
      FrameLayout rlImage = (FrameLayout) d_2.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      DnTextView tvCollection = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) d_2.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = (DnView) d_2.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // Both itemAll and this argument come from the same root cast, so a root that is not a
      // DnRelativeLayout fails with ClassCastException.
      return new ItemChannelBigBinding((DnRelativeLayout) rootView, footer, itemAll, itemEnd,
          itemImage, itemName, itemTime, itemTitle, ivCollection, line, llCollection, rlImage,
          tvCollection, tvLabel, viewCorner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
