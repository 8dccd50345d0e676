/*
 * Shows pages of rank periods, each page a four-column grid backed by its own PeriodGridAdapter.
 * setData pads the page's period list with empty cells up to twelve, then builds a new grid
 * adapter over that list and hands it this adapter's click listener. The listener is copied only
 * when a page is bound, so setClickListener must be called before pages bind for them to forward
 * selections.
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
import com.galnera.module.hole.dialog.XiuStarRankPeriodDialog;

import java.util.ArrayList;

public class PeriodListAdapter extends BaseQuickAdapter<RankEntity, PeriodListAdapter.ViewHolder> {

    public PeriodListAdapter(ArrayList<RankEntity> data) {
        super(R.layout.list_item_rank_page, data);
    }

    @Override
    protected void convert(ViewHolder holder, RankEntity entity) {
        holder.setData(entity);
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<RankEntity> {

        @Bind(R.id.rv_period_grid)
        RecyclerView mPeriodRvGrid;

        private final Activity activity;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);
            // Four columns, so a padded page of twelve cells forms three rows.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            mPeriodRvGrid.setLayoutManager(layoutManager);
        }

        @Override
        public void setData(RankEntity entity) {
            if (entity == null) {
                return;
            }
            if (entity.mRankPeriods == null) {
                return;
            }

            // 补齐
            int emptyCount = 12 - entity.mRankPeriods.size();
            // Padding changes entity.mRankPeriods itself, so a rebind finds the list already at
            // twelve and adds nothing. A page with 9 periods gets 3 empty cells; one with 12 or
            // more gets none.
            if (emptyCount > 0) {
                for (int i = 0; i < emptyCount; i++) {
                    entity.mRankPeriods.add(new RankPeriod(true));
                }
            }

            PeriodGridAdapter adapter = new PeriodGridAdapter(entity.mRankPeriods);
            adapter.setClickListener(PeriodListAdapter.this.clickListener);
            mPeriodRvGrid.setAdapter(adapter);
        }
    }

    public XiuStarRankPeriodDialog.SelectPeriodListener clickListener;

    public void setClickListener(XiuStarRankPeriodDialog.SelectPeriodListener clickListener) {
        this.clickListener = clickListener;
    }
}
