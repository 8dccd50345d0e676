/*
 * Binds the item_channel_big_video layout, whose root is a DnRelativeLayout, to fourteen public
 * references. Thirteen are found under the root by id, and itemAll is the root itself. Both
 * inflate overloads produce the tree and call bind. bind tries each id in field order and builds
 * the holder via the private constructor once all are found, or throws a NullPointerException
 * naming the first absent id. Unlike the other channel items, most children are held as plain
 * platform types, so bind's casts accept any subclass of those types.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelBigVideoBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * The only child held as DnTextView, so the view with the item_ad id must be a DnTextView or the
   * cast in bind fails.
   */
  @NonNull
  public final DnTextView itemAd;

  /**
   * Same object as rootView, taken from the root in bind rather than searched for.
   */
  @NonNull
  public final DnRelativeLayout itemAll;

  @NonNull
  public final ImageView itemEnd;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout itemVideo;

  @NonNull
  public final TextView itemVideoTime;

  @NonNull
  public final ImageView ivCollection;

  /**
   * Held as a plain View, so any view type carrying the line id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final TextView tvCollection;

  /**
   * Assignment only. bind guarantees every argument is non-null, and itemAll is the same object as
   * rootView.
   */
  private ItemChannelBigVideoBinding(@NonNull DnRelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull DnTextView itemAd, @NonNull DnRelativeLayout itemAll,
      @NonNull ImageView itemEnd, @NonNull ImageView itemImage, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull RelativeLayout itemVideo,
      @NonNull TextView itemVideoTime, @NonNull ImageView ivCollection, @NonNull View line,
      @NonNull LinearLayout llCollection, @NonNull TextView tvCollection) {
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
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBigVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBigVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. The root is attached by hand
    // afterwards so that bind receives the inflated root. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_channel_big_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBigVideoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id set to the view being searched for and jumps here to the error
    // path.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id still holds item_ad, which was found. This step
      // never produces a missing-view error, only a ClassCastException if the root has another
      // type.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      // findChildViewById looks only at descendants of the root, so this search cannot return the
      // root.
      ImageView itemEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_video;
      RelativeLayout itemVideo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemVideo == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById is generic, so for a plain View no cast is needed and any view type with
      // this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is passed both as rootView and as itemAll.
      return new ItemChannelBigVideoBinding((DnRelativeLayout) rootView, footer, itemAd, itemAll,
          itemEnd, itemImage, itemName, itemTime, itemTitle, itemVideo, itemVideoTime, ivCollection,
          line, llCollection, tvCollection);
    }
    // Converts the failed id into its package:type/entry name. For example, a layout lacking
    // item_video reports that name, even if later ids such as tv_collection are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
