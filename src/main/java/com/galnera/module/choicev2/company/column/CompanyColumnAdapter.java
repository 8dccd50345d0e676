/*
 * Load-more adapter that shows company news items with the article layout only. ArticleViewHolder
 * is built from a single layout. convert hands it the News item without passing any extras, unlike
 * the mixed news list adapter.
 */
package com.galnera.module.choicev2.company.column;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.company.news.ArticleViewHolder;
import com.galnera.module.choicev2.company.news.bean.News;

public class CompanyColumnAdapter extends BaseAdvancedQuickAdapter<News, ArticleViewHolder> implements LoadMoreModule {

    public CompanyColumnAdapter() {
        super(R.layout.list_item_company_news_article);
    }

    @Override
    protected void convert(ArticleViewHolder holder, News item) {
        holder.setData(item);
    }

    /**
     * Wraps this adapter in a standard load-more module for paging.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
