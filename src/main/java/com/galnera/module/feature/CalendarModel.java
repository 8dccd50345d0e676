/*
 * Mirrors a month payload: its month string and a list of days, each with its day text and an
 * is_hot flag kept as a string.
 */
package com.galnera.module.feature;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class CalendarModel extends BaseModel {

    public String month;
    public List<CalendarDayData> daylist;

    public static class CalendarDayData extends BaseModel {
        /**
         * day : 02
         * is_hot : 1
         */

        public String day;
        public String is_hot;
    }
}
