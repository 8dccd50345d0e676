/*
 * Binds the item_search_result_page_corporation layout to typed, non-null fields: a linear-layout
 * root holding a 'more' row, a recycler list, an empty-state text, title and VIP tag texts, and a
 * view. Both inflate overloads end in bind, which looks up every child by id and only then calls
 * the private constructor. An instance therefore exists only when all six children were found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchResultPageCorporationBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnLinearLayout llMoreCorporation;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnTextView tvEmpty;

  @NonNull
  public final DnTextView tvTitle;

  @NonNull
  public final DnTextView tvVipTag;

  @NonNull
  public final DnView viewVer;

  private ItemSearchResultPageCorporationBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout llMoreCorporation, @NonNull DnRecyclerView recyclerView,
      @NonNull DnTextView tvEmpty, @NonNull DnTextView tvTitle, @NonNull DnTextView tvVipTag,
      @NonNull DnView viewVer) {
    this.rootView = rootView;
    this.llMoreCorporation = llMoreCorporation;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvVipTag = tvVipTag;
    this.viewVer = viewVer;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultPageCorporationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultPageCorporationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the new root rather than the
    // parent, and bind needs that root. The parent, when given, still supplies layout params.
    // attachToParent may only be true with a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_page_corporation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultPageCorporationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first id that was not
    // found. For example, if tv_title is absent, the three earlier lookups succeeded and the error
    // names tv_title.
    missingId: {
      id = R.id.ll_more_corporation;
      DnLinearLayout llMoreCorporation = ViewBindings.findChildViewById(rootView, id);
      if (llMoreCorporation == null) {
        break missingId;
      }

      id = R.id.recycler_View;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      DnTextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      id = R.id.view_ver;
      DnView viewVer = ViewBindings.findChildViewById(rootView, id);
      if (viewVer == null) {
        break missingId;
      }

      // The root must itself be a DnLinearLayout; any other root type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new ItemSearchResultPageCorporationBinding((DnLinearLayout) rootView,
          llMoreCorporation, recyclerView, tvEmpty, tvTitle, tvVipTag, viewVer);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
