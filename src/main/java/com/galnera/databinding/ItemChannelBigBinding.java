/*
 * Binds the item_channel_big layout, whose root is a DnRelativeLayout, to fourteen public view
 * references. Thirteen of them are found by id under the root. The fourteenth, itemAll, is the
 * root itself. Both inflate overloads create the tree and pass its root to bind. bind checks each
 * lookup in field order and either builds the holder through the private constructor or throws a
 * NullPointerException naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelBigBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final DnRelativeLayout itemAll;

  @NonNull
  public final DnImageView itemEnd;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final DnTextView itemName;

  @NonNull
  public final DnTextView itemTime;

  @NonNull
  public final DnTextView itemTitle;

  @NonNull
  public final DnImageView ivCollection;

  /**
   * Typed as DnView, so bind's cast requires the view with the line id to be a DnView.
   */
  @NonNull
  public final DnView line;

  @NonNull
  public final LinearLayout llCollection;

  /**
   * Typed as a FrameLayout, and the cast in bind enforces that type for the rl_image id.
   */
  @NonNull
  public final FrameLayout rlImage;

  @NonNull
  public final DnTextView tvCollection;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnView viewCorner;

  /**
   * Stores references only. bind has already ensured none is null, and rootView and itemAll arrive
   * as the same object.
   */
  private ItemChannelBigBinding(@NonNull DnRelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull DnRelativeLayout itemAll, @NonNull DnImageView itemEnd, @NonNull ImageView itemImage,
      @NonNull DnTextView itemName, @NonNull DnTextView itemTime, @NonNull DnTextView itemTitle,
      @NonNull DnImageView ivCollection, @NonNull DnView line, @NonNull LinearLayout llCollection,
      @NonNull FrameLayout rlImage, @NonNull DnTextView tvCollection, @NonNull DnTextView tvLabel,
      @NonNull DnView viewCorner) {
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
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-appropriate layout params but
    // returns the inflated root itself. Attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBigBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error code, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // No lookup happens here: the root view is used directly. id keeps the footer id, which
      // already succeeded, so this step can never be reported as missing. A root of another type
      // fails with ClassCastException instead.
      DnRelativeLayout itemAll = (DnRelativeLayout) rootView;

      id = R.id.item_end;
      // findChildViewById searches only below the root, which is why the root itself had to be
      // taken directly above.
      DnImageView itemEnd = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      DnTextView itemName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      DnTextView itemTime = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      DnTextView itemTitle = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.line;
      DnView line = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.rl_image;
      FrameLayout rlImage = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      DnTextView tvCollection = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_corner;
      DnView viewCorner = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewCorner == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The same root object is passed twice, once as rootView and
      // once as itemAll.
      return new ItemChannelBigBinding((DnRelativeLayout) rootView, footer, itemAll, itemEnd,
          itemImage, itemName, itemTime, itemTitle, ivCollection, line, llCollection, rlImage,
          tvCollection, tvLabel, viewCorner);
    }
    // Only the first absent id is named. If item_end and view_corner are both missing, the message
    // shows item_end, because the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
