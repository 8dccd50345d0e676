/*
 * Binds the list_item_choicev2_event_title layout, whose DnLinearLayout root holds one required
 * view, tv_more. inflate expands the layout, and bind checks for that view before building the
 * binding.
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

public final class ListItemChoicev2EventTitleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView tvMore;

  /**
   * Stores the root and tv_more. It is reachable only through bind, which has already rejected a
   * null tv_more.
   */
  private ListItemChoicev2EventTitleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoicev2EventTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoicev2EventTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root for bind, with parent used only for layout
    // parameters; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_choicev2_event_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoicev2EventTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the first missing ID, which is then reported.
    int id;
    // With a single lookup, the error path below can only ever report tv_more.
    missingId: {
      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a DnLinearLayout; any other type throws
      // ClassCastException.
      return new ListItemChoicev2EventTitleBinding((DnLinearLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
