/*
 * Fluent setters shared by event builders; T is the concrete builder, so each call returns it for
 * chaining until build from LogBuild.
 */
package com.galnera.component.ha.logic.event;

import java.util.Map;

public interface BaseLogEvent<T> extends LogBuild<T> {

    T setActionType(int actionType);

    T setEventName(String eventName);

    T setCurrentPage(String page);

    T setPreviousPage(String page);

    T setObject(int objectType, int objectId);

    T setRefer(int refer);

    T setRefer(int refer, int referId);

    T setCustomParams(Map<String, String> customParams);

    T addCustomParams(String key, String value);

}
