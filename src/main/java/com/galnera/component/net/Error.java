/*
 * Error details from a response: two message fields, a code, a username.
 */
package com.galnera.component.net;

import com.galnera.component.net.model.BaseModel;

public class Error extends BaseModel {
    public String msg;
    public String message;
    public int code;
    public String username;
}
