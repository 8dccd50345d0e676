/*
 * Shows search-history tags in item_search_history rows, binding each non-null entity to its view
 * holder. notifyStatus sets every tag's showRemove flag and redraws the whole list. removeOfTag
 * deletes the first tag with matching text from both the list and the stored history through
 * SearchHomeDataController, then posts an event once the list is empty.
 */
package com.galnera.module.search.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.search.controller.SearchHomeDataController;
import com.galnera.module.search.entity.SearchHistoryTagEntity;
import com.galnera.module.search.viewholder.SearchHistoryViewHolder;

import org.greenrobot.eventbus.EventBus;

/***
 *  搜索历史
 */
public class SearchHistoryAdapter extends BaseAdvancedQuickAdapter<SearchHistoryTagEntity, SearchHistoryViewHolder> {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history);
    }

    @Override
    protected void convert(SearchHistoryViewHolder helper, SearchHistoryTagEntity item) {
        super.convert(helper, item);

        if (item == null) {
            return;
        }
        helper.setData(item);
    }

    public void notifyStatus(boolean status) {
        for (SearchHistoryTagEntity entity : getData()) {
            if (entity != null) {
                entity.showRemove = status;
            }
        }
        notifyDataSetChanged();
    }

    public void removeOfTag(String tag) {
        if (ObjectUtils.isEmpty(tag)) {
            return;
        }

        // Only the first match is removed; breaking right after remove(i) keeps the loop from
        // reading indices that have shifted.
        for (int i = 0; i < getData().size(); i++) {
            SearchHistoryTagEntity entity = getData().get(i);
            if (entity == null) {
                continue;
            }
            if (tag.equals(entity.tag)) {
                remove(i);

                new SearchHomeDataController(getContext()).removeHistoryOfTag(tag);

                break;
            }
        }

        // Checked even when no tag matched, so a call on a list that is already empty posts the
        // empty event again.
        if (ObjectUtils.isEmpty(getData())) {
            Event event = new Event("com.galnera.actions_search_history_empty");
            EventBus.getDefault().post(event);
        }
    }
}
