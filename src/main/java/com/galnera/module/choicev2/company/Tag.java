package com.galnera.module.choicev2.company;

import com.galnera.component.net.model.BaseModel;

/**
 * A label of companies (a category or a value-list tag): its id, its name, and whether it is the one
 * picked in the tag bar (kept on the client only).
 */
public class Tag extends BaseModel {

    public String id;
    public String tag;
    /**
     * False until the tag bar picks this tag. It is kept on the client only.
     */
    public boolean selected;
}
