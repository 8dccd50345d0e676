package com.galnera.component.watchword.model;

import com.galnera.component.net.model.BaseModel;

/**
 * What the server answers for a checked watchword: the text of the prize it gives.
 */
public class Watchword extends BaseModel {

    /**
     * A public field read directly, with no getter.
     */
    public String prize_text;
}
