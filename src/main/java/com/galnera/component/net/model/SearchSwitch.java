package com.galnera.component.net.model;

/**
 * Search entries switched on by the home configuration ("search_switch").
 */
public class SearchSwitch extends BaseModel {

    /**
     * Search inside the event (classify fusion) page.
     */
    public boolean event;
}
