/*
 * Exposes the list and two text views of the item_related_important_changes layout as typed fields
 * under its DnConstraintLayout root. inflate builds the view tree and passes it to bind, which
 * finds each child by id. bind either returns a full binding or throws, so no field of a returned
 * binding is null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

public final class ItemRelatedImportantChangesBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvRelatedImportantChange;

  private ItemRelatedImportantChangesBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvMore,
      @NonNull DnTextView tvRelatedImportantChange) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvRelatedImportantChange = tvRelatedImportantChange;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedImportantChangesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, because there is no parent
    // type to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedImportantChangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_important_changes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedImportantChangesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the child that was not found.
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      DnTextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_related_important_change;
      DnTextView tvRelatedImportantChange = ViewBindings.findChildViewById(rootView,
          R.id.tv_related_important_change);
      if (tvRelatedImportantChange == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a DnConstraintLayout
      // throws ClassCastException.
      return new ItemRelatedImportantChangesBinding((DnConstraintLayout) rootView, recyclerView,
          tvMore, tvRelatedImportantChange);
    }
    // getResourceName gives a name of the form package:id/tv_more, so a missing tv_more produces a
    // message ending in id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
