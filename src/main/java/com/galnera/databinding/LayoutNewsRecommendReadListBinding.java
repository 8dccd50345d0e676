/*
 * Binds the layout_news_recommend_read_list layout, whose root is a MultiStateLayout from the
 * multistatelayout library, to typed fields for a FrameLayout, a ProgressBar, a RecyclerView and
 * two TextViews. inflate builds the tree and passes it to bind, which can also take a root
 * inflated elsewhere. bind finds every child before the constructor runs, so no field is null. The
 * root is exposed both through getRoot() and as multiStateLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsRecommendReadListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final FrameLayout flChangeBatch;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvChangeBatch;

  @NonNull
  public final TextView tvTag;

  private LayoutNewsRecommendReadListBinding(@NonNull MultiStateLayout rootView,
      @NonNull FrameLayout flChangeBatch, @NonNull MultiStateLayout multiStateLayout,
      @NonNull ProgressBar pb, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvChangeBatch, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.flChangeBatch = flChangeBatch;
    this.multiStateLayout = multiStateLayout;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.tvChangeBatch = tvChangeBatch;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsRecommendReadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsRecommendReadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; attachment happens in the addView call below, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_news_recommend_read_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsRecommendReadListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // This lookup runs before the root cast. A missing fl_change_batch is therefore reported as
      // NullPointerException even if the root is not a MultiStateLayout.
      id = R.id.fl_change_batch;
      FrameLayout flChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (flChangeBatch == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, but only after fl_change_batch has
      // been found.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The inferred generic type means a view with id recycler_view that is not a RecyclerView
      // throws ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_change_batch;
      TextView tvChangeBatch = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBatch == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      // Example: if every child except tv_tag exists, id holds R.id.tv_tag at the break, and the
      // message names tv_tag.
      if (tvTag == null) {
        break missingId;
      }

      return new LayoutNewsRecommendReadListBinding((MultiStateLayout) rootView, flChangeBatch,
          multiStateLayout, pb, recyclerView, tvChangeBatch, tvTag);
    }
    // The id still holds the value set just before the failed lookup; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
