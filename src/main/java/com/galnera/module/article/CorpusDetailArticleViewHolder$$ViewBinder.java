/*
 * Wires the article holder's inner recycler view and its container frame to views found by id, and
 * clears both on unbind. ButterKnife calls bind with the item view as source, and findRequiredView
 * throws when an id is missing, naming the field from the description string.
 */
package com.galnera.module.article;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class CorpusDetailArticleViewHolder$$ViewBinder<T extends CorpusDetailArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerViewArticle = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view_article, "field 'mRecyclerViewArticle'"), R.id.recycler_view_article, "field 'mRecyclerViewArticle'");
        target.mFlArticleListAll = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fl_article_list_all, "field 'mFlArticleListAll'"), R.id.fl_article_list_all, "field 'mFlArticleListAll'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder holds no view references, so it must not touch these fields
        // until bound again.
        target.mRecyclerViewArticle = null;
        target.mFlArticleListAll = null;
    }
}
