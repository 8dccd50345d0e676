/*
 * Builds the search home list from mixed BaseMultiItemModel items, choosing one of four view
 * holders by view type and handing each holder its item. The host passes in the RecyclerView
 * through setSearchHomeRecyclerView, and convert forwards that reference to any holder
 * implementing IRecyclerViewTouch before setting its data. The setter should therefore run before
 * rows are bound, or those holders receive null.
 */
package com.galnera.module.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.component.viewholder.holdermanger.BaseViewHolderManagerMultiItemQuickAdapter;
import com.galnera.module.search.IRecyclerViewTouch;
import com.galnera.module.search.viewholder.HXSearchHistoryViewHolder;
import com.galnera.module.search.viewholder.HXSearchHotWordsViewHolder;
import com.galnera.module.search.viewholder.HXSearchRankRecommendViewHolder;
import com.galnera.module.search.viewholder.SearchHomeNewlyReadViewHolder;

import java.util.ArrayList;

public class HXSearchHomeAdapter extends BaseViewHolderManagerMultiItemQuickAdapter<BaseMultiItemModel, BaseAdvancedViewHolder<BaseMultiItemModel>> {
    /**
     * Host list view, null until setSearchHomeRecyclerView is called; at bind time it is shared by
     * reference with every touch-aware holder.
     */
    private RecyclerView mSearchHomeRecyclerView;

    public HXSearchHomeAdapter() {
        // Starts with an empty mutable list so items can be added later through the base adapter.
        super(new ArrayList<>());
    }

    @Override
    protected BaseAdvancedViewHolder onCreateDefViewHolderOfHolderManager(ViewGroup viewGroup, int viewType) {
        // Each view type inflates its own layout with attachToRoot false, because the RecyclerView
        // attaches the row itself.
        switch (viewType) {
            case 9078:
                return new HXSearchHistoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seartch_history, viewGroup, false));
            case 9079:
                return new HXSearchHotWordsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seartch_hotwords, viewGroup, false));
            case 9080:
                return new SearchHomeNewlyReadViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seartch_homenewlyread, viewGroup, false));
            case 9081:
                return new HXSearchRankRecommendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_seartch_rank_recommend, viewGroup, false));
        }

        // Any view type not listed above yields null.
        return null;
    }

    @Override
    protected void convert(BaseAdvancedViewHolder<BaseMultiItemModel> holder, BaseMultiItemModel item) {
        // Only holders implementing IRecyclerViewTouch get the list reference; all others go
        // straight to setData.
        if (holder instanceof IRecyclerViewTouch) {
            ((IRecyclerViewTouch) holder).setSearchHomeRecyclerView(mSearchHomeRecyclerView);
        }
        holder.setData(item);
    }

    public void setSearchHomeRecyclerView(RecyclerView mSearchHomeRecyclerView) {
        this.mSearchHomeRecyclerView = mSearchHomeRecyclerView;
    }
}
