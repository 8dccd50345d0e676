/*
 * Builds the search home list from three kinds of rows: onCreateViewHolder turns view types 9078,
 * 9079 and 9080 into a history, hot-words or newly-read holder, each inflated from its own layout.
 * convert then casts both the holder and the item by the item's type to bind them. Each model's
 * item type must therefore match the view type its holder was created for, or those casts throw.
 * The adapter starts on an empty ArrayList, which clearAllData later empties in place.
 */
package com.galnera.module.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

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

public class SearchHomAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> {

    public SearchHomAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 9078:
                return new SearchHomHistoryViewHolder(LayoutInflater.from(parent.getContext())
                                                                    .inflate(R.layout.item_seartch_history, parent, false));
            case 9079:
                return new SearchHotWordsViewHolder(LayoutInflater.from(parent.getContext())
                                                                  .inflate(R.layout.item_seartch_hotwords, parent, false));
            case 9080:
                return new SearchHomeNewlyReadViewHolder(LayoutInflater.from(parent.getContext())
                                                                       .inflate(R.layout.item_seartch_homenewlyread, parent, false));
        }
        // Any other view type is left to the base adapter's own holder creation, and convert binds
        // nothing for it because no case matches.
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseMultiItemModel item) {
        // A null entry in the backing list is skipped rather than bound.
        if (item == null) {
            return;
        }
        switch (item.getItemType()) {
            case 9078:
                ((SearchHomHistoryViewHolder) holder).bind((SearchHistoryEntity) item);
                break;
            case 9079:
                ((SearchHotWordsViewHolder) holder).bind((HotWordsEntity) item);
                break;
            case 9080:
                ((SearchHomeNewlyReadViewHolder) holder).setData((NewlyReadEntity) item);
                break;
        }
    }

    public void clearAllData() {
        // Only notifies when there was something to remove, so clearing an already empty list
        // triggers no full redraw. The clear works on the adapter's own list, so anyone holding
        // that list reference sees it emptied.
        if (this.getData().size() > 0) {
            this.getData().clear();
            notifyDataSetChanged();
        }
    }

}
