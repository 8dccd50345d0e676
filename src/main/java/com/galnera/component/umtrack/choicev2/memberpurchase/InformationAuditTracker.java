/*
 * Has the same shape as InformationAuditDefeated, with identical label texts; only the event id
 * differs, so each page's actions are reported under its own id. One lazily created instance is
 * shared.
 */
package com.galnera.component.umtrack.choicev2.memberpurchase;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class InformationAuditTracker extends BaseUMTracker {
    private static final String EVENT_ID = "hupaotuan_information_audit_page";
    private static final String BROWSE_PAGE_NUMBER = "页面浏览数量";
    private static final String CLICK_MOBILE_NUMBER = "点击 手机号 数量";
    private static final String LONG_CLICK_MOBILE_NUMBER = "长按复制 手机号 数量";


    private static InformationAuditTracker mInstance;

    /**
     * Lazily creates the shared instance. The second null check, done while holding the class
     * lock, makes a caller that blocked there return the instance set before it.
     */
    public static InformationAuditTracker getInstance() {
        if (mInstance == null) {
            synchronized (InformationAuditTracker.class) {
                if (mInstance == null) {
                    mInstance = new InformationAuditTracker();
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
