/*
 * Binds the item_search_search_result_article layout to typed, non-null fields: four text views, a
 * content linear layout and a line view under a linear-layout root. Both inflate overloads end in
 * bind, which looks up the six children by id in field order. It builds the instance only when
 * none of them is missing.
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
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchSearchResultArticleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnTextView homeItemComefrom;

  @NonNull
  public final DnTextView homeItemContent;

  @NonNull
  public final DnTextView homeItemTime;

  @NonNull
  public final DnTextView homeItemTitle;

  @NonNull
  public final DnLinearLayout layoutContent;

  @NonNull
  public final DnView viewLine;

  private ItemSearchSearchResultArticleBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnTextView homeItemComefrom, @NonNull DnTextView homeItemContent,
      @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle,
      @NonNull DnLinearLayout layoutContent, @NonNull DnView viewLine) {
    this.rootView = rootView;
    this.homeItemComefrom = homeItemComefrom;
    this.homeItemContent = homeItemContent;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.layoutContent = layoutContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSearchResultArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater hands back the new root for bind. With attachToParent true,
    // the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_search_result_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSearchResultArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    // Lookup order is fixed and id tracks the view being searched, so a break reports the first
    // absent child. If home_item_time is missing after the comefrom and content texts were found,
    // the message names home_item_time.
    missingId: {
      id = R.id.home_item_comefrom;
      DnTextView homeItemComefrom = ViewBindings.findChildViewById(rootView, id);
      if (homeItemComefrom == null) {
        break missingId;
      }

      id = R.id.home_item_content;
      DnTextView homeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (homeItemContent == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      DnLinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.view_line;
      DnView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast expects the layout root to be a DnLinearLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSearchSearchResultArticleBinding((DnLinearLayout) rootView, homeItemComefrom,
          homeItemContent, homeItemTime, homeItemTitle, layoutContent, viewLine);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
