/*
 * Wraps the dialog_club_column_subscribe layout and keeps typed references to its root and four
 * looked-up children, so callers do not repeat id lookups. Both inflate overloads end in bind.
 * bind resolves each required id and returns a complete binding, or throws naming the first id it
 * could not find. The root must be a DnLinearLayout, and it is exposed twice: through getRoot and
 * as the public rootView field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClubColumnSubscribeBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView_;

  @NonNull
  public final BaseRecyclerView recyclerView;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so it is the same
   * reference that getRoot returns.
   */
  @NonNull
  public final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvConfirm;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTitle;

  private DialogClubColumnSubscribeBinding(@NonNull DnLinearLayout rootView_,
      @NonNull BaseRecyclerView recyclerView, @NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvConfirm, @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogClubColumnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubColumnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params from it. Attaching is done by
    // hand below so the binding can still be returned, and an attachToParent of true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_club_column_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubColumnSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after recyclerView is found, so a layout without recyclerView fails
      // with the missing-view error below and not with a ClassCastException.
      DnLinearLayout rootView_ = (DnLinearLayout) rootView;

      id = R.id.tv_confirm;
      DnTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogClubColumnSubscribeBinding((DnLinearLayout) rootView, recyclerView, rootView_,
          tvConfirm, tvDesc, tvTitle);
    }
    // Only the first miss is reported: if tv_desc and tv_title are both absent, the message names
    // tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
