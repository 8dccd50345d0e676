/*
 * Attaches the article result holder's views by resource id, casting each to its widget type.
 * Clicks on the more-articles row go to the holder's onClick. Unbind sets all five bound fields to
 * null.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

public class SearchResultArticleViewHolder$$ViewBinder<T extends SearchResultArticleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_View, "field 'mRecyclerView'");
    target.mRecyclerView = finder.<DnRecyclerView>castView(view, R.id.recycler_View, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'mEmpty'");
    target.mEmpty = finder.<DnTextView>castView(view, R.id.tv_empty, "field 'mEmpty'");
    // One lookup serves both the mMoreArticle field and the click listener set just below, which
    // is why the description names both the field and the method.
    view = finder.findRequiredView(source, R.id.ll_more_article, "field 'mMoreArticle' and method 'onClick'");
    target.mMoreArticle = finder.<DnLinearLayout>castView(view, R.id.ll_more_article, "field 'mMoreArticle'");
    // The debouncing listener drops clicks that follow an accepted one too closely, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The VIP tag and title are only stored; the holder sets their visibility and text on each
    // bind.
    view = finder.findRequiredView(source, R.id.tv_vip_tag, "field 'mVipTagTv'");
    target.mVipTagTv = finder.<DnTextView>castView(view, R.id.tv_vip_tag, "field 'mVipTagTv'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.<DnTextView>castView(view, R.id.tv_title, "field 'mTitleTv'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mEmpty = null;
    target.mMoreArticle = null;
    target.mVipTagTv = null;
    target.mTitleTv = null;
  }
}
