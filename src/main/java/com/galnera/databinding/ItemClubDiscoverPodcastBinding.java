/*
 * Binds the item_club_discover_podcast layout: a ConstraintLayout root with eleven required
 * children, which are two image views, a seek bar, six text views and two plain views. inflate
 * creates the root without attaching it, optionally adds it to a parent, and passes it to bind.
 * bind resolves the children one by one in a fixed order and stops at the first absent id,
 * throwing with that id's name. Only a tree that contains every child yields a binding, so all
 * eleven public fields are always set together.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnSeekBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubDiscoverPodcastBinding implements ViewBinding {
  /**
   * bind casts the inflated view to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnImageView ivAvatar;

  @NonNull
  public final DnImageView ivHeadphones;

  @NonNull
  public final DnSeekBar sbProgress;

  @NonNull
  public final DnTextView tvClubFrom;

  @NonNull
  public final DnTextView tvCurrentTime;

  @NonNull
  public final DnTextView tvPodcastName;

  @NonNull
  public final DnTextView tvTime;

  /**
   * Unlike the other text fields, the title is declared as BaseTextView. The lookup below uses the
   * same type, so the layout's tv_title element must be compatible with it.
   */
  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final DnTextView tvTotalTime;

  @NonNull
  public final DnView viewCard;

  @NonNull
  public final DnView viewHeadphones;

  /**
   * Private, so callers can only get an instance through bind or inflate, which guarantee every
   * argument is non-null.
   */
  private ItemClubDiscoverPodcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnImageView ivAvatar, @NonNull DnImageView ivHeadphones,
      @NonNull DnSeekBar sbProgress, @NonNull DnTextView tvClubFrom,
      @NonNull DnTextView tvCurrentTime, @NonNull DnTextView tvPodcastName,
      @NonNull DnTextView tvTime, @NonNull BaseTextView tvTitle, @NonNull DnTextView tvTotalTime,
      @NonNull DnView viewCard, @NonNull DnView viewHeadphones) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeadphones = ivHeadphones;
    this.sbProgress = sbProgress;
    this.tvClubFrom = tvClubFrom;
    this.tvCurrentTime = tvCurrentTime;
    this.tvPodcastName = tvPodcastName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.viewCard = viewCard;
    this.viewHeadphones = viewHeadphones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDiscoverPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDiscoverPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root itself. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_club_discover_podcast, parent, false);
    // Adding the root manually keeps the return value of the inflater usable for bind. A true
    // attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDiscoverPodcastBinding bind(@NonNull View rootView) {
    int id;
    // The block ends in a return, so code after it runs only when a break fires. At that point id
    // names the child that was not found.
    missingId: {
      id = R.id.iv_avatar;
      DnImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headphones;
      DnImageView ivHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadphones == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      // The seek bar is looked up like any other child. A view with this id that is not a
      // DnSeekBar fails here with a ClassCastException, not with the missing-view exception.
      DnSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_club_from;
      DnTextView tvClubFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvClubFrom == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      DnTextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_podcast_name;
      DnTextView tvPodcastName = ViewBindings.findChildViewById(rootView, id);
      if (tvPodcastName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DnTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Here the result is typed BaseTextView, unlike the other text lookups.
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      DnTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.view_card;
      DnView viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_headphones;
      DnView viewHeadphones = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadphones == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The argument order must match the
      // constructor parameters, since several of them share the type DnTextView.
      return new ItemClubDiscoverPodcastBinding((ConstraintLayout) rootView, ivAvatar, ivHeadphones,
          sbProgress, tvClubFrom, tvCurrentTime, tvPodcastName, tvTime, tvTitle, tvTotalTime,
          viewCard, viewHeadphones);
    }
    // For example, if every child up to tv_total_time is present but view_card is absent, id holds
    // R.id.view_card and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
