/*
 * Binds the item_news_corpus_item layout, a BaseFrameLayout root containing a corpus content area
 * and a separate not_interested area. Callers receive six typed children: two layouts, a
 * BaseRecyclerView and three DnTextViews. The inflate overloads build the tree and call bind. bind
 * performs six ordered id lookups and builds the holder only when all of them succeed. Otherwise
 * it throws, naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsCorpusItemBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseConstraintLayout corpusLayout;

  @NonNull
  public final BaseFrameLayout notInterestedLayout;

  @NonNull
  public final BaseRecyclerView rvCorpusContent;

  @NonNull
  public final DnTextView tvCorpusTitle;

  @NonNull
  public final DnTextView tvNotInterested;

  @NonNull
  public final DnTextView tvSeeAll;

  /**
   * Reachable only through bind. The three DnTextView parameters share a type, so their position
   * must match the order in the return statement of bind.
   */
  private ItemNewsCorpusItemBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseConstraintLayout corpusLayout,
      @NonNull BaseFrameLayout notInterestedLayout,
      @NonNull BaseRecyclerView rvCorpusContent, @NonNull DnTextView tvCorpusTitle,
      @NonNull DnTextView tvNotInterested, @NonNull DnTextView tvSeeAll) {
    this.rootView = rootView;
    this.corpusLayout = corpusLayout;
    this.notInterestedLayout = notInterestedLayout;
    this.rvCorpusContent = rvCorpusContent;
    this.tvCorpusTitle = tvCorpusTitle;
    this.tvNotInterested = tvNotInterested;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsCorpusItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and therefore no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsCorpusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but leaves attaching to
    // the addView below. That call needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_corpus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsCorpusItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so when a null result triggers the break, the code after
    // the block can name that exact view. Lookups follow field order, from corpus_layout down to
    // tv_see_all.
    missingId: {
      id = R.id.corpus_layout;
      BaseConstraintLayout corpusLayout = ViewBindings.findChildViewById(rootView, id);
      if (corpusLayout == null) {
        break missingId;
      }

      id = R.id.not_interested_layout;
      BaseFrameLayout notInterestedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedLayout == null) {
        break missingId;
      }

      id = R.id.rv_corpus_content;
      // rvCorpusContent is typed as BaseRecyclerView, so the view under rv_corpus_content must be
      // that class or a subclass for the assignment to succeed.
      BaseRecyclerView rvCorpusContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCorpusContent == null) {
        break missingId;
      }

      id = R.id.tv_corpus_title;
      DnTextView tvCorpusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpusTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_interested;
      DnTextView tvNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterested == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The root is cast to BaseFrameLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new ItemNewsCorpusItemBinding((BaseFrameLayout) rootView, corpusLayout,
          notInterestedLayout, rvCorpusContent, tvCorpusTitle, tvNotInterested, tvSeeAll);
    }
    // For example, if only tv_see_all is missing, the first five lookups succeed, id holds
    // R.id.tv_see_all, and the message ends with id/tv_see_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
