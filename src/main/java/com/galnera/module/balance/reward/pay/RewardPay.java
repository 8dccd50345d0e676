/*
 * Reward record for the pay list, adding the original amount as a string.
 */
package com.galnera.module.balance.reward.pay;

import com.galnera.module.balance.reward.incoming.RewardIncoming;

public class RewardPay extends RewardIncoming {
    public String amount_original;
}
