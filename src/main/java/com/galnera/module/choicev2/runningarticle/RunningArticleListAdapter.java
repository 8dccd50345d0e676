/*
 * Binds RunningArticle items to RunningArticleViewHolder rows with load-more paging, and reports
 * the sort key of the last loaded item.
 */
package com.galnera.module.choicev2.runningarticle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.choicev2.runningarticle.bean.RunningArticle;

public class RunningArticleListAdapter extends BaseQuickAdapter<RunningArticle, RunningArticleViewHolder> implements LoadMoreModule {

    public RunningArticleListAdapter() {
        super(R.layout.list_item_choicev2_running_speak);
    }

    @Override
    protected void convert(RunningArticleViewHolder holder, RunningArticle item) {
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Returns the pageSort of the last loaded item, or -1 when the list is empty so a caller can
     * tell that nothing has been loaded yet.
     */
    public long getLastDateline() {
        if (getData().size() > 0) {
            return getData().get(getData().size() - 1).pageSort;
        }
        return -1;
    }
}
