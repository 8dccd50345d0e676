/*
 * Holds two public string constants, a key and its value.
 */
package com.galnera.component.articletemplate;

public class HXArticleTemplateTrack {
    public static final String ARTICLE_DETAIL_TOPIC_LABEL_TRACK_KEY = "localTrack";
    public static final String ARTICLE_DETAIL_TOPIC_LABEL_TRACK_VALUE = "trackClickTopicLabel";
}
