package com.galnera.module.choicev2.corporate.dynamic.response;

import com.galnera.component.net.model.BaseModel;

/**
 * Answer to agreeing or disagreeing with a dynamic (or taking it back); message is a tip to show, may be empty.
 */
public class DynamicAgreeResponse extends BaseModel {
    /**
     * Null or empty means there is no tip to show.
     */
    public String message;
}
