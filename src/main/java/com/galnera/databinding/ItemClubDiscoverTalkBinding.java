/*
 * Binds the item_club_discover_talk layout: a ConstraintLayout root with eight required children,
 * which are one image view, six text views and one plain view. inflate produces the root without
 * letting the inflater attach it, adds it to the parent if asked, and calls bind. bind finds each
 * child by id in a fixed order and throws with the first missing id's name, so a returned binding
 * always has every field set. bind can also wrap a view that came from elsewhere, under the same
 * checks.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemClubDiscoverTalkBinding implements ViewBinding {
  /**
   * Exposed through getRoot as ConstraintLayout. bind's cast fails with a ClassCastException if
   * the layout's top element is not of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnImageView ivInteraction;

  @NonNull
  public final DnTextView tvClubFrom;

  @NonNull
  public final DnTextView tvComment;

  @NonNull
  public final DnTextView tvInteraction;

  @NonNull
  public final DnTextView tvLabel;

  @NonNull
  public final DnTextView tvParticipants;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnView viewInteraction;

  /**
   * Private, so the only route to an instance is bind, which rejects any tree missing one of the
   * eight children.
   */
  private ItemClubDiscoverTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnImageView ivInteraction, @NonNull DnTextView tvClubFrom,
      @NonNull DnTextView tvComment, @NonNull DnTextView tvInteraction, @NonNull DnTextView tvLabel,
      @NonNull DnTextView tvParticipants, @NonNull DnTextView tvTitle,
      @NonNull DnView viewInteraction) {
    this.rootView = rootView;
    this.ivInteraction = ivInteraction;
    this.tvClubFrom = tvClubFrom;
    this.tvComment = tvComment;
    this.tvInteraction = tvInteraction;
    this.tvLabel = tvLabel;
    this.tvParticipants = tvParticipants;
    this.tvTitle = tvTitle;
    this.viewInteraction = viewInteraction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubDiscoverTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDiscoverTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the item root itself. That is the view bind
    // needs, whereas attaching here would return the parent.
    View root = inflater.inflate(R.layout.item_club_discover_talk, parent, false);
    // The caller must pass a non-null parent when asking to attach, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDiscoverTalkBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the view that was not found, which the error path
    // after the block relies on.
    missingId: {
      id = R.id.iv_interaction;
      // The result is cast to the variable's type. A child with this id of another class raises a
      // ClassCastException rather than returning null.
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

      id = R.id.tv_interaction;
      DnTextView tvInteraction = ViewBindings.findChildViewById(rootView, id);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_participants;
      DnTextView tvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipants == null) {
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

      // Runs only after all eight lookups succeed. Several arguments share the type DnTextView, so
      // their order must match the constructor's parameter order.
      return new ItemClubDiscoverTalkBinding((ConstraintLayout) rootView, ivInteraction,
          tvClubFrom, tvComment, tvInteraction, tvLabel, tvParticipants, tvTitle, viewInteraction);
    }
    // For example, if tv_label is the first id that cannot be found, the four views before it are
    // discarded and the message names tv_label's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
