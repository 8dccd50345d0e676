/*
 * Binds the layout_header_club_column_talk layout to typed fields. inflate loads the layout and
 * hands its root to bind. bind finds a divider view, a notification switch and two text views by
 * id, and throws as soon as one is absent. The root must be a DnConstraintLayout, because bind
 * casts it without a check.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnSwitchCompat;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderClubColumnTalkBinding implements ViewBinding {

  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnSwitchCompat switchNotify;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvNoticeTitle;

  private LayoutHeaderClubColumnTalkBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnView lineView, @NonNull DnSwitchCompat switchNotify, @NonNull DnTextView tvDesc,
      @NonNull DnTextView tvNoticeTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.switchNotify = switchNotify;
    this.tvDesc = tvDesc;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderClubColumnTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the layout's own root instead of parent, so bind gets the view it expects.
    View root = inflater.inflate(R.layout.layout_header_club_column_talk, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderClubColumnTalkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so on a break id names exactly the view that
    // failed. For example, if line_view and switch_notify are found but tv_desc is not, id holds
    // R.id.tv_desc and the later checks never run.
    missingId: {
      id = R.id.line_view;
      DnView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      DnSwitchCompat switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      DnTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The two DnTextView arguments share a type, so
      // swapping their order would compile but bind the wrong views.
      return new LayoutHeaderClubColumnTalkBinding((DnConstraintLayout) rootView, lineView,
          switchNotify, tvDesc, tvNoticeTitle);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/tv_desc, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
