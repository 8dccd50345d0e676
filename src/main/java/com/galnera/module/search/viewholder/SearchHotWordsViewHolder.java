/*
 * Item view holder for the hot search words block. The constructor binds the nested RecyclerView,
 * gives it a flexbox layout and a single SearchHotWordsAdapter, and each later bind only swaps
 * that adapter's data for the entity's tag list, so the layout manager and adapter are reused
 * across rebinds.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.IViewHolder;
import com.galnera.module.search.adapter.SearchHotWordsAdapter;
import com.galnera.module.search.entity.HotWordsEntity;

/**
 * Description:
 * 热门搜索的item
 */
public class SearchHotWordsViewHolder extends BaseViewHolder implements IViewHolder<HotWordsEntity> {
    public static final int RES_ID = R.layout.item_seartch_hotwords;

    RecyclerView mRecyclerView;
    private Context mContext;

    private SearchHotWordsAdapter mSearchHotWordsAdapter;

    public SearchHotWordsViewHolder(View itemView) {
        super(itemView);
        // Must run before mRecyclerView is used below; until binding, the field is null.
        ButterKnife.bind(this, itemView);
        try {
            // Prefers the Activity resolved from the view's context; if that lookup throws for any
            // reason, the view's own context is used instead.
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }

        // 初始化adapter
        mSearchHotWordsAdapter = new SearchHotWordsAdapter();
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mSearchHotWordsAdapter);

    }

    @Override
    public void bind(HotWordsEntity model) {
        // Replaces the adapter's whole list with the new entity's tags rather than appending to
        // the previous item's data.
        mSearchHotWordsAdapter.setNewData(model.hotWordsTagEntityList);
    }
}
