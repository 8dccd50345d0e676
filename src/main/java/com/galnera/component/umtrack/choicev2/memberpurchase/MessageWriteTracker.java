/*
 * Counts form-page actions, from page view through the next-button click, as separate labels under
 * one event id passed to the inherited track method, using one lazily created instance.
 */
package com.galnera.component.umtrack.choicev2.memberpurchase;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class MessageWriteTracker extends BaseUMTracker {
    private static final String EVENT_ID = "hupaotuan_Apply_page";
    private static final String BROWSE_PAGE_NUMBER = "进入页面浏览数量";
    private static final String WRITE_MESSAGE_NUMBER = "有填写信息输入的用户数量";
    private static final String WRITE_MESSAGE_SUCCESS_NUMBER = "有完整信息输入的用户数量";
    private static final String CLICK_NEXT_BUTTON_NUMBER = "点击下一步 button 数量";


    private static MessageWriteTracker mInstance;

    /**
     * Built on first call and rechecked under the class lock.
     */
    public static MessageWriteTracker getInstance() {
        if (mInstance == null) {
            synchronized (MessageWriteTracker.class) {
                if (mInstance == null) {
                    mInstance = new MessageWriteTracker();
                }
            }
        }
        return mInstance;
    }

    public void browsePageNumber() {
        track(EVENT_ID, BROWSE_PAGE_NUMBER);
    }

    /**
     * Each call sends one event on its own. Nothing here checks that writeMessageSuccessNumber
     * follows writeMessageNumber, so callers decide when each fires.
     */
    public void writeMessageNumber() {
        track(EVENT_ID, WRITE_MESSAGE_NUMBER);
    }

    public void writeMessageSuccessNumber() {
        track(EVENT_ID, WRITE_MESSAGE_SUCCESS_NUMBER);
    }

    public void clickNextButtonNumber() {
        track(EVENT_ID, CLICK_NEXT_BUTTON_NUMBER);
    }

}
