/*
 * Counts steps of the account-deletion flow: the first explanation page, the identity check, the
 * second confirmation page and the success page. Each step sends a fixed label under the shared
 * event id through the inherited track method. The exception is successPageDelUid, which sends a
 * one-entry map carrying the user id through the map form of track instead of a label. Callers use
 * the lazily created shared instance from getInstance, and the object holds no other state.
 */
package com.galnera.component.umtrack.userdel;

import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.HashMap;

/**
 * @desc: 注销说明页
 */
public class UserDelInstructionTracker extends BaseUMTracker {

    /**
     * Every method here reports under this id; the label or map content is what separates the
     * steps.
     */
    private static final String EVENT_ID = "remove_account";
    private static final String USER_DEL_EXPLAIN_CLICK_NEXT = "在账号注销说明页(第一页)，点“下一步”的数量";
    private static final String USER_DEL_EXPLAIN_CLICK_I_THINK = "在账号注销说明页(第一页)，点“我再想想”的数量";
    private static final String VERIFY_CHECK_SUCCESS = "在身份确认页，验证身份成功的数量";
    private static final String AFFIRM_PAGE_CLICK_AFFIRM_NUMBER = "在账号注销说明页(第二页)，点“确认注销”的数量";
    private static final String AFFIRM_PAGE_CLICK_THINK_NUMBER = "在账号注销说明页(第二页)，点“我再想想”的数量";
    private static final String SUCCESS_PAGE_CLICK_I_KONW_NUMBER = "申请注销成功页，点“我知道了”的数量";
    private static final String SUCCESS_PAGE_CLICK_I_KNOW_NUMBER = "成功申请注销的用户id";


    private static UserDelInstructionTracker mInstance;

    public static UserDelInstructionTracker getInstance() {
        if (mInstance == null) {
            synchronized (UserDelInstructionTracker.class) {
                if (mInstance == null) {
                    mInstance = new UserDelInstructionTracker();
                }
            }
        }
        return mInstance;
    }

    /**
     * 在账号注销说明页(第一页)，点“下一步”的数量
     */
    public void clickUserDelExplainClickNextNumber() {
        track(EVENT_ID, USER_DEL_EXPLAIN_CLICK_NEXT);
    }

    /**
     * 在账号注销说明页(第一页)，点“我再想想”的数量
     */
    public void clickUserDelExplainClickIThinkNumber() {
        track(EVENT_ID, USER_DEL_EXPLAIN_CLICK_I_THINK);
    }

    /**
     * 在身份确认页，验证身份成功的数量
     */
    public void verifyCheckSuccessNumber() {
        track(EVENT_ID, VERIFY_CHECK_SUCCESS);
    }

    /**
     * 在账号注销说明页(第二页)，点“确认注销”的数量
     */
    public void affirmPageClickAffirmNumber() {
        track(EVENT_ID, AFFIRM_PAGE_CLICK_AFFIRM_NUMBER);
    }

    /**
     * 在账号注销说明页(第二页)，点“我再想想”的数量
     */
    public void affirmPageClickThinkNumber() {
        track(EVENT_ID, AFFIRM_PAGE_CLICK_THINK_NUMBER);
    }

    /**
     * 申请注销成功页，点“我知道了”的数量
     */
    public void successPageClickIKnowNumber() {
        track(EVENT_ID, SUCCESS_PAGE_CLICK_I_KONW_NUMBER);
    }

    /**
     * 成功申请注销的用户id,
     * type : 用户id
     */
    public void successPageDelUid(String uid) {
        // Capacity 1 because exactly one entry is put; the uid is stored as given, so a null uid
        // becomes a null value under remove_account_uid.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("remove_account_uid", uid);
        track(EVENT_ID, map);
    }
}
