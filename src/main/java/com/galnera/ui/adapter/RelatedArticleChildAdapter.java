/*
 * Adapter that inflates item_article_related_child for each RelatedArticles entry and passes the
 * entry to RelatedArticleChildViewHolder.setData after the base convert has run.
 */
package com.galnera.ui.adapter;

import com.galnera.R;
import com.galnera.component.net.model.RelatedArticles;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.RelatedArticleChildViewHolder;

public class RelatedArticleChildAdapter extends BaseAdvancedQuickAdapter<RelatedArticles, RelatedArticleChildViewHolder> {

    public RelatedArticleChildAdapter() {
        super(R.layout.item_article_related_child);
    }

    @Override
    protected void convert(RelatedArticleChildViewHolder holder, RelatedArticles item) {
        super.convert(holder, item);
        // The holder does all field binding; this adapter keeps no state of its own.
        holder.setData(item);
    }
}
