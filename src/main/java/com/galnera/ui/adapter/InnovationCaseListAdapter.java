/*
 * Load-more adapter for a column's article list, using a layout chosen by the caller. The column
 * id is fixed at construction. Column data and source type come from setters and are passed, with
 * the column id, into each InnovationCaseListViewHolder before setData.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.holder.InnovationCaseListViewHolder;

/**
 * 专栏文章列表
 */
public class InnovationCaseListAdapter extends BaseQuickAdapter<FeedItem, InnovationCaseListViewHolder> implements LoadMoreModule {

    String columnId;
    int bought = 0;//是否购买

    public InnovationCaseListAdapter(int layoutResId, String columnId) {
        super(layoutResId);
        this.columnId = columnId;
    }

    @Override
    protected void convert(InnovationCaseListViewHolder holder, FeedItem item) {
        // For a null item the row keeps its previous content.
        if (item == null) {
            return;
        }
        // The row gates playback on the item's own read/unlock flags, not on the column's bought state.
        holder.setColumnId(columnId);
        holder.setPayColumn(payCloumn);
        holder.setSourceType(type);
        holder.setData(item);
    }

    //设置购买状态
    public void setBoughtStatus(int mbought) {
        bought = mbought;
    }

    /**
     * Declared mid-class. It is null, and type 0, until setPayColumn and setType are called;
     * convert reads both on every bind.
     */
    private PayColumn payCloumn;
    private int type;

    public void setPayColumn(PayColumn payCloumn) {
        this.payCloumn = payCloumn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
