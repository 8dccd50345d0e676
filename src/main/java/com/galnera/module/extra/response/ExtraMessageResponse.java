/*
 * Response model carrying one message string returned by the server.
 */
package com.galnera.module.extra.response;

import com.galnera.component.net.model.BaseModel;

public class ExtraMessageResponse extends BaseModel {
    public String message;
}
