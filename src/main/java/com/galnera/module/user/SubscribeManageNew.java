/*
 * Sends one per-user push on/off request to the server and logs whether it succeeded. Unlike
 * SubscribeManage, it changes no UI on failure and makes no follow-up requests.
 */
package com.galnera.module.user;

import android.content.Context;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.SubscribePushEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.subscribe.SubscribeDataRepo;
import com.galnera.utils.LogUtil;
import com.lzy.okgo.model.Response;

public class SubscribeManageNew {

    private Context mContext;
    private final String TAG = "SubscribeManageNew";

    public SubscribeManageNew(Context context) {
        this.mContext = context;
    }

    // 订阅推送 0:关闭推送 1:打开推送
    public void subPushSetting(String userId, boolean isOpen, int from) {
        // 设置"推送设置"开关
        new SubscribeDataRepo().subscribeUserPush(userId, isOpen ? 1 : 0)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SubscribePushEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SubscribePushEntity>> response) {
                        // A null response, a missing body or success false are logged as failure,
                        // the same as onError.
                        if (response == null || response.body() == null || !response.body().success) {
                            LogUtil.i("SubscribeManageNew", "userId-->>" + userId + "--isOpen-->>" + isOpen + "--推送开关设置失败");
                        } else {
                            LogUtil.i("SubscribeManageNew", "userId-->>" + userId + "--isOpen-->>" + isOpen + "--推送开关设置成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.i("SubscribeManageNew", "userId-->>" + userId + "--isOpen-->>" + isOpen + "--推送开关设置失败--onError");
                    }
                });
    }
}
