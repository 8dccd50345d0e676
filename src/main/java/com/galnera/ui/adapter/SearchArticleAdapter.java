/*
 * Binds article search results to the search row holder, giving each row the source module and the
 * search keyword before its data. setFrom and setKeyword store these values for rows bound after
 * the call, and null values are passed through as they are.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.SearchHolderNew;

public class SearchArticleAdapter extends BaseAdvancedQuickAdapter<FeedItem, SearchHolderNew> implements LoadMoreModule {

    private String from;
    private String keyword;

    public SearchArticleAdapter() {
        super(SearchHolderNew.layoutResId);
    }

    @Override
    protected void convert(SearchHolderNew helper, FeedItem item) {
        // The base adapter's convert runs first; the search context and the data are set after it.
        super.convert(helper, item);

        helper.setModuleId(from);
        helper.setSourceTag(keyword);
        helper.setData(item);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
