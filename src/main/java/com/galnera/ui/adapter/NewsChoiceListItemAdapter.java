/*
 * Binds each feed item to a choice list row with a single layout, handing the whole item to the
 * holder's setData; a null item leaves the row as it was.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.ui.holder.ChoiceListViewHolder;

public class NewsChoiceListItemAdapter extends BaseQuickAdapter<FeedItem, ChoiceListViewHolder> {

    public NewsChoiceListItemAdapter() {
        super(R.layout.news_feed_choice_list_item_item);
    }

    @Override
    protected void convert(ChoiceListViewHolder helper, FeedItem item) {
        if (item == null) {
            return;
        }
        helper.setData(item);
    }
}
