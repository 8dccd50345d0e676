/*
 * Shows one month's days as grid cells and keeps a single selected day in step across the cells.
 * convert hands each CalendarData to its ViewHolder, which draws the date text, background and
 * color from the item's select and enable flags. A tap on an enabled day posts a select-day event
 * on the default EventBus. Every attached holder gets that event on the main thread, works out its
 * own select flag by comparing dates, and redraws; only then is the outer CalendarClickListener
 * told of the tap.
 */
package com.galnera.module.hole.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.module.feature.CalendarData;
import com.galnera.module.feature.CalendarClickListener;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.component.event.Event;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarDayAdapter extends BaseQuickAdapter<CalendarData, CalendarDayAdapter.ViewHolder> {
    /**
     * Shared by every holder's tap handling; when null, taps still post the select event but
     * notify nothing else.
     */
    private final CalendarClickListener listener;

    public CalendarDayAdapter(List<CalendarData> data,
                              CalendarClickListener listener) {
        super(R.layout.list_item_calendar_day_hole, data);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, CalendarData item) {
        holder.setData(item);
    }

    /**
     * Each holder registers itself on the default EventBus while its cell is attached, so every
     * shown day cell hears every day selection.
     */
    public class ViewHolder extends BaseViewHolder implements ItemBinder<CalendarData> {
        @Bind(R.id.tv_date)
        TextView mDateTv;
        @Bind(R.id.iv_hot)
        ImageView mHotIv;

        /**
         * Index 0 holds the day-theme value and index 1 the night-theme value, picked by
         * Global.DAY_MODE.
         */
        private final int[] backgroundResIds = new int[2];
        /**
         * Uses the same day/night indexing as backgroundResIds, but holds color ints resolved once
         * in the constructor rather than resource ids.
         */
        private final int[] textColors = new int[2];
        private final int[] disabledTextColors = new int[2];

        private Activity activity;
        /**
         * The CalendarData last bound. The holder flips its select flag in place, so the change
         * lives in the list item and is still there when the cell is bound again.
         */
        private CalendarData data;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            activity = ContextUtils.getActivity(view);

            // The holder is on the bus while its cell is attached.
            HXEventBusAutoManager.get().registerWhileAttached(view, this);

            backgroundResIds[0] = R.drawable.bg_calendar_corners;
            backgroundResIds[1] = R.drawable.bg_calendar_corners_night;
            textColors[0] = ContextCompat.getColor(activity, R.color.dn_black100);
            textColors[1] = ContextCompat.getColor(activity, R.color.dn_black100_night);
            disabledTextColors[0] = ContextCompat.getColor(activity, R.color.dn_black40);
            disabledTextColors[1] = ContextCompat.getColor(activity, R.color.dn_black40_night);

            // Taps reach onDateClick, where data is still null if nothing has been bound yet.
            ViewClick.clicks(view).subscribe(this::onDateClick);
        }

        private void onDateClick(Void aVoid) {
            if (data == null) {
                return;
            }

            // Cells missing year, month or day ignore taps, and so do disabled cells below.
            if (TextUtils.isEmpty(data.year) ||
                    TextUtils.isEmpty(data.month) ||
                    TextUtils.isEmpty(data.day)) {
                return;
            }

            if (!data.enable) {
                return;
            }

            if (data.isHot) {
                setHot(false);
            }

            // Read before posting: this holder is subscribed too, and a MAIN-mode event posted
            // from the main thread is delivered at once, so after the post data.select already
            // shows the new selection. The listener thus gets whether the day was selected before
            // the tap.
            boolean viewSelected = data.select;

            Bundle bundle = new Bundle();
            // The tapped item travels in the bundle under the same key that onMessageEvent reads
            // back.
            bundle.putSerializable("com.galnera.arg_data", data);
            EventBus.getDefault().post(new Event("com.galnera.actions_select_calendar_day", bundle));

            if (listener != null) {
                listener.onCalendarClick(data, viewSelected);
            }
        }

        /**
         * Selected cells take theme-resolved selected resources. Other cells pick day or night
         * values from the arrays by Global.DAY_MODE, read on every call, and get the dimmer text
         * color when disabled.
         */
        private void updateView(CalendarData data) {
            if (data == null || mDateTv == null) {
                return;
            }

            if (data.select) {
                // 选中的每日热评不显示 Hot icon
                mDateTv.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_calendar_select_corners));
                mDateTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_20));
                setHot(false);
            } else {
                mDateTv.setBackgroundResource(Global.DAY_MODE ? backgroundResIds[0] : backgroundResIds[1]);
                if (data.enable) {
                    mDateTv.setTextColor(Global.DAY_MODE ? textColors[0] : textColors[1]);
                } else {
                    mDateTv.setTextColor(Global.DAY_MODE ? disabledTextColors[0] : disabledTextColors[1]);
                }
                setHot(data.isHot);
            }
        }

        @Override
        public void setData(CalendarData item) {
            // A null item is skipped, which leaves the previous data and text in place.
            if (item == null || activity == null) return;
            this.data = item;
            // The day string is parsed to an int and formatted by Utils.getStringPeriod before it
            // is shown.
            mDateTv.setText(Utils.getStringPeriod(ParseUtils.parseInt(item.day)));
            updateView(item);
        }

        /**
         * Called for every Event on the bus, but only the select-day action is handled, and only
         * holders attached at post time are registered to hear it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(Event event) {
            if (event == null) return;
            // The selected day is matched by joining year, month and day as strings with a
            // separator; for example "2024", "1" and "5" give "2024-1-5".
            if ("com.galnera.actions_select_calendar_day".equals(event.getAction())) {
                if (data == null) {
                    return;
                }
                // Cleared first, so an event whose bundle lacks the selected item leaves every
                // cell unselected.
                data.select = false;

                CalendarData selectData = (CalendarData) event.getBundle().getSerializable("com.galnera.arg_data");
                if (selectData != null) {
                    // Fields are compared as text, so "01" and "1" count as different days.
                    String day = data.year + "-" + data.month + "-" + data.day;
                    String selectDay = selectData.year + "-" + selectData.month + "-" + selectData.day;
                    data.select = !TextUtils.isEmpty(day) && day.equals(selectDay);
                }

                updateView(data);
                if (data.select) {
                    setHot(false);
                }
            }
        }

        private void setHot(boolean isHot) {
        }
    }
}
