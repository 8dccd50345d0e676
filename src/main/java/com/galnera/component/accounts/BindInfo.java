/*
 * Model holding a username, a mobile number and a bound flag.
 */
package com.galnera.component.accounts;

import com.galnera.component.net.model.BaseModel;

public class BindInfo extends BaseModel {
    public String username;
    public String mobile;
    public boolean is_bind;
}
