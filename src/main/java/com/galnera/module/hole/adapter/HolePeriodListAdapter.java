/*
 * Shows pages of ranking periods, each page a four-column grid built from one RankEntity's period
 * list. setData pads that list to sixteen entries and gives the page a fresh HolePeriodGridAdapter
 * carrying this adapter's period listener.
 */
package com.galnera.module.hole.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.hole.bean.RankEntity;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.module.hole.dialog.HoleXiuStarRankPeriodDialog;

import java.util.ArrayList;

public class HolePeriodListAdapter extends BaseQuickAdapter<RankEntity, HolePeriodListAdapter.ViewHolder> {
    /**
     * Copied into each page's grid adapter when that page binds, so set it before binding; pages
     * already bound keep the old value.
     */
    public HoleXiuStarRankPeriodDialog.SelectPeriodListener listener;

    public HolePeriodListAdapter(ArrayList<RankEntity> rankEntities) {
        super(R.layout.list_item_rank_page, rankEntities);
    }

    @Override
    protected void convert(ViewHolder helper, RankEntity item) {
        helper.setData(item);
    }

    public void setOnPeriodClickListener(HoleXiuStarRankPeriodDialog.SelectPeriodListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<RankEntity> {
        @Bind(R.id.rv_period_grid)
        RecyclerView mPeriodRvGrid;

        private final Activity activity;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            activity = ContextUtils.getActivity(view);
            // Four columns, so sixteen cells fill four rows.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            mPeriodRvGrid.setLayoutManager(layoutManager);
        }

        @Override
        public void setData(RankEntity item) {
            if (item == null) {
                return;
            }

            // A page with no period list keeps whatever grid it showed before.
            if (item.mRankPeriods == null) {
                return;
            }

            // Pad the grid up to 16 cells with empty periods
            int emptySize = 16 - item.mRankPeriods.size();
            // For example, 10 periods give emptySize 6 and 16 cells, four full rows; 16 or more
            // periods add nothing. The padding goes into the entity's own list, so a later bind
            // finds 16 and adds no more.
            if (emptySize > 0) {
                for (int i = 0; i < emptySize; i++) {
                    item.mRankPeriods.add(new RankPeriod(true));
                }
            }

            // A new grid adapter is built on every bind, carrying the listener as it stands at
            // that moment.
            HolePeriodGridAdapter adapter = new HolePeriodGridAdapter(item.mRankPeriods);
            adapter.setOnPeriodClickListener(listener);
            mPeriodRvGrid.setAdapter(adapter);
        }
    }
}
