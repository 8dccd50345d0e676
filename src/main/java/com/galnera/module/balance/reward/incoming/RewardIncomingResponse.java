/*
 * Response payload holding one page of received-reward records in datalist.
 */
package com.galnera.module.balance.reward.incoming;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class RewardIncomingResponse extends BaseModel {

    public List<RewardIncoming> datalist;
}
