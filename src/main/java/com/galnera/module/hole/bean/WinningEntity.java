/*
 * Carries only a server message for a winning result.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;

public class WinningEntity extends BaseModel {


    public String message;
}
