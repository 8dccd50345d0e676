/*
 * Data model carrying an id, a title and an integer source code.
 */
package com.galnera.component.growingio;

import com.galnera.component.net.model.BaseModel;

public class GroParamInfo extends BaseModel {
    public String id;
    public String title;
    public int source;
}
