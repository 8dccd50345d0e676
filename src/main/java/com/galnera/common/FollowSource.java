/*
 * String codes that identify the screen on which a follow action started, numbered "1" to "14".
 * The annotation is limited to fields and has source retention, so it only marks fields in source
 * code and is dropped from the compiled class.
 */
package com.galnera.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.SOURCE)
public @interface FollowSource {
    /**
     * Values are strings, not ints, so they must be compared with equals.
     */
    String AUTHOR_CENTER = "1";
    String ARTICLE_DETAIL = "2";
    String MOMENT_LIST = "3";
    String MOMENT_DETAIL = "4";
    String CORPUS_DETAIL = "5";
    String SEARCH = "6";
    String VISUAL_BANNER = "7";
    String VISUAL_VIDEO = "8";
    String VIDEO_TOPIC_PAGE = "9";
    String AUDIO_COLUMN_DETAIL = "10";
    String FM_DETAIL = "11";
    String REVIEW_VIEW_LIST = "12";
    String REVIEW_VIEW_DETAIL = "13";
    String MOMENT_HOTTEST_DETAIL = "14";
}
