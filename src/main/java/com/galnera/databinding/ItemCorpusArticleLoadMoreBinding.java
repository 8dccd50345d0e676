/*
 * Binds the load-more footer row for corpus articles, a FrameLayout holding a ProgressBar and a
 * text view. inflate creates the layout, and bind looks up pb and then tv_load_more. It returns a
 * binding only when both exist and otherwise throws with the resource name of the first id that is
 * missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCorpusArticleLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvLoadMore;

  private ItemCorpusArticleLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pb,
      @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCorpusArticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCorpusArticleLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced to false. The addView below
    // then attaches the root once, and only when requested.
    View root = inflater.inflate(R.layout.item_corpus_article_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCorpusArticleLoadMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Because pb is checked first, a layout missing both children reports pb. tv_load_more is
    // named only when the progress bar is present.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      TextView tvLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding fits only a layout whose root is a
      // FrameLayout or a subclass of it.
      return new ItemCorpusArticleLoadMoreBinding((FrameLayout) rootView, pb, tvLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
