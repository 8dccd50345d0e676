/*
 * Holds one calendar cell: its date parts as strings, whether it is hot, selected and enabled, and
 * DAY_SEVEN, which sets the seven-column span of the day grids.
 */
package com.galnera.module.feature;

import com.galnera.component.net.model.BaseModel;

public class CalendarData extends BaseModel {
    public static final int DAY_NONE = 0;
    /**
     * 周七
     */
    public static final int DAY_SEVEN = 7;

    /**
     * 每月 1 号
     */
    public static final String DAY_ONE = "01";

    /**
     * The day adapter joins year, month and day into a key to match cells, so both items must
     * format these parts the same way.
     */
    public String year;
    public String month;
    public String day;

    public boolean isHot;
    public boolean select;
    public boolean enable;
    public int whichDay;

    public String routerDay;

    public CalendarData() {
    }

    public CalendarData(String day) {
        this.day = day;
    }
}
