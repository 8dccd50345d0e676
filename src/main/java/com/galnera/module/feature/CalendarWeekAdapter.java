/*
 * Shows one page per week, each page a single seven-cell row backed by its own CalendarDayAdapter.
 * All page grids share one RecycledViewPool, so day cells can move between weeks, and every day
 * adapter reports clicks to the same listener. Binding a page only replaces its day list and
 * changes no margins.
 */
package com.galnera.module.feature;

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

import java.util.ArrayList;
import java.util.List;

public class CalendarWeekAdapter extends BaseQuickAdapter<CalendarWeekEntity, CalendarWeekAdapter.ViewHolder> {

    // 复用 viewpool
    private final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Given to each page's day adapter when the holder is created.
     */
    private final CalendarSelectListener listener;

    public CalendarWeekAdapter(List<CalendarWeekEntity> data, CalendarSelectListener listener) {
        super(R.layout.list_item_calendar_week_page, data);
        this.listener = listener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    protected void convert(ViewHolder holder, CalendarWeekEntity item) {
        // Attached on every bind and always the same pool object, so cells reused across week
        // pages come from one place.
        if (holder.getRecyclerView() != null) {
            holder.getRecyclerView().setRecycledViewPool(recycledViewPool);
        }
        holder.setData(item);
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<CalendarWeekEntity> {

        @Bind(R.id.rv_calendar_grid)
        RecyclerView mCalendarRvGrid;

        private Activity activity;
        private CalendarDayAdapter dayAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);
            // Seven columns with a prefetch count and view cache of 7 fit exactly one week row.
            LinearLayoutManager layoutManager = new GridLayoutManager(activity, CalendarData.DAY_SEVEN);
            layoutManager.setInitialPrefetchItemCount(7);
            mCalendarRvGrid.setLayoutManager(layoutManager);
            mCalendarRvGrid.setNestedScrollingEnabled(false);
            mCalendarRvGrid.setItemViewCacheSize(7);
            // Created once per holder and starts empty; setData refills it for each week the
            // holder shows.
            dayAdapter = new CalendarDayAdapter(new ArrayList<>(), listener);
            mCalendarRvGrid.setAdapter(dayAdapter);
        }

        @Override
        public void setData(CalendarWeekEntity page) {
            if (page == null) {
                return;
            }

           if (dayAdapter != null) {
               dayAdapter.setList(page.calendarDataList);
           }
        }

        public CalendarDayAdapter getDayAdapter() {
            return dayAdapter;
        }

        public RecyclerView getRecyclerView() {
            return mCalendarRvGrid;
        }
    }
}
