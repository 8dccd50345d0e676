/*
 * Media event builder contract: base setters plus played ranges, video id, play and stay
 * durations, and content fields, each returning T.
 */
package com.galnera.component.ha.logic.event;

import org.json.JSONArray;

public interface HXMediaEvent<T> extends BaseLogEvent<T> {

    T setRanges(JSONArray ranges);

    T setVideoId(int videoId);

    T setPlayTimeDuration(long playTimeDuration);

    T setStayTimeDuration(long stayTimeDuration);


    T setContent(String content);

    @Deprecated
    T setContentType(String contentType);

    @Deprecated
    T setContentId(String contentId);

}
