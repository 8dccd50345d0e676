/*
 * Wraps the item_related_values_list layout: a DnConstraintLayout root with a DnRecyclerView and
 * two DnTextView children. The structure matches the important-changes item, but the layout and
 * the third view id differ. inflate produces the views and bind resolves every child, throwing at
 * the first one that is absent. Callers get either a complete binding or an exception.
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

public final class ItemRelatedValuesListBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvMore;

  @NonNull
  public final DnTextView tvRelatedValuesList;

  private ItemRelatedValuesListBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvMore,
      @NonNull DnTextView tvRelatedValuesList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvRelatedValuesList = tvRelatedValuesList;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedValuesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedValuesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params. When attachment is asked for, it
    // goes through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_related_values_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedValuesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the error code below, carrying the id set just
    // before it.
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

      id = R.id.tv_related_values_list;
      DnTextView tvRelatedValuesList = ViewBindings.findChildViewById(rootView,
          R.id.tv_related_values_list);
      if (tvRelatedValuesList == null) {
        break missingId;
      }

      // Reached only after recyclerView, tv_more and tv_related_values_list were all found.
      return new ItemRelatedValuesListBinding((DnConstraintLayout) rootView, recyclerView, tvMore,
          tvRelatedValuesList);
    }
    // An absent tv_more, for example, gives a message ending in id/tv_more, because
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
