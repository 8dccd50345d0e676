/*
 * Wraps a single Alipay parameter string in a BaseModel.
 */
package com.galnera.component.net.model;

public class AlipayParam extends BaseModel {
    public String param;
}
