/*
 * Response carrying a message and a show-or-hide switch in num.
 */
package com.galnera.component.net.model;

public class FreeReader extends BaseModel {

    public String message;
    public int num; //1：显示，0：不显示
}
