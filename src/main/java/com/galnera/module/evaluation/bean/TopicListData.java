package com.galnera.module.evaluation.bean;

import java.util.List;

/**
 * Topics recommended on the review publish page.
 */
public class TopicListData {
    /**
     * Not initialised here, so it stays null until assigned.
     */
    public List<HXTopic> topicList;
}
