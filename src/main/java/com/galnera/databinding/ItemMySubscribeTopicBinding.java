/*
 * Binds the item_my_subscribe_topic layout, three text views under a LinearLayout root, to final
 * fields. inflate creates the row, optionally adds it to a parent, and passes it to bind. bind
 * resolves tv_summary, tv_tag and tv_time in that order and throws on the first one it cannot
 * find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMySubscribeTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a different top element fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnTextView tvSummary;

  @NonNull
  public final DnTextView tvTag;

  @NonNull
  public final DnTextView tvTime;

  private ItemMySubscribeTopicBinding(@NonNull LinearLayout rootView,
      @NonNull DnTextView tvSummary, @NonNull DnTextView tvTag, @NonNull DnTextView tvTime) {
    this.rootView = rootView;
    this.tvSummary = tvSummary;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscribeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscribeTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent; the row is
    // added here instead and then bound.
    View root = inflater.inflate(R.layout.item_my_subscribe_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscribeTopicBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and reaches the throw with id set to the view
    // that was not found, whose full resource name goes into the message.
    missingId: {
      id = R.id.tv_summary;
      DnTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      DnTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMySubscribeTopicBinding((LinearLayout) rootView, tvSummary, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
