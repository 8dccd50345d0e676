/*
 * Maps seven views in the item_club_column_podcast layout under a DnConstraintLayout root: a
 * headphones icon and view, a seek bar and four text labels. inflate builds the tree and passes it
 * to bind, which may also wrap a tree inflated elsewhere. bind looks up each view in a fixed order
 * and throws on the first absent one, so a returned binding has every field non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubColumnPodcastBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnImageView ivHeadphones;

  /**
   * Typed as DnSeekBar, so the view at sb_progress must be that type or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DnSeekBar sbProgress;

  @NonNull
  public final DnTextView tvCurrentTime;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvTotalTime;

  @NonNull
  public final DnView viewHeadphones;

  /**
   * Private so every instance passes through the null checks in bind.
   */
  private ItemClubColumnPodcastBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnImageView ivHeadphones, @NonNull DnSeekBar sbProgress,
      @NonNull DnTextView tvCurrentTime, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
      @NonNull DnTextView tvTotalTime, @NonNull DnView viewHeadphones) {
    this.rootView = rootView;
    this.ivHeadphones = ivHeadphones;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.viewHeadphones = viewHeadphones;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubColumnPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubColumnPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; parent only supplies layout params, and the addView below
    // attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_club_column_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubColumnPodcastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view missing in this
    // order.
    missingId: {
      id = R.id.iv_headphones;
      DnImageView ivHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphones == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      DnSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      DnTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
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

      id = R.id.tv_total_time;
      DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view_headphones;
      DnView viewHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadphones == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a DnConstraintLayout.
      return new ItemClubColumnPodcastBinding((DnConstraintLayout) rootView, ivHeadphones, sbProgress,
          tvCurrentTime, tvTime, tvTitle, tvTotalTime, viewHeadphones);
    }
    // Example: with sb_progress missing, ivHeadphones was already found, id is R.id.sb_progress,
    // and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
