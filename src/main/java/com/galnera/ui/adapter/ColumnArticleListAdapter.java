/*
 * Load-more adapter for a paid column's article list. Setters store the column id, bought status,
 * column data and source type, and each bind pushes them into the row before setData. Set these
 * before the list is shown, or call a notify afterwards so bound rows see them. Row holders are
 * inflated from item_small_image_article_column_article_list, not from the layout id passed to the
 * constructor.
 */
package com.galnera.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.holder.ColumnSmallImageViewHolder;

/**
 * 专栏列表
 */
public class ColumnArticleListAdapter extends BaseQuickAdapter<FeedItem, ColumnSmallImageViewHolder> implements LoadMoreModule {

    /**
     * Public, so it can be set directly as well as through setColumnId. Passed to each row as its
     * refer id.
     */
    public String mColumnId;
    /**
     * 0 until setBoughtStatus is called; passed unchanged to every row.
     */
    private int boughtStatus = 0;//是否购买
    private PayColumn payCloumn;
    private int type;

    public ColumnArticleListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected ColumnSmallImageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot false, leaving the RecyclerView to
        // add the view itself.
        return new ColumnSmallImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image_article_column_article_list, parent, false));
    }

    @Override
    protected void convert(ColumnSmallImageViewHolder holder, FeedItem item) {
        // For a null item the row keeps its previous content and settings.
        if (item == null) {
            return;
        }
        holder.setReferId(mColumnId);
        holder.setPayStatus(boughtStatus);
        holder.setPayColumn(payCloumn);
        holder.setSourceType(type);
        holder.setData(item);
    }

    /**
     * 设置专栏ID
     *
     * @param columnId
     */
    public void setColumnId(String columnId) {
        this.mColumnId = columnId;
    }

    /**
     * 设置购买状态
     *
     * @param value
     */
    public void setBoughtStatus(int value) {
        boughtStatus = value;
    }

    /**
     * 绑定专栏数据
     *
     * @param payCloumn
     */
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
