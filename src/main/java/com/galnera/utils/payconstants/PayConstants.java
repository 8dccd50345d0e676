/*
 * Shared payment string keys and numeric codes: pay-type ids, invoice flags, pay channels, client
 * source ids and a purchase status code, with the groups held in nested interfaces.
 */
package com.galnera.utils.payconstants;

public class PayConstants {

    public static final String itemClickAction = "com.galnera.ui.holder.YuanZhuoPayHolder";
    public static final String selectxiubiitem = "com.galnera.ui.adapter.pay.ConfirmPayAdapter_selectxiubiitem";
    /**
     * PAYTYPE and ID are non-final, unlike the string keys around them, so any code can reassign
     * them.
     */
    public static String PAYTYPE = "paytype";//VIP  CXAL 等
    public static final int CXAL = 1;
    public static final int VIP = 2;
    public static final int YUANZHUO = 3;
    public static final String title = "title";
    public static String ID = "id";
    /**
     * Process-wide mutable state that stays 0.0 until some code assigns it.
     */
    public static double balance;//余额

    public interface jmpBUyInfo {
        String price = "sku_price";
        String skunum = "sku_num";
    }

    public interface invoice {
        /**
         * The flags are 1 for an invoice and 0 for none.
         */
        int needinvoice = 1;
        int noinvoice = 0;
    }

    public interface channel {
        int PAY_CHANNEL_COIN = 1;
        int PAY_CHANNEL_ALIPAY = 2;
        int PAY_CHANNEL_WEIXIN = 3;
    }

    public interface source{
        int SOURCE_DEFAULT = 0;
        int SOURCE_IOS = 1;
        int SOURCE_ANDROID = 2;
        int SOURCE_WEB_WX = 3;
        int SOURCE_PC = 4;
    }

    public interface PayStatus {
        /**
         * status is -1, which is distinct from the success code 1001 below.
         */
        int status = -1;
        //秀币发放 购买成功
        int XIUBIPAYSUCCESS = 1001;

    }
}
