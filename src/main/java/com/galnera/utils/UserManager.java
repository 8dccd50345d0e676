/*
 * Gives the app one place to read and change the signed-in user held in Global.user. A user counts
 * as logged in only when Global.user is non-null and has a non-empty token; most getters return
 * null, false or 0 otherwise. Most setters change the shared user object and then save its string
 * form through Settings.saveProfile. The singleton keeps no state of its own, so every call reads
 * the same global user.
 */
package com.galnera.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.galnera.component.event.Event;
import com.galnera.component.net.model.User;
import com.galnera.component.user.UserController;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UserManager {

    private static UserManager mInstance;

    /**
     * The instance is created lazily. The second null check inside the lock stops two threads that
     * both saw null from each building an instance.
     */
    public static UserManager get() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new UserManager();
                }
            }
        }
        return mInstance;
    }

    public String getUsername() {
        if (isLogin()) {
            return Global.user.username;
        }
        return null;
    }

    /**
     * @return The uid of the current logged user is null if you are not logged in.
     */
    public String getUid() {
        if (isLogin()) {
            return Global.user.uid;
        }
        return null;
    }

    public String getToken() {
        if (isLogin()) {
            return Global.user.token;
        }
        return null;
    }

    /**
     * Returns Global.user even when no token is set, unlike the getters guarded by isLogin.
     */
    public User getCurrentUser() {
        return Global.user;
    }

    public String getMobile() {
        if (isLogin()) {
            return Global.user.mobile;
        }
        return null;
    }

    public boolean isBindMobile() {
        return isLogin() && Global.user.isBindMobile();
    }

    public void setMobile(String mobile) {
        if (isLogin()) {
            Global.user.mobile = mobile;
            Settings.saveProfile(Global.user.toString());
        }
    }

    public String getIntroduction() {
        if (isLogin()) {
            return Global.user.yijuhua;
        }
        return null;
    }

    public boolean isLogin() {
        return Global.user != null && !TextUtils.isEmpty(Global.user.token);
    }

    public boolean notLogin() {
        return !isLogin();
    }

    public boolean isVip() {
        // This check, like isAuthor, isEditor, isTeam and hasDeletePermission, needs only a
        // non-null user and no token. It can therefore be true for a user who fails isLogin.
        return Global.user != null && Global.user.isVip();
    }

    public boolean isDiamondVip() {
        // Any NullPointerException while reading the diamond flag is reported as false.
        try {
            return isLogin() && Global.user.is_diamond_vip;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public boolean isAnyOneOfTheVip() {
        return isVip() || isDiamondVip();
    }

    public String getAvatar() {
        if (isLogin()) {
            return Global.user.avatar;
        }
        return null;
    }

    public void setAvatar(String avatar) {
        if (isLogin()) {
            Global.user.avatar = avatar;
            Settings.saveProfile(Global.user.toString());
        }
    }

    public void setContact(String contact) {
        if (isLogin()) {
            Global.user.contact = contact;
            Settings.saveProfile(Global.user.toString());
        }
    }

    public String getContact() {
        if (isLogin()) {
            return Global.user.contact;
        }
        return null;
    }

    public List<String> getInterestTagList() {
        if (isLogin()) {
            return Global.user.interest_tag_ids;
        }
        return null;
    }

    public void setInterestTagList(List<String> interest_tag_ids) {
        if (isLogin()) {
            Global.user.interest_tag_ids = interest_tag_ids;
            Settings.saveProfile(Global.user.toString());
        }
    }

    public boolean isOpenReward() {
        return isLogin() && (1 == Global.user.is_open_reward);
    }

    public void setOpenReward(boolean isOpenReward) {
        // Unlike the other setters, this change is not written through Settings.saveProfile, so it
        // exists only in the in-memory user.
        if (isLogin()) {
            Global.user.is_open_reward = isOpenReward ? 1 : 0;
        }
    }

    /**
     * 退出登录
     */
    public void loginOut(Activity activity) {
        UserController.loginOut(activity);
    }

    /**
     * Tells the login flow that the user left the bind-mobile step without binding.
     */
    public void notifyBindCancelled(Activity activity) {
        EventBus.getDefault().post(new Event("com.galnera.action_user_bind_cancel"));
    }

    public boolean isValidUser(String uid) {
        // Null, empty and "0" uids all count as no user.
        return !TextUtils.isEmpty(uid) && !"0".equals(uid);
    }

    public boolean isAuthor() {
        return Global.user != null && Global.user.is_author == 1;
    }

    public boolean isEditor() {
        return Global.user != null && Global.user.is_editor == 1;
    }

    /** The name the signed-in author publishes under. */
    public String getAuthorName() {
        return Global.user != null ? Global.user.name : null;
    }

    public boolean isTeam() {
        return Global.user != null && Global.user.is_team == 1;
    }

    /**
     * 判断当前用户是否有删除权限
     *
     * @return
     */
    public boolean hasDeletePermission() {
        // Users with author_level 2 or above may delete.
        return Global.user != null && Global.user.author_level >= 2;
    }

    public boolean isMe(String uid) {
        User user = getCurrentUser();
        // If the current uid is null, the result is false even when the uid passed in is also
        // null.
        return user != null && user.uid != null && user.uid.equals(uid);
    }

    public boolean isProGiftPackVip() {
        return Global.user != null && Global.user.is_trial_vip;
    }

    public boolean isValidUser(int behaviorId) {
        return behaviorId != 0;
    }

    public User.Cookie getCookie() {
        return getCurrentUser() == null ? null : getCurrentUser().getCookie();
    }

    public int getVipStatusInt() {
        if (Global.user == null) {
            return 0;
        } else {
            // Returns 0 when there is no user or no vip object, so callers can treat 0 as having
            // no VIP status.
            return Global.user.vip != null ? Global.user.vip.vip_status_int : 0;
        }
    }

    public int getDiamondVipStatusInt() {
        // Returns 0 when no user is set, like the other getters.
        return Global.user == null || Global.user.diamond_vip_status == null ? 0 : Global.user.diamond_vip_status.vip_status_int;
    }

    public long getRegisterTime() {
        // regdate is returned only for a logged-in user; otherwise the result is 0.
        return isLogin() ? Global.user.regdate : 0;
    }

}
