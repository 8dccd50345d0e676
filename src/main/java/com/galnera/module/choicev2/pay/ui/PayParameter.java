package com.galnera.module.choicev2.pay.ui;

import com.galnera.base.BaseLaunchParam;

/**
 * Launch arguments of the pay screen: the goods to buy and how they are paid (see HxPayActivity.GoodsType).
 */
public class PayParameter extends BaseLaunchParam {

    public int goodsId;

    /**
     * Defaults to VIRTUAL. Set RMB for goods paid by channel.
     */
    @HxPayActivity.GoodsType
    public int goodsType = HxPayActivity.GoodsType.VIRTUAL;
}
