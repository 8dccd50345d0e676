package com.galnera.component.net.model;

/**
 * Holds a column's integer id, name and header image.
 */
public class VoiceVipColumn extends BaseModel{
    public int id;
    public String name;
    public String head_img;
}
