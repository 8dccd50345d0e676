package com.galnera.component.accounts;

import com.galnera.component.net.model.BaseModel;

/**
 * Response model carrying only a server message.
 */
public class UnBindingOtherInfo extends BaseModel{
    public String message;
}
