/*
 * Gson bean carrying one message string and a single Picture.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class HodorIndex extends BaseModel {

    public String message;
    public Picture picture;
}
