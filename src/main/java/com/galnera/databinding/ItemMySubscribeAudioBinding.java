/*
 * Binds the item_my_subscribe_audio layout to typed fields, one image view and three text views
 * plus the row root. The two inflate methods build the view tree and hand its root to bind, and
 * bind can also be called directly on a root that is already inflated, such as a recycled row.
 * bind looks up each child in a fixed order and stops at the first absent one with a
 * NullPointerException, so any binding it returns has every field set.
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

public final class ItemMySubscribeAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to LinearLayout, so a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DnImageView ivPic;

  @NonNull
  public final DnTextView tvSummary;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  private ItemMySubscribeAudioBinding(@NonNull LinearLayout rootView, @NonNull DnImageView ivPic,
      @NonNull DnTextView tvSummary, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvSummary = tvSummary;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscribeAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container, so layout_ attributes on the
    // layout's top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscribeAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand afterwards makes root the row itself
    // rather than the parent, which is what bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_my_subscribe_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscribeAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // For example, if tv_time is absent, the message names tv_time.
    missingId: {
      id = R.id.iv_pic;
      DnImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      DnTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMySubscribeAudioBinding((LinearLayout) rootView, ivPic, tvSummary, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
