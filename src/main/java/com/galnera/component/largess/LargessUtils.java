/*
 * Decides whether a reward entry is shown, based on the item's open-reward flag. The flag counts
 * as on only when it equals "1"; null or any other value means off. When the user's own switch
 * applies, both that switch and the item flag must be on.
 */
package com.galnera.component.largess;

import com.galnera.utils.UserManager;

/**
 * 和打赏相关的工具类
 */

public class LargessUtils {

    /**
     * 整个userCard可能显示 可能不显示打赏
     *
     * @return 是否开启打赏
     */
    public static boolean isItemOpenReward(String visitItemTagOpenReward) {

        boolean visitItemTagOpenRewardResult = "1".equals(visitItemTagOpenReward);

        // When logged in, the user's switch must also be on. When logged out, the item flag alone
        // decides.
        if (UserManager.get().isLogin()) {
            if (UserManager.get().isOpenReward() && visitItemTagOpenRewardResult) {
                return true;
            } else {
                return false;
            }
        }

        return visitItemTagOpenRewardResult;

    }


    /**
     * 整个userCard可能显示 可能不显示打赏
     *
     * @param uidStr 需要登录是才需要这个参数 null
     * @param uid    自己的用户id null
     * @return 是否开启打赏
     */
    public static boolean isItemOpenReward(String uidStr, String uid, String visitItemTagOpenReward) {

        boolean visitItemTagOpenRewardResult = "1".equals(visitItemTagOpenReward);

        // The user's switch joins the check only when logged in and uidStr equals uid; a null
        // uidStr skips it. Example: flag "1", logged in, uidStr equal to uid and user switch off
        // gives false. With a different uidStr the same inputs give true.
        if (UserManager.get().isLogin() && uidStr != null && uidStr.equals(uid)) {
            if (UserManager.get().isOpenReward() && visitItemTagOpenRewardResult) {
                return true;
            } else {
                return false;
            }
        }

        return visitItemTagOpenRewardResult;

    }

}
