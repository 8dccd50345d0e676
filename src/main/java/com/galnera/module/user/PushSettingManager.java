package com.galnera.module.user;

import android.content.Context;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.SubscribePushEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.subscribe.SubscribeDataRepo;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Push notices about what the user follows: a followed user's new content (on or off per user),
 * and the push types of followed audio columns (13) and topics (14), which following one turns on.
 */
public class PushSettingManager {

    /**
     * The context is not kept.
     */
    public PushSettingManager(Context context) {
    }

    /** Turns the pushes about the followed user uid on or off. */
    public void setPushEnabled(String uid, boolean enabled) {
        // Logged out, nothing is sent.
        if (!UserManager.get().isLogin()) {
            return;
        }
        // 1 turns the pushes on, 0 off. The response is not read and nothing is stored locally.
        new SubscribeDataRepo().subscribeUserPush(uid, enabled ? 1 : 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SubscribePushEntity>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<SubscribePushEntity>> response) {
                    }
                });
    }

    /** After following an audio column (13) or a topic (14): that push type is turned on if it is off. */
    public void checkPushSetting(int pushType) {
        // Only the local setting is consulted; if it already says on, no request is sent.
        if (!UserManager.get().isLogin() || isEnabled(pushType)) {
            return;
        }
        HttpParams params = new HttpParams();
        params.put("type", String.valueOf(pushType));
        params.put("status", "1");
        ProfileDataRepo.newInstance().reqSwitch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> response) {
                        if (response != null && response.body() != null && response.body().success) {
                            // Stored only after the server reports success, so a failed call
                            // leaves it off and the next follow asks again.
                            store(pushType);
                        }
                    }
                });
    }

    private static boolean isEnabled(int pushType) {
        // Any type other than 13 counts as topics (14), here and in store.
        return pushType == 13 ? Settings.isAudioNotificationEnable() : Settings.isTopicNotificationEnable();
    }

    private static void store(int pushType) {
        if (pushType == 13) {
            Settings.setAudioNotificationEnable(true);
        } else {
            Settings.setTopicNotificationEnable(true);
        }
    }
}
