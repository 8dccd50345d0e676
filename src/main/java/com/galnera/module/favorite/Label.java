package com.galnera.module.favorite;

import com.galnera.component.net.model.BaseModel;

/**
 * A label the user put on favorites; isSelect marks a chosen label in the label list.
 */
public class Label extends BaseModel {
    public String id;
    public String name;
    /**
     * Defaults to false for labels parsed without the field.
     */
    public boolean isSelect;
}
