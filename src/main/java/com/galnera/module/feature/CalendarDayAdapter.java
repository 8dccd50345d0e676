/*
 * Renders each calendar day as a grid cell and keeps one selected day shared by every day grid on
 * screen. Each holder binds a CalendarData, styles it by its select and enable flags and by day or
 * night mode, and registers itself on the default EventBus. A click on an enabled, fully dated
 * cell posts a select event that carries that item. Every registered holder, this one included,
 * gets the event on the main thread, clears its own select flag, sets it again only if its year,
 * month and day match the posted item, and restyles. The listener then receives the clicked item
 * with its select flag as it was before the post.
 */
package com.galnera.module.feature;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.ContextUtils;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import java.util.List;

import com.galnera.component.event.Event;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CalendarDayAdapter extends BaseQuickAdapter<CalendarData, CalendarDayAdapter.ViewHolder> {

    /**
     * Supplied by the month or week adapter that owns this grid; when it is null a click only
     * posts the bus event.
     */
    private final CalendarSelectListener listener;

    public CalendarDayAdapter(List<CalendarData> data, CalendarSelectListener listener) {
        super(R.layout.list_item_calendar_day, data);
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, CalendarData item) {
        holder.setData(item);
    }

    public class ViewHolder extends BaseViewHolder implements ItemBinder<CalendarData> {

        @Bind(R.id.tv_date)
        TextView mDateTv;
        @Bind(R.id.iv_hot)
        ImageView mHotIv;

        private Activity activity;
        /**
         * Last item bound. The click handler and the bus subscriber both read and change this same
         * object, so select flags written here show up in the list the adapter holds.
         */
        private CalendarData data;

        // 日期背景样式
        private final int[] dayBackgrounds = new int[2];
        // 日期文本样式
        private final int[] textColors = new int[2];
        /**
         * In all three arrays, index 0 holds the day-mode value and index 1 the night one; this
         * array colors disabled dates.
         */
        private final int[] assistTextColors = new int[2];

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            activity = ContextUtils.getActivity(itemView);
            // The check prevents a second register call, which EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Pooled and cached holders hear the bus too, so each leaves it when its activity is
            // destroyed.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            EventBus.getDefault().unregister(ViewHolder.this);
                        }
                    }
                });
            }

            // Background ids are stored as they are, and colors are resolved once here;
            // updateDateStyle picks index 0 when Global.DAY_MODE is true and index 1 otherwise.
            dayBackgrounds[0] = R.drawable.bg_calendar_corners;
            dayBackgrounds[1] = R.drawable.bg_calendar_corners_night;

            textColors[0] = ContextCompat.getColor(activity, R.color.dn_content_1);
            textColors[1] = ContextCompat.getColor(activity, R.color.dn_content_1_night);

            assistTextColors[0] = ContextCompat.getColor(activity, R.color.dn_assist_text_1);
            assistTextColors[1] = ContextCompat.getColor(activity, R.color.dn_assist_text_1_night);
            // Each click that ViewClick emits for the item view runs onDateClick on this holder.
            ViewClick.clicks(itemView)
                    .subscribe(this::onDateClick);
        }

        /**
         * Ignores clicks made before any item is bound, clicks on items that lack any date part,
         * and clicks on disabled days.
         */
        private void onDateClick(Void v) {
            if (data == null) {
                return;
            }
            if (TextUtils.isEmpty(data.year) || TextUtils.isEmpty(data.month) || TextUtils.isEmpty(data.day)) {
                return;
            }

            if (!data.enable) {
                return;
            }

            if (data.isHot) {
                // 隐藏热点日期角标
                setHotVisible(false);
            }

            // Read before posting, because a post made on the main thread reaches the MAIN
            // subscriber below at once and can overwrite data.select before the listener is
            // called.
            boolean select = data.select;

            // 选中日期
            Bundle bundle = new Bundle();
            // The item itself is the payload, and receivers compare only its year, month and day.
            bundle.putSerializable("com.galnera.arg_data", data);
            EventBus.getDefault().post(new Event("com.galnera.actions_select_calendar_day", bundle));

            if (listener != null) {
                listener.onSelect(data, select);
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the badge's space, so the cell does not shift when the
         * badge toggles.
         */
        private void setHotVisible(boolean isVisible) {
            if (mHotIv == null) {
                return;
            }
            mHotIv.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Selected cells get the themed selected background and text color and never show the
         * badge. Other cells get the day or night background, normal text when enabled or assist
         * text when not, and the badge only if hot.
         */
        private void updateDateStyle(CalendarData data) {
            if (data == null || mDateTv == null) {
                return;
            }
            if (data.select) {
                mDateTv.setBackgroundResource(ThemeUtils.getResId(activity, R.drawable.bg_calendar_select_corners));
                mDateTv.setTextColor(ThemeUtils.getColor(activity, R.color.dn_content_20));
                setHotVisible(false);
            } else {
                // 如果没有选中日期
                mDateTv.setBackgroundResource(Global.DAY_MODE ? dayBackgrounds[0] : dayBackgrounds[1]);
                if (data.enable) {
                    mDateTv.setTextColor(Global.DAY_MODE ? textColors[0] : textColors[1]);
                } else {
                    mDateTv.setTextColor(Global.DAY_MODE ? assistTextColors[0] : assistTextColors[1]);
                }
                setHotVisible(data.isHot);
            }
        }

        @Override
        public void setData(CalendarData data) {
            if (data == null || activity == null) {
                return;
            }
            this.data = data;
            // The day string is turned into a number before formatting, so leading zeros such as
            // "02" do not reach the label.
            mDateTv.setText(Utils.getStringPeriod(ParseUtils.parseInt(data.day)));
            updateDateStyle(data);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(Event event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if ("com.galnera.actions_select_calendar_day".equals(action)) {
                if (data == null) {
                    return;
                }
                // Cleared first, so an event whose bundle has no item deselects every cell.
                data.select = false;
                Bundle bundle = event.getBundle();
                CalendarData selectDate = (CalendarData) bundle.getSerializable("com.galnera.arg_data");
                if (selectDate != null) {
                    // Keys are plain concatenations, so "3" and "03" for the same month do not
                    // match, and null parts become the text "null"; the empty check rejects a key
                    // only when all three parts are empty strings.
                    String key = data.year + data.month + data.day;
                    String selectKey = selectDate.year + selectDate.month + selectDate.day;
                    data.select = !TextUtils.isEmpty(key) && key.equals(selectKey);
                }
                updateDateStyle(data);
                if (data.select) {
                    // 隐藏热点日期角标
                    setHotVisible(false);
                }
            }
        }
    }
}
