package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Holds the views of the item_channel_big_video layout; as in the big item, itemAll is the root
 * view.
 */
public final class ItemChannelBigVideoBinding implements c_2 {
  @m0_2
  private final DnRelativeLayout rootView;

  @m0_2
  public final LinearLayout footer;

  @m0_2
  public final DnTextView itemAd;

  @m0_2
  public final DnRelativeLayout itemAll;

  @m0_2
  public final ImageView itemEnd;

  @m0_2
  public final ImageView itemImage;

  @m0_2
  public final TextView itemName;

  @m0_2
  public final TextView itemTime;

  @m0_2
  public final TextView itemTitle;

  @m0_2
  public final RelativeLayout itemVideo;

  @m0_2
  public final TextView itemVideoTime;

  @m0_2
  public final ImageView ivCollection;

  @m0_2
  public final View line;

  @m0_2
  public final LinearLayout llCollection;

  @m0_2
  public final TextView tvCollection;

  private ItemChannelBigVideoBinding(@m0_2 DnRelativeLayout rootView,
      @m0_2 LinearLayout footer, @m0_2 DnTextView itemAd, @m0_2 DnRelativeLayout itemAll,
      @m0_2 ImageView itemEnd, @m0_2 ImageView itemImage, @m0_2 TextView itemName,
      @m0_2 TextView itemTime, @m0_2 TextView itemTitle, @m0_2 RelativeLayout itemVideo,
      @m0_2 TextView itemVideoTime, @m0_2 ImageView ivCollection, @m0_2 View line,
      @m0_2 LinearLayout llCollection, @m0_2 TextView tvCollection) {
    this.rootView = rootView;
    this.footer = footer;
    this.itemAd = itemAd;
    this.itemAll = itemAll;
    this.itemEnd = itemEnd;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemVideo = itemVideo;
    this.itemVideoTime = itemVideoTime;
    this.ivCollection = ivCollection;
    this.line = line;
    this.llCollection = llCollection;
    this.tvCollection = tvCollection;
  }

  @Override
  @m0_2
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemChannelBigVideoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemChannelBigVideoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params only; the add happens below when asked, and attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_channel_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemChannelBigVideoBinding bind(@m0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = (LinearLayout) d_2.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = (DnTextView) d_2.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      // No lookup is needed: the root doubles as itemAll, so it cannot be missing, and it shares
      // the root's DnRelativeLayout cast.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      ImageView itemEnd = (ImageView) d_2.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) d_2.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) d_2.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) d_2.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) d_2.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_video;
      RelativeLayout itemVideo = (RelativeLayout) d_2.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = (TextView) d_2.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) d_2.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View with no cast, so any view type under this id is accepted.
      View line = d_2.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) d_2.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) d_2.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // The root must be a DnRelativeLayout; this cast and the one for itemAll fail the same way
      // otherwise.
      return new ItemChannelBigVideoBinding((DnRelativeLayout) rootView, footer, itemAd, itemAll,
          itemEnd, itemImage, itemName, itemTime, itemTitle, itemVideo, itemVideoTime, ivCollection,
          line, llCollection, tvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
