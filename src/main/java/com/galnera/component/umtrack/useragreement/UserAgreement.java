/*
 * Reports user-agreement and privacy-policy interactions: each public method passes one fixed
 * label, naming either the page the user opened the details from or the dialog button pressed, to
 * the inherited track method under one shared event id. Callers reach the lazily created shared
 * instance through getInstance.
 */
package com.galnera.component.umtrack.useragreement;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * Description: 用户协议/政策相关埋点
 */
public class UserAgreement extends BaseUMTracker {

    /**
     * All four methods report under this one id, so only the label string tells the actions apart.
     */
    private static final String EVENT_ID = "user_agreement";
    private static final String FROM_DIALOG_OPEN = "在协议与政策弹窗选择同意的数量";
    private static final String FROM_DIALOG_NO_AGREE = "在协议与政策弹窗选择不同意的数量（可能会漏量）";
    private static final String FROM_PROFILE_OPEN = "从个人中心进入协议/政策详情页的数量";
    private static final String FROM_LOGIN_OPEN = "从登录页进入协议/政策详情页的数量";

    private static UserAgreement mInstance;
    public static UserAgreement getInstance() {
        if (mInstance == null) {
            synchronized (UserAgreement.class) {
                if (mInstance == null) {
                    mInstance = new UserAgreement();
                }
            }
        }
        return mInstance;
    }

    /**
     * 从个人中心进入协议/政策详情页的数量
     */
    public void fromProfileOpenNumber() {
        track(EVENT_ID, FROM_PROFILE_OPEN);
    }

    /**
     * 从登录页进入协议/政策详情页的数量
     */
    public void fromLoginOpenNumber() {
        track(EVENT_ID, FROM_LOGIN_OPEN);
    }

    /**
     * 在协议与政策弹窗选择同意的数量
     */
    public void clickDialogOpenNumber() {
        track(EVENT_ID, FROM_DIALOG_OPEN);
    }

    /**
     * 在协议与政策弹窗选择不同意的数量（可能会漏量）
     */
    public void clickDialogNoAgreeNumber() {
        track(EVENT_ID, FROM_DIALOG_NO_AGREE);
    }
}
