/*
 * Prize detail for one user. type takes one of the six constants below, title and btnMsg are ints,
 * and code holds an activation or exchange code.
 */
package com.galnera.module.hole.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class UserPrizeInfoEntity extends BaseModel {

    /**
     * Values 1 to 5 match the prize kinds listed on PrizeInfo; 6 is the extra NO value.
     */
    public static final int HX_COIN = 1;
    public static final int VIP = 2;
    public static final int ACTIVATION_CODE = 3;
    public static final int RMB = 4;
    public static final int FU_CARD = 5;
    public static final int NO = 6;
    public int type;
    public String name; //奖品名称
    public int title;
    public int btnMsg;
    @SerializedName("prize_id")
    public String prizeId;
    @SerializedName("sponsor_logo")
    public String sponsorLogo; //赞助商logo
    @SerializedName("sponsor_name")
    public String sponsorName; //赞助商name
    public DescInfo desc;
    public String shakeId;
    @SerializedName("receive_text")
    public String receiveText;
    @SerializedName("code")
    public String code;   //激活码/兑换卡


    /**
     * A prize counts as sponsored when sponsorLogo is neither null nor empty; the sponsor name is
     * not checked.
     */
    public boolean isAd() {
        return !TextUtils.isEmpty(sponsorLogo);
    }

    public void setPrizeId(String prizeId) {
        this.prizeId = prizeId;
    }
}
