/*
 * Response model carrying a single message string.
 */
package com.galnera.component.accounts;

import com.galnera.component.net.model.BaseModel;

public class BindEMailInfo extends BaseModel {
    public String message;
}
