/*
 * Holds typed references into the fragment_topic_article layout: its DnFrameLayout root, a
 * DnMultiStateLayout and a BaseRecyclerView. Both inflate overloads end in bind, which looks up
 * each required child by ID and either builds the holder or throws, naming the first child it
 * could not find. Every field is final and set once, so a holder stays tied to the one tree it was
 * bound to.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTopicArticleBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvArticle;

  private FragmentTopicArticleBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvArticle) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvArticle = rvArticle;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, but it returns the
    // new root rather than parent, and bind needs that root. Attaching happens separately below
    // and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_topic_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicArticleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return. id keeps the last ID tried, so a layout
    // without rv_article gives a message ending in id/rv_article.
    missingId: {
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_article;
      BaseRecyclerView rvArticle = ViewBindings.findChildViewById(rootView, id);
      if (rvArticle == null) {
        break missingId;
      }

      return new FragmentTopicArticleBinding((DnFrameLayout) rootView, multiStateLayout,
          rvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
