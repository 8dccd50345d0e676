/*
 * Wraps the item_club_talk layout, whose root is a ConstraintLayout, and exposes ten required
 * child views as typed final fields. inflate builds the tree and calls bind. bind looks each child
 * up by id in a fixed order and hands the results to the private constructor, or throws an
 * exception naming the first id it cannot find. Instances share no state, and each binding only
 * holds references into one view tree.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set only by the private constructor, so once bind returns a binding, it
 * never changes which views it refers to.
 */
public final class ItemClubTalkBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other fields, it is not found by a lookup but cast from
   * the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseConstraintLayout clCreatorText;

  @NonNull
  public final DnImageView ivInteraction;

  @NonNull
  public final DnTextView tvClubFrom;

  @NonNull
  public final DnTextView tvComment;

  @NonNull
  public final DnTextView tvCreatorText;

  @NonNull
  public final DnTextView tvInteraction;

  @NonNull
  public final DnTextView tvParticipants;

  @NonNull
  public final DnTextView tvTime;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewInteraction;

  /**
   * Parameter order must match the call in bind: seven of the ten children are DnTextView, so
   * swapped arguments would still compile but bind the wrong views.
   */
  private ItemClubTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseConstraintLayout clCreatorText, @NonNull DnImageView ivInteraction,
      @NonNull DnTextView tvClubFrom, @NonNull DnTextView tvComment,
      @NonNull DnTextView tvCreatorText, @NonNull DnTextView tvInteraction,
      @NonNull DnTextView tvParticipants, @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle,
      @NonNull DnView viewInteraction) {
    this.rootView = rootView;
    this.clCreatorText = clCreatorText;
    this.ivInteraction = ivInteraction;
    this.tvClubFrom = tvClubFrom;
    this.tvComment = tvComment;
    this.tvCreatorText = tvCreatorText;
    this.tvInteraction = tvInteraction;
    this.tvParticipants = tvParticipants;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewInteraction = viewInteraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent, while the actual attachment is left to the next step. A true attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_club_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id not found stops the search. For example, if tv_time is missing, the seven lookups
   * before it succeed, id still holds R.id.tv_time after the break, and the exception names that
   * resource, while tv_title and view_interaction go unchecked.
   */
  @NonNull
  public static ItemClubTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_creator_text;
      BaseConstraintLayout clCreatorText = ViewBindings.findChildViewById(rootView, id);
      if (clCreatorText == null) {
        break missingId;
      }

      id = R.id.iv_interaction;
      DnImageView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.tv_club_from;
      DnTextView tvClubFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvClubFrom == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      DnTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_creator_text;
      DnTextView tvCreatorText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorText == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      DnTextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      DnTextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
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

      id = R.id.view_interaction;
      DnView viewInteraction = ViewBindings.findChildViewById(rootView, id);
      if (viewInteraction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, but it runs only
      // after all ten lookups have succeeded, so a missing child is always reported first.
      return new ItemClubTalkBinding((ConstraintLayout) rootView, clCreatorText, ivInteraction,
          tvClubFrom, tvComment, tvCreatorText, tvInteraction, tvParticipants, tvTime, tvTitle,
          viewInteraction);
    }
    // Converts the numeric id to its resource name for the message, so a failure identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
