/*
 * Lists the object ids named in a remind payload.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class RemindInfo extends BaseModel {
    public List<String> objects;
}
