/*
 * Multi-type adapter for a company news list with load-more support. onCreateDefViewHolder picks a
 * holder and layout from the item's view type, with a default holder for unknown types. convert
 * forwards adapter arguments as extras and then binds the News item.
 */
package com.galnera.module.choicev2.company.news;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.choicev2.company.news.bean.News;

public class CompanyNewsListAdapter extends BaseAdvancedMultiItemQuickAdapter<News, BaseAdvancedViewHolder<News>> implements LoadMoreModule {

    public CompanyNewsListAdapter() {
        super(null);
    }

    @Override
    protected BaseAdvancedViewHolder<News> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 2, 1 and 3 select article, external-article and moment holders. Any other type
        // returns a generic holder on the default home layout instead of delegating to the parent.
        switch (viewType) {
            case 2: // 文章
                return new ArticleViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_company_news_article, parent, false));
            case 1: // 外部文章
                return new ExternalArticleViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_company_news_external_article, parent, false));
            case 3: // 动态
                return new MomentNewsViewHolder(LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_company_news_moment, parent, false));
        }
        // The trailing braces make this an anonymous subclass, so the base holder type can be
        // created directly here.
        return new BaseAdvancedViewHolder<News>(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_home_default, parent, false)) {
        };
    }

    @Override
    protected void convert(BaseAdvancedViewHolder<News> holder, News item) {
        // Extras are set only when arguments exist, and before setData, so binding can read them.
        if (getArguments() != null) {
            holder.setExtras(getArguments());
        }
        holder.setData(item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
