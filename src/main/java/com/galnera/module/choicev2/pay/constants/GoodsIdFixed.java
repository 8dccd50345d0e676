/*
 * Holds the fixed goods id for the membership product.
 */
package com.galnera.module.choicev2.pay.constants;

public class GoodsIdFixed {

    public static final int GOODS_VIP = 9462; // 忒勤虎会员

}
