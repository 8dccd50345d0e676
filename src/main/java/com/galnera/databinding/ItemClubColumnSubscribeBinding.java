/*
 * Binds the item_club_column_subscribe layout to typed references for its root and three required
 * child views, so callers can reach them without repeated lookups. Either inflate overload creates
 * the root view and passes it to bind. bind finds each child by id and builds the holder, and it
 * can also wrap a view that was inflated elsewhere. A binding cannot be changed once it is built,
 * and every view it holds comes from the same inflated tree.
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

public final class ItemClubColumnSubscribeBinding implements ViewBinding {
  /**
   * bind casts the inflated view to this type, so the top element of the layout must be a
   * DnConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnView lineView;

  @NonNull
  public final DnSwitchCompat switchNotify;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ItemClubColumnSubscribeBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnView lineView, @NonNull DnSwitchCompat switchNotify,
      @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.switchNotify = switchNotify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubColumnSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubColumnSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, and a true attachToParent needs a non-null parent because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_club_column_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubColumnSubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if line_view and switch_notify are found but tv_title is not, the
    // exception names tv_title.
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

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemClubColumnSubscribeBinding((DnConstraintLayout) rootView, lineView,
          switchNotify, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
