/*
 * Holds one push setting: its type, on or off status, and a limit value.
 */
package com.galnera.component.net.model;

public class Push extends BaseModel {

    public int push_type;
    public boolean switch_status;
    public String limit_value;

}
