/*
 * Wraps an item_news_recommend_club_content_rv view whose root is itself the RecyclerView, so bind
 * needs no child lookups and never reports a missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;

// Binding wrapper that exposes the views of the item_news_recommend_club_content_rv layout by id.
public final class ItemNewsRecommendClubContentRvBinding implements ViewBinding {
  @NonNull
  private final DnRecyclerView rootView;

  /**
   * Same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final DnRecyclerView recyclerView;

  private ItemNewsRecommendClubContentRvBinding(@NonNull DnRecyclerView rootView,
      @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsRecommendClubContentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsRecommendClubContentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so the inflater returns the RecyclerView itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_news_recommend_club_content_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsRecommendClubContentRvBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    } else {
      // Throws ClassCastException if the root is not a DnRecyclerView.
      return new ItemNewsRecommendClubContentRvBinding((DnRecyclerView) rootView, (DnRecyclerView) rootView);
    }
  }
}
