/*
 * Page of paid rewards returned by the reward pay list request.
 */
package com.galnera.module.balance.reward.pay;

import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class RewardPayResponse extends BaseModel {
    public List<RewardPay> datalist;
}
