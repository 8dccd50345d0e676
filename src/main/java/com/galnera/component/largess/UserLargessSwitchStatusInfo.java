/*
 * Model holding a single boolean, user_allow_reward, which is false until it is set.
 */
package com.galnera.component.largess;

import com.galnera.component.net.model.BaseModel;

public class UserLargessSwitchStatusInfo extends BaseModel {
    public boolean user_allow_reward;
}
