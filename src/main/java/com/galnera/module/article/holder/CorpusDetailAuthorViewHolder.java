/*
 * Hosts the corpus author list as a RecyclerView nested inside one item of an outer list. The
 * constructor resolves a context and attaches a CorpusDetailAuthorItemAdapter. Nested scrolling is
 * turned off so the outer list does the scrolling, and a thin divider goes between rows. setData
 * turns a CorpusDetailAuthorEntity into author rows plus one trailing load-more row of type 5000
 * when needed, then appends them or replaces the list depending on item.loadMore.
 */
package com.galnera.module.article.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.article.adapter.CorpusDetailAuthorItemAdapter;
import com.galnera.module.article.info.CorpusAuthorInfo;
import com.galnera.module.article.info.CorpusDetailAuthorEntity;
import com.galnera.utils.Global;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import java.util.ArrayList;
import java.util.List;

public class CorpusDetailAuthorViewHolder extends BaseViewHolder implements ItemBinder<CorpusDetailAuthorEntity> {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private Context context;

    private CorpusDetailAuthorItemAdapter adapter;

    public CorpusDetailAuthorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            context = itemView.getContext();
        }
        adapter = new CorpusDetailAuthorItemAdapter();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        initItemDecoration();
    }

    /**
     * Removes earlier load-more rows before new data arrives, so an appended page does not leave
     * the old row in the middle of the list.
     */
    private void removeLoadMoreItems() {
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                int itemType = adapter.getData().get(i).getItemType();
                // 5000 为加载更多条目的类型
                if (itemType == 5000) {
                    adapter.remove(i);
                }
            }
        }
    }

    private void initItemDecoration() {
        if (mRecyclerView != null && context != null) {
            // The divider color follows Global.DAY_MODE at the time the holder is built.
            RecyclerViewDivider3 divider3 = new RecyclerViewDivider3.Builder(context)
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                    .setMargin(16.0f)
                    .setSize(0.5f)
                    .build();
            mRecyclerView.addItemDecoration(divider3);
        }
    }

    @Override
    public void setData(CorpusDetailAuthorEntity item) {
        if (item == null) {
            return;
        }
        List<MultiItemEntity> items = new ArrayList<>();
        List<CorpusAuthorInfo> author_list = item.author_list;
        if (author_list != null && author_list.size() > 0) {
            items.addAll(item.author_list);
        }
        removeLoadMoreItems();
        // The load-more row carries the error flag. It is added when more data exists or the last
        // load failed, so isExistMoreData false with loadError true still yields the row.
        CorpusAuthorInfo loadMoreMode = new CorpusAuthorInfo(5000);
        loadMoreMode.loadError(item.loadError);
        if (item.isExistMoreData || item.loadError) {
            items.add(loadMoreMode);
        }

        // With no authors and no load-more row, the adapter keeps its current rows.
        if (items.size() <= 0) {
            return;
        }

        // loadMore true appends to the existing page; false replaces everything.
        if (item.loadMore) {
            adapter.addData(items);
        } else {
            adapter.setList(items);
        }
    }
}
