/*
 * Bean parsed from agree, disagree and cancel responses; it holds only message.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class HodorResponse extends BaseModel {

    public String message;
}
