package com.galnera.component.analytics;

/**
 * Event type codes accepted by GalneraAnalytics.track; any other value is ignored there.
 */
public class AnalyticsEvent {

    // 阅读分析事件
    public static final int ARTICLE_READING_DURATION = 1000;
}
