/*
 * inflate builds item_news_discuss, and bind looks up its list, see-all row and single-card frame,
 * returning a binding that holds them and the root. All three are required: the first one missing
 * stops the lookup and throws with its resource name. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;

/**
 * Binds item_news_discuss: the moment-live cards of the home feed, as a list or as one card.
 */
public final class ItemNewsDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout llSeeAll;

  @NonNull
  public final FrameLayout flSingleDiscuss;

  private ItemNewsDiscussBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llSeeAll, @NonNull FrameLayout flSingleDiscuss) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.llSeeAll = llSeeAll;
    this.flSingleDiscuss = flSingleDiscuss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the layout params without attaching; the root is
    // added only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_news_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDiscussBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id keeps the last one tried: a missing ll_see_all, for
    // example, breaks out with id at R.id.ll_see_all, and the message names it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ll_see_all;
      LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSeeAll == null) {
        break missingId;
      }

      id = R.id.fl_single_discuss;
      FrameLayout flSingleDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (flSingleDiscuss == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws.
      return new ItemNewsDiscussBinding((LinearLayout) rootView, recyclerView, llSeeAll, flSingleDiscuss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
