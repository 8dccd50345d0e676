/*
 * Adapter for the hottest-topic list that binds each MomentHottestTopic to its holder and supports
 * paging through BaseQuickAdapter's load-more module.
 */
package com.galnera.module.moment.hottest;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;

import java.util.List;

public class MomentHottestListAdapter extends BaseQuickAdapter<MomentHottestTopic, MomentHottestViewHolder> implements LoadMoreModule {

    public MomentHottestListAdapter() {
        super(R.layout.list_item_moment_hottest);
    }

    @Override
    protected void convert(MomentHottestViewHolder holder, MomentHottestTopic item) {
        holder.setData(item);
    }

    /**
     * Linear scan that returns the first topic flagged isTop, or null when none is flagged or the
     * list is empty.
     */
    public MomentHottestTopic getTopData() {
        List<MomentHottestTopic> items = getData();
        for (MomentHottestTopic item : items) {
            if (item.isTop) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the pageSort of the last loaded topic, or 0 on an empty list; with topics sorted 5,
     * 9 and 12 it returns 12.
     */
    public int getPageSort() {
        if (getData().size() >= 1) {
            return getData().get(getData().size() - 1).pageSort;
        }
        return 0;
    }

    /** The last loaded topic, or null on an empty list; the next page drops a repeat of it. */
    public MomentHottestTopic getLastTopic() {
        List<MomentHottestTopic> items = getData();
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /**
     * Implementing LoadMoreModule lets BaseQuickAdapter obtain its load-more module here; each
     * call returns a new one bound to the given adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
