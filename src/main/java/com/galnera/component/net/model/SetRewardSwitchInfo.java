/*
 * Holds only the message string returned after setting the reward switch.
 */
package com.galnera.component.net.model;

public class SetRewardSwitchInfo extends BaseModel {

    public String message;
}
