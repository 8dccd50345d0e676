/*
 * Builds a typed view holder for dialog_club_column_layout: a DnLinearLayout root holding a
 * DnTextView. bind exposes the root both privately, through getRoot, and publicly as rootView. It
 * then looks up tv_title and throws a NullPointerException naming that ID if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClubColumnLayoutBinding implements ViewBinding {
  /**
   * The object getRoot returns. It refers to the same view as the public rootView field.
   */
  @NonNull
  private final DnLinearLayout rootView_;

  @NonNull
  public final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvTitle;

  private DialogClubColumnLayoutBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout rootView1, @NonNull DnTextView tvTitle) {
    this.rootView_ = rootView;
    this.rootView = rootView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogClubColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root. addView attaches it only
    // on request.
    View root = inflater.inflate(R.layout.dialog_club_column_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubColumnLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      // rootView1 is the cast root itself, so only the tv_title lookup can reach the error path. A
      // root of another type throws ClassCastException here.
      DnLinearLayout rootView1 = (DnLinearLayout) rootView;

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogClubColumnLayoutBinding((DnLinearLayout) rootView, rootView1, tvTitle);
    }
    // Because tv_title is the only looked-up ID, it is the one named in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
