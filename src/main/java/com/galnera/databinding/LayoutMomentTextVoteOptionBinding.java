/*
 * Binds one vote option row from layout_moment_text_vote_option, whose DnFrameLayout root holds a
 * letter label, an option name and a background view. inflate creates the tree and hands it to
 * bind. bind finds the three children by id in order, and it throws a NullPointerException naming
 * the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentTextVoteOptionBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnTextView tvLetterLabel;

  @NonNull
  public final DnTextView tvVoteOptionName;

  @NonNull
  public final BaseView viewVoteOptionBg;

  /**
   * Reached only from bind after all three lookups succeed, so no field is null.
   */
  private LayoutMomentTextVoteOptionBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnTextView tvLetterLabel, @NonNull DnTextView tvVoteOptionName,
      @NonNull BaseView viewVoteOptionBg) {
    this.rootView = rootView;
    this.tvLetterLabel = tvLetterLabel;
    this.tvVoteOptionName = tvVoteOptionName;
    this.viewVoteOptionBg = viewVoteOptionBg;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMomentTextVoteOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given parent layout params; the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMomentTextVoteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the option root itself; if
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_moment_text_vote_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated by other code, provided its root is a DnFrameLayout.
   */
  @NonNull
  public static LayoutMomentTextVoteOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order tv_letter_label, tv_vote_option_name, view_vote_option_bg, and id
    // tracks the current one, so the error names the first that is absent.
    missingId: {
      id = R.id.tv_letter_label;
      DnTextView tvLetterLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterLabel == null) {
        break missingId;
      }

      id = R.id.tv_vote_option_name;
      DnTextView tvVoteOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteOptionName == null) {
        break missingId;
      }

      id = R.id.view_vote_option_bg;
      BaseView viewVoteOptionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVoteOptionBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a DnFrameLayout.
      return new LayoutMomentTextVoteOptionBinding((DnFrameLayout) rootView, tvLetterLabel,
          tvVoteOptionName, viewVoteOptionBg);
    }
    // Only reached by a break; the numeric id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
