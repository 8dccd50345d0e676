/*
 * Result of sending a session: success flag, fid and error object.
 */
package com.galnera.component.net.responses;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.ErrorMsg;

public class SendSessionData  extends BaseModel {

    public boolean success;
    public String fid;
    public ErrorMsg error;
}
