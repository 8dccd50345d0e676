/*
 * Counts order-payment page actions (view, back, each payment option, confirm) as separate labels
 * under one event id via the inherited track method, through one lazily created instance.
 */
package com.galnera.component.umtrack.choicev2.memberpurchase;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class OrderPageTracker extends BaseUMTracker {
    private static final String EVENT_ID = "hupaotuan_Apply_Pay_page";
    private static final String BROWSE_PAGE_NUMBER = "页面浏览数量";
    private static final String CLICK_BACK_NUMBER = "点击 返回 数量";
    private static final String SELECT_WX_PAY_NUMBER = "点击微信支付选项  数量";
    private static final String SELECT_ALI_PAY_NUMBER = "点击支付宝支付选项 数量";
    private static final String CLICK_AFFIRM_PAY_NUMBER = "点击 确认支付 button 数量";


    private static OrderPageTracker mInstance;

    /**
     * Creates the instance on first call, re-testing null while holding the class lock.
     */
    public static OrderPageTracker getInstance() {
        if (mInstance == null) {
            synchronized (OrderPageTracker.class) {
                if (mInstance == null) {
                    mInstance = new OrderPageTracker();
                }
            }
        }
        return mInstance;
    }

    public void browsePageNumber() {
        track(EVENT_ID, BROWSE_PAGE_NUMBER);
    }

    public void clickBackNumber() {
        track(EVENT_ID, CLICK_BACK_NUMBER);
    }

    /**
     * The two payment-option methods are independent. Nothing here links a chosen option to a
     * later clickAffirmPayNumber call, so each tap is counted on its own.
     */
    public void selectWxPayNumber() {
        track(EVENT_ID, SELECT_WX_PAY_NUMBER);
    }

    public void selectAliPayNumber() {
        track(EVENT_ID, SELECT_ALI_PAY_NUMBER);
    }

    public void clickAffirmPayNumber() {
        track(EVENT_ID, CLICK_AFFIRM_PAY_NUMBER);
    }

}
