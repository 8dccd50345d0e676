package com.galnera.module.choicev2.member;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch arguments of the member page: the promotion code it was opened with and the membership shown
 * (2 is the diamond membership).
 */
public class LaunchParameter extends BaseLaunchParam {

    /**
     * Stays null when never set.
     */
    private String tgCode;
    /**
     * Reads 0 when never set.
     */
    private int vipType;

    public String getTgCode() {
        return tgCode;
    }

    public void setTgCode(String tgCode) {
        this.tgCode = tgCode;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
