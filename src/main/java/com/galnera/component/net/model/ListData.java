package com.galnera.component.net.model;

import java.util.List;

/**
 * A plain list payload; the list can be null when the server sends no items.
 */
public class ListData<T> extends BaseModel {
    /**
     * Check for null as well as empty before iterating.
     */
    public List<T> list;
}
