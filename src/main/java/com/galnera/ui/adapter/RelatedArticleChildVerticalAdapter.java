/*
 * Vertical-layout variant of the related-article adapter. Each row is inflated from
 * item_article_related_child_vertical, and before a RelatedArticles entry is bound, the holder is
 * given the ArticleContent last passed to bindArticleContent.
 */
package com.galnera.ui.adapter;

import com.galnera.R;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.RelatedArticles;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.RelatedArticleChildVerticalViewHolder;

public class RelatedArticleChildVerticalAdapter extends BaseAdvancedQuickAdapter<RelatedArticles, RelatedArticleChildVerticalViewHolder> {

    /**
     * Shared by every row; it is null until bindArticleContent is called, and in that case holders
     * receive null.
     */
    private ArticleContent mArticleContent;

    public RelatedArticleChildVerticalAdapter() {
        super(R.layout.item_article_related_child_vertical);
    }

    @Override
    protected void convert(RelatedArticleChildVerticalViewHolder holder, RelatedArticles item) {
        super.convert(holder, item);
        holder.setArticleContent(mArticleContent);
        holder.setData(item);
    }

    /**
     * Only rows converted afterwards see the new value; rows already on screen keep the old one
     * until they are rebound.
     */
    public void bindArticleContent(ArticleContent articleContent) {
        mArticleContent = articleContent;
    }
}
