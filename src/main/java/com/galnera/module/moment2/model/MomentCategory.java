package com.galnera.module.moment2.model;

import com.galnera.component.net.model.BaseModel;

/**
 * A moment category the server lists; each gets its own tab on the moments screen.
 */
public class MomentCategory extends BaseModel {

    public int category_id;
    public String name;

    /**
     * The getters return the raw fields, so name may be null.
     */
    public int getCategoryId() {
        return category_id;
    }

    public String getName() {
        return name;
    }
}
