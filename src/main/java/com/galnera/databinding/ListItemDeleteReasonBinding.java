/*
 * Wraps one inflated list_item_delete_reason row: inflate builds the view tree and bind collects
 * its views. itemReport is the root itself, obtained by casting, while iv_chose and tv_title are
 * looked up in that order. A missing one stops bind with a NullPointerException naming its id. The
 * resulting object keeps those three views plus the root for getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemDeleteReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout itemReport;

  @NonNull
  public final DnImageView ivChose;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemDeleteReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemReport, @NonNull DnImageView ivChose,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.itemReport = itemReport;
    this.ivChose = ivChose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeleteReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_delete_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeleteReasonBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The cast happens before id is first set. It needs no id, because a wrong root type throws
      // ClassCastException rather than breaking out of the block.
      LinearLayout itemReport = (LinearLayout) rootView;

      id = R.id.iv_chose;
      DnImageView ivChose = ViewBindings.findChildViewById(rootView, id);
      if (ivChose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemDeleteReasonBinding((LinearLayout) rootView, itemReport, ivChose, tvTitle);
    }
    // Only reached after a break, when id holds iv_chose or tv_title, whichever was checked and
    // found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
