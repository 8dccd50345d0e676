/*
 * Integer codes matched against UserIcon.type, for example when User.getUserIcons excludes types.
 */
package com.galnera.component.net.model;

public @interface UserMarkType {
    int VIP = 1;
    int TECH_MEMBER = 3;//科技会员
    int RETAIL_MEMBER = 4;//零售会员
}
