/*
 * Adds the state a v2 log builder fills in: ordered maps for plain and custom parameters, plus a
 * module-event flag that starts false.
 */
package com.galnera.component.ha.logic.v2;

import com.galnera.component.ha.logic.internal.LogWrapper;

import java.util.LinkedHashMap;

public class BaseLogWrapper extends LogWrapper {

    protected LinkedHashMap<String, String> params;
    protected LinkedHashMap<String, String> customParams;
    protected boolean enableModuleEvent;

    public BaseLogWrapper() {
        params = new LinkedHashMap<>();
        customParams = new LinkedHashMap<>();
    }
}
