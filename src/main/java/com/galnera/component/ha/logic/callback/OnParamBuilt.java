/*
 * Hook that may rewrite or replace a builder's param object before storing.
 */
package com.galnera.component.ha.logic.callback;

import org.json.JSONException;
import org.json.JSONObject;

public interface OnParamBuilt {

    JSONObject onBuilt(JSONObject source) throws JSONException;

}
