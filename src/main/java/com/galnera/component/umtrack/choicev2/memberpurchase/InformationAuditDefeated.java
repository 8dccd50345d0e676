/*
 * Records actions on one page by passing a fixed event id and a per-action label to the inherited
 * track method. Callers share one lazily created instance.
 */
package com.galnera.component.umtrack.choicev2.memberpurchase;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class InformationAuditDefeated extends BaseUMTracker {
    private static final String EVENT_ID = "hupaotuan_information_not_pass_page";
    private static final String BROWSE_PAGE_NUMBER = "页面浏览数量";
    private static final String CLICK_MOBILE_NUMBER = "点击 手机号 数量";
    private static final String LONG_CLICK_MOBILE_NUMBER = "长按复制 手机号 数量";

    private static InformationAuditDefeated mInstance;

    /**
     * Builds the instance on first use. The null test is repeated inside the class lock, so a
     * caller that waited on the lock reuses the instance already made.
     */
    public static InformationAuditDefeated getInstance() {
        if (mInstance == null) {
            synchronized (InformationAuditDefeated.class) {
                if (mInstance == null) {
                    mInstance = new InformationAuditDefeated();
                }
            }
        }
        return mInstance;
    }

    public void browsePageNumber() {
        track(EVENT_ID, BROWSE_PAGE_NUMBER);
    }

    public void clickMobileNumber() {
        track(EVENT_ID, CLICK_MOBILE_NUMBER);
    }

    public void longClickMobileNumber() {
        track(EVENT_ID, LONG_CLICK_MOBILE_NUMBER);
    }
}
