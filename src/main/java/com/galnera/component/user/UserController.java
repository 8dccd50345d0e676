/*
 * Handles the local side of logout and login for the signed-in user. loginOut fires a logout
 * request without waiting for it, then wipes the in-memory user, saved profile, third-party login
 * data, tag selections, audio player, and the read and message databases. It then posts EventBus
 * events so other screens can react. The loginSuccessEventChore overloads do the reverse: they
 * store the user JSON in Global and Settings and post the login-success event. Global.user and the
 * Settings profile are the state these methods share.
 */
package com.galnera.component.user;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.ArticleReadDatabaseManager;
import com.galnera.db.ReadTrackerDatabaseManager;
import com.galnera.db.momentmessage.MomentMessageDatabaseManager;
import com.galnera.module.user.LoginStatusListerController;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;
import com.galnera.utils.UMEvent;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class UserController {

    public static void loginOut(Activity activity) {
        // The request is asynchronous, so the local cleanup below runs at once and does not depend
        // on it; the real-success event is posted only if a response arrives.
        new LoginModel().loginOut()
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        EventBus.getDefault().post(new Event("com.galnera.action_logout_real_success"));
                    }
                });

        Settings.logOut();
        if (Global.user != null) {
            // Blanking the token on the User object first means any code still holding that same
            // instance sees an empty token, not just code that reads Global.user.
            Global.user.token = "";
        }
        Global.user = null;

        Settings.saveProfile("");
        Settings.clearSinaLogInInfo();
        Settings.clearQQLogInInfo();
        Settings.saveWeixinUid("");

        Settings.removeBiaqianMy();
        Settings.removeBiaqianIntSelect();
        Settings.removeBiaqianSelect();
        Settings.switchSetlargess(false);

        /**
         * 断开电台连接
         */
        AudioPlayerManager.getInstance().release();
        /**
         * 清空已读文章数据
         */
        new ArticleReadDatabaseManager(activity).deleteAll();
        /**
         * 清空评论已读文章数据
         */
        new ReadTrackerDatabaseManager(activity).deleteAll();

        /**
         * 清空消息列表
         */
        new MomentMessageDatabaseManager(activity).deleteAll();

        MobclickAgent.onProfileSignOff();

        /**
         * 广播控制静默
         */
        Bundle bundle = new Bundle();
        // A count of 0 travels with the finish event for moment messages.
        bundle.putInt("com.galnera.arg_number", 0);
        Event event = new Event("com.galnera.actions_finish_moment_message", bundle);
        EventBus.getDefault().post(event);

        EventBus.getDefault().post(new Event("com.galnera.action.logoutsuccess"));
        UMEvent.eventMap(activity, "app_usercenter_setting", "\u9000\u51fa\u767b\u5f55");
    }


    public static void loginSuccessEventChore(User user) {
        loginSuccessEventChore(user, true);
    }

    /**
     * Serializes the user with Gson and stores the same JSON in Global and as the saved profile; a
     * null user does nothing. Any exception is printed and swallowed, so steps already done stay
     * done.
     */
    public static void loginSuccessEventChore(User user, boolean needEvent) {
        if (user == null) {
            return;
        }
        try {
            Gson gson = new Gson();

            String userJson = gson.toJson(user);
            Global.setUser(userJson);
            // Passing false skips the login-success broadcast; the one-argument overload passes
            // true.
            if (needEvent) {
                EventBus.getDefault().post(new Event("com.galnera.action.loginsuccess"));
            }
            Settings.saveProfile(userJson);

            /**
             * 处理登录后用户的一些监听信息
             */
            if (user.isBindMobile()) {
                // Pending login-status listeners are handled with argument 1 only when the user
                // has a bound mobile.
                LoginStatusListerController.getInstance().handleLoginStatusListenerAndClear(1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes JSON that is already serialized, so there is no Gson step and no bind-mobile listener
     * handling; it has no null check and always posts the event.
     */
    public static void loginSuccessEventChore(String user) {
        try {
            // user 已是用户信息的 JSON
            Global.setUser(user);
            EventBus.getDefault().post(new Event("com.galnera.action.loginsuccess"));
            Settings.saveProfile(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
