/*
 * Holds one week page: its page index and the day cells shown in its one-row grid.
 */
package com.galnera.module.feature;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

/**
 * 单个的周份日历集合
 */
public class CalendarWeekEntity extends BaseModel {

    public int page;
    public List<CalendarData> calendarDataList;

    // 空周页，只需页码即可
    public CalendarWeekEntity(int page) {
        this.page = page;
    }

    public CalendarWeekEntity(int page, List<CalendarData> list) {
        this.page = page;
        this.calendarDataList = list;
    }
}
