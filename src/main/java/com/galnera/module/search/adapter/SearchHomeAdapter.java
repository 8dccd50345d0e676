/*
 * Builds the search home page as a multi-type list. onCreateViewHolder creates a dedicated holder
 * for each type code, and convert casts both holder and item back to the concrete classes for that
 * same code before binding. Type codes and entity classes must therefore agree: a model reporting
 * 9078, 9079 or 9080 that is not the matching entity class fails the cast. Any other type falls
 * back to the library's default holder and is left unbound.
 */
package com.galnera.module.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.entity.HotWordsEntity;
import com.galnera.module.search.entity.NewlyReadEntity;
import com.galnera.module.search.entity.SearchHistoryEntity;
import com.galnera.module.search.viewholder.SearchHomHistoryViewHolder;
import com.galnera.module.search.viewholder.SearchHomeNewlyReadViewHolder;
import com.galnera.module.search.viewholder.SearchHotWordsViewHolder;

import java.util.ArrayList;

public class SearchHomeAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> {
    public SearchHomeAdapter() {
        // Starts with an empty mutable list so later additions and clearAllData can change it in
        // place.
        super(new ArrayList<>());
    }

    // 9078: 搜索历史, 9079: 热词, 9080: 最近阅读
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 9078:
                // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
                return new SearchHomHistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seartch_history, parent, false));
            case 9079:
                return new SearchHotWordsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seartch_hotwords, parent, false));
            case 9080:
                return new SearchHomeNewlyReadViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seartch_homenewlyread, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemModel item) {
        if (item == null) return;
        switch (item.getItemType()) {
            case 9078:
                SearchHomHistoryViewHolder searchHomHistoryViewHolder = (SearchHomHistoryViewHolder) helper;
                searchHomHistoryViewHolder.bind((SearchHistoryEntity) item);
                break;
            case 9079:
                SearchHotWordsViewHolder searchHotWordsViewHolder = (SearchHotWordsViewHolder) helper;
                searchHotWordsViewHolder.bind((HotWordsEntity) item);
                break;
            case 9080:
                SearchHomeNewlyReadViewHolder searchHomeNewlyReadViewHolder = (SearchHomeNewlyReadViewHolder) helper;
                // The recently read holder is filled through setData rather than bind.
                searchHomeNewlyReadViewHolder.setData((NewlyReadEntity) item);
                break;
            default:
                break;
        }
    }

    public void clearAllData() {
        int size = getData().size();
        // Skips the redraw when there is nothing to clear; otherwise the backing list is emptied
        // in place and all rows refresh at once.
        if (size > 0) {
            getData().clear();
            notifyDataSetChanged();
        }

    }

}
