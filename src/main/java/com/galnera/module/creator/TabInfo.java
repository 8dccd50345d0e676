package com.galnera.module.creator;

import com.galnera.component.net.model.BaseModel;

/**
 * A tab a route asks for: its type (a fixed tab kind) and id (a category id).
 */
public class TabInfo extends BaseModel {

    /**
     * Private with getters only; nothing in this class sets either field.
     */
    private int type;
    private String id;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
