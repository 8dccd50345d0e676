/*
 * Integer view-type identifiers for timeline rows, matched in TimelineDetailAdapter's switch
 * statements.
 */
package com.galnera.module.article;

public class TimelineTypeConst {

    // 时间轴反馈
    public static final int TIME_LINE_CHAT = 2021;

    public static final int EVENT_PROGRESS = 2018;

    public static final int TIMELINE_POINT_TITLE = 2022;

    public static final int TIMELINE_VOTE_TITLE = 2023;

}
