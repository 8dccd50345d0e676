/*
 * Holds one month page: its page index, which the month adapter checks for 0 to add bottom space,
 * and the day cells for its grid.
 */
package com.galnera.module.feature;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * 单个月份的日历集合
 */
public class CalendarMonthEntity extends BaseModel {

    public int page;
    public List<CalendarData> calendarDataList;

    // 空月份页，只需页码即可
    public CalendarMonthEntity(int page) {
        this.page = page;
    }

    public CalendarMonthEntity(int page, List<CalendarData> list) {
        this.page = page;
        this.calendarDataList = list;
    }
}
