package com.galnera.module.feature;

/**
 * 用于监听日历的点击
 */
public interface CalendarClickListener {
    /**
     * 表示日历的点击
     *
     * @param data
     * @param isChecked 表示当前的用户行为是 选中与反选
     */
    void onCalendarClick(CalendarData data, boolean isChecked);
}
