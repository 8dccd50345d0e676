/*
 * Response model carrying a single message string on top of BaseModel.
 */
package com.galnera.module.blacklist;

import com.galnera.component.net.model.BaseModel;

public class ShieldRangeResult extends BaseModel {
    public String message;
}
