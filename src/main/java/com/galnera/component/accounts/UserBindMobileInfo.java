package com.galnera.component.accounts;

import com.galnera.component.net.model.BaseModel;

/**
 * Bind result with a message and whether the mobile is now bound.
 */
public class UserBindMobileInfo  extends BaseModel{
    public String message;
    public boolean is_bind;
}
