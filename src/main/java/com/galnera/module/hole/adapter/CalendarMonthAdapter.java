/*
 * Pages through whole months, each page holding a seven-column grid of day cells driven by its own
 * CalendarDayAdapter. convert attaches the adapter-wide view pool to the page's grid and then
 * replaces the day adapter's list with the month's calendarDataList. The listener given to this
 * adapter is handed to every day adapter, so a day tap on any page reports to the same place.
 */
package com.galnera.module.hole.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.feature.CalendarMonthEntity;
import com.galnera.module.feature.CalendarClickListener;

import java.util.ArrayList;
import java.util.List;

public class CalendarMonthAdapter extends BaseQuickAdapter<CalendarMonthEntity, CalendarMonthAdapter.ViewHolder> {
    private final CalendarClickListener listener;
    /**
     * One pool for all month grids, so day cells scrolled out of one month can be reused by
     * another instead of being inflated again.
     */
    private final RecyclerView.RecycledViewPool recycledViewPool;

    public CalendarMonthAdapter(List<CalendarMonthEntity> data,
                                CalendarClickListener listener) {
        super(R.layout.list_item_calendar_month_page_hole, data);
        this.listener = listener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    protected void convert(ViewHolder helper, CalendarMonthEntity item) {
        // Set on every bind and before the new day list, so a recycled page always draws from the
        // shared pool.
        if (helper.getCalendarRecyclerView() != null) {
            helper.getCalendarRecyclerView().setRecycledViewPool(recycledViewPool);
        }
        helper.setData(item);
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<CalendarMonthEntity> {
        @Bind(R.id.rv_calendar_grid)
        RecyclerView mCalendarRvGrid;

        private Activity activity;
        private CalendarDayAdapter dayAdapter;

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
            activity = ContextUtils.getActivity(convertView);
            // Seven columns; the 42 prefetched items fill six rows of seven.
            LinearLayoutManager layoutManager = new GridLayoutManager(activity, 7);
            layoutManager.setInitialPrefetchItemCount(42);
            mCalendarRvGrid.setLayoutManager(layoutManager);
            // The grid takes no part in nested scrolling, which leaves scroll gestures to the
            // outer container.
            mCalendarRvGrid.setNestedScrollingEnabled(false);
            // 决定了有多少个废弃的ViewHolder被缓存在RecyclerView中
            mCalendarRvGrid.setItemViewCacheSize(42);
            // Starts empty until setData fills it, and captures the outer listener when the holder
            // is created.
            dayAdapter = new CalendarDayAdapter(new ArrayList<>(), listener);
            mCalendarRvGrid.setAdapter(dayAdapter);
        }

        @Override
        public void setData(CalendarMonthEntity item) {
            // A null month keeps the previous month's days on this page.
            if (item == null) {
                return;
            }

            if (dayAdapter != null) {
                dayAdapter.setList(item.calendarDataList);
            }
        }

        public CalendarDayAdapter getDayAdapter() {
            return dayAdapter;
        }

        public RecyclerView getCalendarRecyclerView() {
            return mCalendarRvGrid;
        }
    }
}
