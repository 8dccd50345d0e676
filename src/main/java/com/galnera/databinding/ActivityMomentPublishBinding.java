/*
 * Binds the activity_moment_publish layout to typed, final view references. The static inflate
 * methods build the view tree from that layout resource and always hand its root to bind. bind
 * looks up twenty required descendants by resource ID and stops at the first one it cannot find.
 * Otherwise it passes all of them, with the root, to the private constructor, which stores each in
 * a final field once.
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
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseScrollView;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityMomentPublishBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type is narrowed to
   * DnLinearLayout instead of View.
   */
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Each public field below is non-null on any constructed binding, because bind throws before
   * construction if any of these views is missing, so callers can use them without null checks.
   */
  @NonNull
  public final DnEditText editTop;

  @NonNull
  public final DnEditText editToupiao1;

  @NonNull
  public final DnEditText editToupiao2;

  @NonNull
  public final DnEditText editToupiao3;

  @NonNull
  public final DnEditText editToupiao4;

  @NonNull
  public final DnEditText editYuanwen;

  @NonNull
  public final FrameLayout flLinkAll;

  @NonNull
  public final FrameLayout flVoteAll;

  @NonNull
  public final ImageView publishToupiao;

  @NonNull
  public final ImageView publishYuanwen;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final BaseScrollView scrollview;

  @NonNull
  public final DnTextView textBack;

  @NonNull
  public final DnTextView textPublish;

  @NonNull
  public final LinearLayout toupiaoAll;

  @NonNull
  public final DnTextView toupiaoWarning1;

  @NonNull
  public final DnTextView toupiaoWarning2;

  @NonNull
  public final DnTextView toupiaoWarning3;

  @NonNull
  public final DnTextView toupiaoWarning4;

  @NonNull
  public final DnTextView tvContentWarning;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor stores them as given and does no checking of its own.
   */
  private ActivityMomentPublishBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnEditText editTop, @NonNull DnEditText editToupiao1,
      @NonNull DnEditText editToupiao2, @NonNull DnEditText editToupiao3,
      @NonNull DnEditText editToupiao4, @NonNull DnEditText editYuanwen,
      @NonNull FrameLayout flLinkAll, @NonNull FrameLayout flVoteAll,
      @NonNull ImageView publishToupiao, @NonNull ImageView publishYuanwen,
      @NonNull BaseRecyclerView recyclerView, @NonNull BaseScrollView scrollview,
      @NonNull DnTextView textBack, @NonNull DnTextView textPublish,
      @NonNull LinearLayout toupiaoAll, @NonNull DnTextView toupiaoWarning1,
      @NonNull DnTextView toupiaoWarning2, @NonNull DnTextView toupiaoWarning3,
      @NonNull DnTextView toupiaoWarning4, @NonNull DnTextView tvContentWarning) {
    this.rootView = rootView;
    this.editTop = editTop;
    this.editToupiao1 = editToupiao1;
    this.editToupiao2 = editToupiao2;
    this.editToupiao3 = editToupiao3;
    this.editToupiao4 = editToupiao4;
    this.editYuanwen = editYuanwen;
    this.flLinkAll = flLinkAll;
    this.flVoteAll = flVoteAll;
    this.publishToupiao = publishToupiao;
    this.publishYuanwen = publishYuanwen;
    this.recyclerView = recyclerView;
    this.scrollview = scrollview;
    this.textBack = textBack;
    this.textPublish = textPublish;
    this.toupiaoAll = toupiaoAll;
    this.toupiaoWarning1 = toupiaoWarning1;
    this.toupiaoWarning2 = toupiaoWarning2;
    this.toupiaoWarning3 = toupiaoWarning3;
    this.toupiaoWarning4 = toupiaoWarning4;
    this.tvContentWarning = tvContentWarning;
  }

  /**
   * Returns the same root object that bind received, cast there to the concrete layout type.
   */
  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; a given parent only
    // supplies layout parameters, and attaching is done by the explicit addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_moment_publish, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DnLinearLayout, otherwise the cast before construction throws
   * ClassCastException; the twenty children only need to carry the checked IDs somewhere below it.
   */
  @NonNull
  public static ActivityMomentPublishBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id lives outside the labelled block so that, after a break, it still holds the ID of the
    // lookup that just failed.
    missingId: {
      // Lookups run in field order, so only the first missing ID in this order is reported; if
      // both edit_toupiao2 and text_back are absent, the message names edit_toupiao2.
      id = R.id.edit_top;
      DnEditText editTop = ViewBindings.findChildViewById(rootView, id);
      if (editTop == null) {
        break missingId;
      }

      id = R.id.edit_toupiao1;
      DnEditText editToupiao1 = ViewBindings.findChildViewById(rootView, id);
      if (editToupiao1 == null) {
        break missingId;
      }

      id = R.id.edit_toupiao2;
      DnEditText editToupiao2 = ViewBindings.findChildViewById(rootView, id);
      if (editToupiao2 == null) {
        break missingId;
      }

      id = R.id.edit_toupiao3;
      DnEditText editToupiao3 = ViewBindings.findChildViewById(rootView, id);
      if (editToupiao3 == null) {
        break missingId;
      }

      id = R.id.edit_toupiao4;
      DnEditText editToupiao4 = ViewBindings.findChildViewById(rootView, id);
      if (editToupiao4 == null) {
        break missingId;
      }

      id = R.id.edit_yuanwen;
      DnEditText editYuanwen = ViewBindings.findChildViewById(rootView, id);
      if (editYuanwen == null) {
        break missingId;
      }

      id = R.id.fl_link_all;
      FrameLayout flLinkAll = ViewBindings.findChildViewById(rootView, id);
      if (flLinkAll == null) {
        break missingId;
      }

      id = R.id.fl_vote_all;
      FrameLayout flVoteAll = ViewBindings.findChildViewById(rootView, id);
      if (flVoteAll == null) {
        break missingId;
      }

      id = R.id.publish_toupiao;
      ImageView publishToupiao = ViewBindings.findChildViewById(rootView, id);
      if (publishToupiao == null) {
        break missingId;
      }

      id = R.id.publish_yuanwen;
      ImageView publishYuanwen = ViewBindings.findChildViewById(rootView, id);
      if (publishYuanwen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      BaseScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_back;
      DnTextView textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      id = R.id.text_publish;
      DnTextView textPublish = ViewBindings.findChildViewById(rootView, id);
      if (textPublish == null) {
        break missingId;
      }

      id = R.id.toupiao_all;
      LinearLayout toupiaoAll = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoAll == null) {
        break missingId;
      }

      id = R.id.toupiao_warning1;
      DnTextView toupiaoWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoWarning1 == null) {
        break missingId;
      }

      id = R.id.toupiao_warning2;
      DnTextView toupiaoWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoWarning2 == null) {
        break missingId;
      }

      id = R.id.toupiao_warning3;
      DnTextView toupiaoWarning3 = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoWarning3 == null) {
        break missingId;
      }

      id = R.id.toupiao_warning4;
      DnTextView toupiaoWarning4 = ViewBindings.findChildViewById(rootView, id);
      if (toupiaoWarning4 == null) {
        break missingId;
      }

      id = R.id.tv_content_warning;
      DnTextView tvContentWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWarning == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned a view; the argument order must match the
      // constructor's parameter order.
      return new ActivityMomentPublishBinding((DnLinearLayout) rootView, editTop, editToupiao1,
          editToupiao2, editToupiao3, editToupiao4, editYuanwen, flLinkAll, flVoteAll,
          publishToupiao, publishYuanwen, recyclerView, scrollview, textBack, textPublish,
          toupiaoAll, toupiaoWarning1, toupiaoWarning2, toupiaoWarning3, toupiaoWarning4,
          tvContentWarning);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, such as one
    // ending in id/edit_toupiao2, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at binding time, instead of later
    // at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
