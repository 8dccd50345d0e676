/*
 * Page view builder contract: base setters plus viewing duration, ranges and content fields, each
 * returning T.
 */
package com.galnera.component.ha.logic.event;

import org.json.JSONArray;

public interface HXPageViewEvent<T> extends BaseLogEvent<T> {

    T setPageViewingDuration(long pageViewingDuration);

    T setRanges(JSONArray ranges);


    T setContent(String content);

    @Deprecated
    T setContentType(String contentType);

    @Deprecated
    T setContentId(String contentId);

}
