/*
 * Inflates item_moment_brief, whose root is a DnLinearLayout, and binds its list and two text
 * views by id into final fields that callers read directly. inflate delegates to bind, which
 * either returns a fully populated instance or throws, naming the first id it could not find.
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

public final class ItemMomentBriefBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Only the reference is stored here; nothing in this class sets the list's adapter or contents.
   */
  @NonNull
  public final BaseRecyclerView rvList;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvName;

  private ItemMomentBriefBinding(@NonNull DnLinearLayout rootView,
      @NonNull BaseRecyclerView rvList, @NonNull DnTextView tvMore, @NonNull DnTextView tvName) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root; the addView that
    // follows attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBriefBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_list, then tv_more, then tv_name; a break jumps past the return to the throw,
    // with id still set to the view that failed.
    missingId: {
      id = R.id.rv_list;
      BaseRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of another class fails with
      // ClassCastException only once every id has been found.
      return new ItemMomentBriefBinding((DnLinearLayout) rootView, rvList, tvMore, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
