/*
 * Shows one page per month, each page a seven-column grid of day cells with its own
 * CalendarDayAdapter. All page grids share one RecycledViewPool, so day cells from one month can
 * be reused in another. Every page's day adapter reports clicks to the same listener. Binding a
 * page sets the grid's margins, with extra bottom space on page 0 only, and then replaces its day
 * list.
 */
package com.galnera.module.feature;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.Utils;
import java.util.ArrayList;
import java.util.List;

public class CalendarMonthAdapter extends BaseQuickAdapter<CalendarMonthEntity, CalendarMonthAdapter.ViewHolder> {

    // 复用 viewpool
    private final RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Given to each page's day adapter when the holder is created.
     */
    private final CalendarSelectListener listener;

    public CalendarMonthAdapter(List<CalendarMonthEntity> data, CalendarSelectListener listener) {
        super(R.layout.list_item_calendar_month_page, data);
        this.listener = listener;
        recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    protected void convert(ViewHolder holder, CalendarMonthEntity item) {
        if (holder.getRecyclerView() != null) {
            // Attached on every bind, and always the same pool object, so reused pages keep
            // drawing cells from the shared pool.
            holder.getRecyclerView().setRecycledViewPool(recycledViewPool);
        }
        holder.setData(item);
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<CalendarMonthEntity> {

        @Bind(R.id.rv_calendar_grid)
        RecyclerView mCalendarRvGrid;


        // 日期组件到卡片上边缘间距
        private final int topMargin;
        // 日期组件到卡片下边缘间距
        private final int bottomMargin;

        private Activity activity;

        private CalendarDayAdapter dayAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);
            // 40dp in pixels, used as the grid's top margin on every page.
            topMargin = Utils.dip2px(40.0f);
            // Half the screen height in pixels, for example 1000 on a 2000-pixel-tall screen, used
            // as the bottom margin of page 0 only.
            bottomMargin = ScreenUtils.getScreenHeight() / 2;
            // Seven columns give one row per week; a prefetch count and view cache of 42 cover six
            // full rows of seven cells.
            LinearLayoutManager layoutManager = new GridLayoutManager(activity, CalendarData.DAY_SEVEN);
            layoutManager.setInitialPrefetchItemCount(42);
            mCalendarRvGrid.setLayoutManager(layoutManager);
            // Turned off so the inner grid does not start nested scrolls with its parent.
            mCalendarRvGrid.setNestedScrollingEnabled(false);
            mCalendarRvGrid.setItemViewCacheSize(42);
            // Created once per holder and starts empty; setData refills it for each page the
            // holder shows.
            dayAdapter = new CalendarDayAdapter(new ArrayList<>(), listener);
            mCalendarRvGrid.setAdapter(dayAdapter);
        }

        @Override
        public void setData(CalendarMonthEntity page) {
            if (page == null) {
                return;
            }

            // The cast requires the grid's layout params to be RecyclerView.LayoutParams, meaning
            // its direct parent is a RecyclerView; any other type throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) mCalendarRvGrid.getLayoutParams();
            if (layoutParams != null) {
                // 第一页增加底部间距
                if (page.page == 0) {
                    layoutParams.bottomMargin = bottomMargin;
                } else {
                    // Reset on the other pages because holders are reused; without it a holder
                    // that last showed page 0 would keep the large margin.
                    layoutParams.bottomMargin = 0;
                }
                layoutParams.topMargin = topMargin;
                // The params are changed in place, so a new layout is needed before the margins
                // take effect.
                mCalendarRvGrid.requestLayout();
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
