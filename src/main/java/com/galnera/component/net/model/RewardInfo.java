/*
 * Holds a single reward count; NewestMoment embeds it as reward_info.
 */
package com.galnera.component.net.model;

public class RewardInfo extends BaseModel {

    public int count;
}
