package com.galnera.component.umtrack.choicev2;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * Tracker for the tiger run event detail page; all clicks go under one event id with a label per
 * action.
 */
public class TigerRunEventDetailTracker extends BaseUMTracker {
    /**
     * The spelling "articler" is part of the reported id.
     */
    private static final String EVENT_ID = "hupaotuan_articler_details";
    /**
     * Shared stateless instance created on first use.
     */
    private static TigerRunEventDetailTracker mInstance;
    /*点击 立即报名 button 数量*/
    private static final String CLICK_CLICK_SIGN_UP_BUTTON_NUMBER = "点击 立即报名 button 数量";
    /*点击 成为团员  弹窗button 数量*/
    private static final String CLICK_BECOME_TIGER_RUN_MEMBER_NUMBER = "点击 成为团员  弹窗button 数量";
    /*点击 关闭 成为团员窗口数量*/
    private static final String CLICK_CLOSE_BECOME_TIGER_RUN_MEMBER_NUMBER = "点击 关闭 成为团员窗口数量";
    /*点击 立即续费  弹窗button 数量*/
    private static final String CLICK_RENEW_TIGER_RUN_MEMBER_NUMBER = "点击 立即续费  弹窗button 数量";
    /*点击 关闭立即续费弹窗数量*/
    private static final String CLICK_CLOSE_RENEW_TIGER_RUN_MEMBER_NUMBER = "点击 关闭立即续费弹窗数量";
    /*点击 参访笔记 button数量*/
    private static final String CLICK_JOIN_NOTE_BUTTON_NUMBER = "点击 参访笔记 button数量";
    /*点击分享 数量*/
    private static final String CLICK_SHARE_BUTTON_NUMBER = "点击 分享  数量";
    /*点击 分享至朋友圈 数量*/
    private static final String CLICK_SHARE_TO_WXCIRCLE_NUMBER = "点击 分享至朋友圈 数量";
    /*点击 分享至微信好友 数量*/
    private static final String CLICK_SHARE_TO_WX_NUMBER = "点击分享微信好友 数量";
    /*点击分享新浪数量*/
    private static final String CLICK_SHARE_TO_WEIBO_NUMBER = "点击分享新浪 数量";
    /*点击分享更多数量*/
    private static final String CLICK_SHARE_MORE_NUMBER = "点击分享更多 数量";
    /*点击往期回顾文章 数量*/
    private static final String CLICK_OLD_TIMEY_NUMBER = "点击往期回顾文章 数量";

    /**
     * Double-checked creation under the class lock; the field is not volatile.
     */
    public static TigerRunEventDetailTracker getInstance() {
        if (mInstance == null) {
            synchronized (TigerRunEventDetailTracker.class) {
                if (mInstance == null) {
                    mInstance = new TigerRunEventDetailTracker();
                }
            }
        }
        return mInstance;
    }

    /*点击 立即报名 button 数量*/
    public void clickSignUpButtonNumber() {
        // The doubled CLICK in the constant name has no effect on the label text sent.
        track(EVENT_ID, CLICK_CLICK_SIGN_UP_BUTTON_NUMBER);
    }

    /*点击 成为团员  弹窗button 数量*/
    public void clickBecomeTigerRunMemberNumber() {
        track(EVENT_ID, CLICK_BECOME_TIGER_RUN_MEMBER_NUMBER);
    }

    /*点击 关闭 成为团员窗口数量*/
    public void clickCloseBecomeTigerRunMemberNumber() {
        track(EVENT_ID, CLICK_CLOSE_BECOME_TIGER_RUN_MEMBER_NUMBER);
    }

    /*点击 立即续费  弹窗button 数量*/
    public void clickRenewBecomeTigerRunMemberNumber() {
        track(EVENT_ID, CLICK_RENEW_TIGER_RUN_MEMBER_NUMBER);
    }

    /*点击 关闭立即续费弹窗数量*/
    public void clickCloseRenewBecomeTigerRunMemberNumber() {
        track(EVENT_ID, CLICK_CLOSE_RENEW_TIGER_RUN_MEMBER_NUMBER);
    }

    /*点击 参访笔记 button数量*/
    public void clickJoinNoteButtonNumber() {
        track(EVENT_ID, CLICK_JOIN_NOTE_BUTTON_NUMBER);
    }

    /*点击分享 数量*/
    public void clickShareButtonNumber() {
        // The share labels match the article detail ones character for character, but count
        // separately because the event id differs.
        track(EVENT_ID, CLICK_SHARE_BUTTON_NUMBER);
    }

    /*点击 分享至朋友圈 数量*/
    public void clickShareToWxCircleNumber() {
        track(EVENT_ID, CLICK_SHARE_TO_WXCIRCLE_NUMBER);
    }

    /*点击 分享至微信好友 数量*/
    public void clickShareToWxNumber() {
        track(EVENT_ID, CLICK_SHARE_TO_WX_NUMBER);
    }

    /*点击分享新浪数量*/
    public void clickShareToWeiBoNumber() {
        track(EVENT_ID, CLICK_SHARE_TO_WEIBO_NUMBER);
    }

    /*点击分享更多数量*/
    public void clickShareMoreoNumber() {
        track(EVENT_ID, CLICK_SHARE_MORE_NUMBER);
    }

    /*点击往期回顾文章 数量*/
    public void clickOldTimeNumber() {
        // The label text here is unaffected by the extra Y in the constant name.
        track(EVENT_ID, CLICK_OLD_TIMEY_NUMBER);
    }
}
