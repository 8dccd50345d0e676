/*
 * Holds top and bottom skin colours and pictures, plus arrays of selected and unselected values.
 */
package com.galnera.component.net.model;

public class SkinData extends BaseModel {

    public String top_color_value;
    public String top_pic;
    public String bottom_color_value;
    public String bottom_pic;
    public String[] selected;
    public String[] unselected;
}
