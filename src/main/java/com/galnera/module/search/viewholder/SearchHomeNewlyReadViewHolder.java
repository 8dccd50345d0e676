/*
 * Shows a recently-read list on the search home page. The constructor picks a context, then gives
 * the list a vertical LinearLayoutManager and a tag adapter. setData hands the entity's
 * recentReadings to that adapter, or hides the whole block when there is nothing to show.
 */
package com.galnera.module.search.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.module.search.adapter.SearchHomeNewlyReadTagAdapter;
import com.galnera.module.search.entity.NewlyReadEntity;

/**
 * 搜索首页最近浏览
 */
@Deprecated
public class SearchHomeNewlyReadViewHolder extends BaseAdvancedViewHolder<NewlyReadEntity> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.ll_homenewlyread_all)
    ViewGroup mAll;
    private SearchHomeNewlyReadTagAdapter mAdapter;
    private Context mContext;
    @LayoutRes
    public static final int layoutId = R.layout.item_seartch_homenewlyread;

    public SearchHomeNewlyReadViewHolder(View itemView) {
        super(itemView);
        // Any exception while resolving the activity falls back to the view's own context.
        try {
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }
        // The layout manager and adapter are set once here, so each later setData only swaps the
        // adapter's list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SearchHomeNewlyReadTagAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.img_search_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void setData(NewlyReadEntity entity) {
        super.setData(entity);
        // The container is shown only when the adapter exists, the entity is non-null and
        // recentReadings has items. Otherwise it is hidden, and the adapter keeps whatever list it
        // had before.
        if (mAdapter != null && entity != null && !ObjectUtils.isEmpty(entity.recentReadings)) {
            mAll.setVisibility(View.VISIBLE);
            mAdapter.setList(entity.recentReadings);
        } else {
            mAll.setVisibility(View.GONE);
        }
    }
}
