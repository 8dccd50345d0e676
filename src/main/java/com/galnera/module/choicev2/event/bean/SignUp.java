/*
 * Carries the message string returned when signing up for an event.
 */
package com.galnera.module.choicev2.event.bean;

import com.galnera.component.net.model.BaseModel;

// 活动报名
public class SignUp extends BaseModel {

    public String message ;
}
