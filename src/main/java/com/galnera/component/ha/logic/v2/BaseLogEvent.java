/*
 * Chainable setter contract for a log event: each method returns T, so an implementation can
 * return itself and calls can be strung together before the build step it inherits from LogBuild.
 */
package com.galnera.component.ha.logic.v2;

import com.galnera.component.ha.logic.event.LogBuild;

import java.util.Map;

public interface BaseLogEvent<T> extends LogBuild<T> {

    T setActionType(int actionType);

    T setEventName(String eventName);

    T setModuleName(String moduleName);

    T setCurrentPage(String pageName);

    T setPreviousPage(String pageName);

    T setParams(Map<String, String> params);

    T addParams(Map<String, String> params);

    T addParam(String key, String value);

    T setCustomParams(Map<String, String> params);

    T addCustomParams(Map<String, String> params);

    T addCustomParam(String key, String value);

    T enableModuleEvent();
}
