package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseModel;

/**
 * Update counts behind the choice tab's red dots: new articles, company updates and VIP messages.
 */
public class RedDotRes extends BaseModel {

    /**
     * Java int fields start at 0, so a count the response leaves unset reads as 0.
     */
    public int latestUpdateCount;
    public int companyUpdateCount;
    public int vipMessageCount;
}
