/*
 * Carries a single message string as a model with no behaviour of its own.
 */
package com.galnera.component.net.model;

public class SubscribePushEntity extends BaseModel {

    public String message;
}
