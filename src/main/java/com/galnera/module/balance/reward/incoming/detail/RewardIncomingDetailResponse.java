package com.galnera.module.balance.reward.incoming.detail;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.balance.reward.incoming.RewardIncoming;

import java.util.List;

/**
 * One page of the incomes of one rewarded item.
 */
public class RewardIncomingDetailResponse extends BaseModel {

    /**
     * Stays null unless the answer carries a list, so check it before use.
     */
    public List<RewardIncoming> datalist;
}
