/*
 * Holds a share count as a number together with its display text.
 */
package com.galnera.component.net.model;

public class ShareNum extends BaseModel {

    public String text;
    public int num;
}
