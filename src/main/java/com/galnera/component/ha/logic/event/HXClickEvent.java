/*
 * Click event builder contract: base event setters plus module, subscribe flag and content fields.
 */
package com.galnera.component.ha.logic.event;

public interface HXClickEvent<T> extends BaseLogEvent<T> {

    T setModule(String moduleId);

    T setSubscribe(int subscribe);


    T setContent(String content);

    @Deprecated
    T setContentType(String contentType);

    @Deprecated
    T setContentId(String contentId);

}
