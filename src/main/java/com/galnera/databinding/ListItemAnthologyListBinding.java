/*
 * Binds the list_item_anthology_list layout, whose DnLinearLayout root holds a tag container, a
 * HorizontalRecyclerView and two text views. Both inflate overloads send the inflated root through
 * bind. bind finds the four children by id in order and builds the holder only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnLinearLayout;

public final class ListItemAnthologyListBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final FrameLayout flExtraTagNormal;

  @NonNull
  public final HorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTag;

  private ListItemAnthologyListBinding(@NonNull DnLinearLayout rootView,
      @NonNull FrameLayout flExtraTagNormal, @NonNull HorizontalRecyclerView recyclerView,
      @NonNull TextView tvMore, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flExtraTagNormal = flExtraTagNormal;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAnthologyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAnthologyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the DnLinearLayout root. The optional addView below
    // attaches it to parent.
    View root = inflater.inflate(R.layout.list_item_anthology_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAnthologyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_extra_tag_normal;
      FrameLayout flExtraTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (flExtraTagNormal == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others. The lookup's generic result is cast to
      // HorizontalRecyclerView here, so a different view class under this id throws
      // ClassCastException.
      id = R.id.recyclerView;
      HorizontalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout only at this point, after all child lookups. A root of
      // another class fails here even when every child was found.
      return new ListItemAnthologyListBinding((DnLinearLayout) rootView, flExtraTagNormal,
          recyclerView, tvMore, tvTag);
    }
    // The break leaves id holding the failed lookup's id, which becomes the "package:type/entry"
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
