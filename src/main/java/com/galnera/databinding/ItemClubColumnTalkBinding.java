/*
 * Binds the item_club_column_talk layout: a ConstraintLayout root with seven required children,
 * which are one image view, two plain views and four text views. The three-argument inflate
 * creates the root without attaching it, adds it to the parent if asked, and hands it to bind.
 * bind looks up the children in a fixed order. It either returns a complete binding or throws with
 * the name of the first id it could not find, so a binding never holds a null child.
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

public final class ItemClubColumnTalkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is the platform ConstraintLayout rather
   * than a Dn variant, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnImageView ivInteraction;

  @NonNull
  public final DnView lineView;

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

  private ItemClubColumnTalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnImageView ivInteraction, @NonNull DnView lineView,
      @NonNull DnTextView tvInteraction, @NonNull DnTextView tvParticipants,
      @NonNull DnTextView tvTime, @NonNull DnTextView tvTitle, @NonNull DnView viewInteraction) {
    this.rootView = rootView;
    this.ivInteraction = ivInteraction;
    this.lineView = lineView;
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

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_
   * attributes on the root element are not applied and the root is not attached anywhere.
   */
  @NonNull
  public static ItemClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here would make inflate return the parent instead of the inflated root. Passing
    // false keeps root as the view that bind expects.
    View root = inflater.inflate(R.layout.item_club_column_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubColumnTalkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // return.
    missingId: {
      id = R.id.iv_interaction;
      // The lookup's generic result takes the declared type of the variable, so a child of a
      // different class fails with a ClassCastException rather than giving null.
      DnImageView ivInteraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInteraction == null) {
        break missingId;
      }

      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      // Reached only when all seven lookups succeed. The cast requires the root view to be a
      // ConstraintLayout.
      return new ItemClubColumnTalkBinding((ConstraintLayout) rootView, ivInteraction, lineView,
          tvInteraction, tvParticipants, tvTime, tvTitle, viewInteraction);
    }
    // getResourceName turns the int in id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
