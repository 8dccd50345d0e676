/*
 * Adds to the base log state the extra values that builders turn into param JSON; customParams
 * starts as an empty map, so entries can be added without setting one first.
 */
package com.galnera.component.ha.logic.internal;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class CommonParamLogWrapper extends LogWrapper {

    protected String startTime;

    protected String moduleId;

    protected long readTime;

    protected String subscribe;

    protected String content;

    @Deprecated
    protected String contentType;

    @Deprecated
    protected String contentId;

    protected Map<String, String> customParams = new HashMap<>();

    protected JSONArray ranges;
}
