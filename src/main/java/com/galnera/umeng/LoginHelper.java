/*
 * Runs third-party sign-in and account linking through the UMeng social SDK and the app's AuthRepo
 * network calls. login() starts authorization: SHARE_MEDIA.ALIPAY goes through alipayLogin() and
 * AlipayHandler, and every other platform goes through UMShareAPI.getPlatformInfo with this helper
 * as the callback. The completed credentials are routed by mAction either to checkBindOauth(),
 * which logs the user in or starts phone verification, or to toBind(), which links the platform to
 * the current account. A bind rejected with error code 1004 can show a confirmation dialog that
 * retries the bind. Outcomes reach the rest of the app as EventBus events, chiefly a
 * dismiss-progress event posted on nearly every exit path so the caller's spinner closes.
 */
package com.galnera.umeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.AlipayUtils;
import com.galnera.common.Toasts;
import com.galnera.component.ActivityManager;
import com.galnera.component.accounts.AlterBindActivity;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.AlipayParam;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.UserController;
import com.galnera.component.user.onekeylogin.OneKeyArguments;
import com.galnera.component.user.onekeylogin.OneKeyLoginController;
import com.galnera.component.user.ui.OneKeyLoginOauthActivity;
import com.galnera.module.auth.AuthRepo;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.SanFangBindHxActivity;
import com.galnera.utils.AuthResult;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.PayResult;
import com.galnera.utils.Settings;
import com.galnera.utils.UMEvent;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.widget.CommonAlertDialog;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the UMAuthListener for its own getPlatformInfo calls, so onStart, onComplete, onError
 * and onCancel below receive the SDK's results. Instances come from the public constructor, which
 * leaves the action at 0, or from Builder, whose action defaults to BIND.
 */
public class LoginHelper implements UMAuthListener {

    /**
     * CHECK sends credentials to the oauth login request; BIND and BIND_NO_DIALOG both link the
     * platform to the current account and differ only in whether a 1004 bind error opens the
     * confirmation dialog. The annotation is kept only in source, so it serves as an int-constant
     * marker for parameters and has no runtime presence.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        int BIND = 1;
        int CHECK = 2;
        int BIND_NO_DIALOG = 3;
    }

    /**
     * Receives the Alipay authorization result that PayResult.authV2 delivers. AlipayHandler keeps
     * a strong reference to this helper, so the helper stays reachable while a message is queued.
     */
    private final Handler mHandler = new AlipayHandler(this);
    /**
     * Held strongly for RxLifecycle binding and the QQ share config; UI work reads mActivityRef
     * instead. Both refer to the same activity.
     */
    private final RxAppCompatActivity mActivity;
    private final WeakReference<RxAppCompatActivity> mActivityRef;
    /**
     * When set, every UM callback is forwarded here, and the built-in QQ/Sina/WeChat handling and
     * the authorization-success event are skipped.
     */
    private UMAuthListener mListener;
    /**
     * Set only by login(). removeInfo() and bindWxError() read it, so flows started by
     * huaWeiLogin() or by the Alipay handler alone see it as null or as the last platform passed
     * to login().
     */
    private SHARE_MEDIA mPlatform;
    /**
     * Preferred as the activity that hosts the UM authorization when it is still alive; otherwise
     * mActivity is used.
     */
    private Activity mStandbyActivity;
    /**
     * Stays 0 with the public constructor. In that case QQ and Sina completions do nothing, WeChat
     * falls through to the check path, and the Alipay handler only dismisses the progress dialog.
     */
    private int mAction;
    private int mOrigin;
    /**
     * When true, a successful oauth check finishes the activity, and follow-up screens are opened
     * from the activity-stack top instead.
     */
    private boolean isFinish;

    /**
     * Leaves the action, listener and standby activity unset; see mAction for how a 0 action
     * routes each platform.
     */
    public LoginHelper(RxAppCompatActivity activity) {
        mActivity = activity;
        mActivityRef = new WeakReference<>(activity);
    }

    /**
     * Used only by Builder.build(), which passes along every configured value.
     */
    private LoginHelper(RxAppCompatActivity activity,
                        Activity standbyActivity,
                        @Action int action,
                        int origin,
                        boolean finish,
                        UMAuthListener listener) {
        mActivity = activity;
        mStandbyActivity = standbyActivity;
        mActivityRef = new WeakReference<>(activity);
        mAction = action;
        mOrigin = origin;
        isFinish = finish;
        mListener = listener;
    }

    public void loginHuaWei() {
    }

    /**
     * Removes the stored UM authorization for the platform. Only success is logged; error and
     * cancel are ignored, and no dismiss event is posted.
     */
    public void logout(final SHARE_MEDIA platform) {
        RxAppCompatActivity activity = mActivityRef.get();
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.deleteOauth(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                LogUtil.e("jthou", share_media + "删除授权成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    /**
     * The whole body is wrapped in a catch, so any failure during setup is printed and swallowed
     * without posting the dismiss event.
     */
    public void login(SHARE_MEDIA platform) {
        try {
            // A null platform or a dead activity still posts the dismiss event, because the caller
            // has usually already shown a progress dialog.
            if (platform == null) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                return;
            }
            // Recorded before the install check, so later error cleanup knows which platform's
            // stored uid to clear.
            mPlatform = platform;
            RxAppCompatActivity activity = mActivityRef.get();
            if (!ActivityUtils.isActivityAlive(activity)) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                return;
            }

            int messageRes = 0;
            UMShareAPI umShareAPI = UMShareAPI.get(activity);
            // Only the listed platforms get a specific "not installed" message. The three WEIXIN
            // variants share one string.
            if (!umShareAPI.isInstall(activity, platform)) {
                switch (platform) {
                    case QQ:
                        messageRes = R.string.no_install_qq;
                        break;
                    case SINA:
                        messageRes = R.string.weibo_not_installed;
                        break;
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                    case WEIXIN_FAVORITE:
                        messageRes = R.string.wechat_not_installed;
                        break;
                    case ALIPAY:
                        messageRes = R.string.zfb_share_noinstall;
                        break;
                }
                // The progress dialog is dismissed before the toast, so it does not cover the
                // message.
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                Toasts.showShort(activity.getString(messageRes));
                return;
            }
            // Alipay authorization goes through PayResult and mHandler rather than UMShareAPI, so
            // its result arrives in AlipayHandler instead of onComplete.
            if (platform == SHARE_MEDIA.ALIPAY) {
                alipayLogin();
            } else {
                // Example: with a standby activity that has already been destroyed, the
                // authorization runs on the helper's own activity.
                Activity authActivity = ActivityUtils.isActivityAlive(mStandbyActivity) ? mStandbyActivity : activity;
                umShareAPI.getPlatformInfo(authActivity, platform, this);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fetches signed authorization parameters from the server, then hands them to
     * PayResult.authV2. The outcome later reaches AlipayHandler through mHandler.
     */
    private void alipayLogin() {
        RxAppCompatActivity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        UMEvent.eventMap(App.getInstance(), "zhifubao", "登录页-支付宝登录");
        Observable<Response<HttpResponse<AlipayParam>>> observable = AlipayUtils.getAlipayParam();
        // The error hook sits before compose(), so a failed parameter request always dismisses the
        // progress dialog. The subscription ends when the activity is destroyed.
        observable.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        }).compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<AlipayParam>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<AlipayParam>> httpResponseResponse) {
                        AlipayParam data = httpResponseResponse.body().data;
                        // A response without data ends the flow here with only a dismiss, and no
                        // authorization is attempted.
                        if (data != null) {
                            PayResult.authV2(activity, "ALIPAY_PID_PLACEHOLDER", LoginConstants.APP_ID_ZFB, data.param, mHandler);
                        } else {
                            EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                        }
                    }
                });
    }

    /**
     * Repeats a bind with the prepared HttpParams; it is reached from the 1004 dialog's continue
     * button. Success and error handling match toBind().
     */
    public void miBind(HttpParams params) {
        Observable<Response<HttpResponse<User>>> bindAccount = new AuthRepo().bindWXAccount(params);
        // The request runs on the IO scheduler and is observed on the main thread, so the toasts
        // and dialogs below run on the UI thread.
        bindAccount = bindAccount.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (mActivity != null) {
            // Without an activity the request is not tied to any lifecycle and runs to completion.
            bindAccount = bindAccount.compose(mActivity.<Response<HttpResponse<User>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Completion and error both dismiss the progress dialog, so every request outcome closes
        // it.
        bindAccount = bindAccount.doOnCompleted(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        });

        bindAccount.subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
            @Override
            public void onNext(Response<HttpResponse<User>> userResponse) {
                // A response with a null body or null data posts neither the bind-ok nor the
                // result event; only doOnCompleted's dismiss fires.
                if (userResponse != null && userResponse.body() != null && userResponse.body().data != null) {

                    Toasts.showShort(R.string.bind_success);
                    EventBus.getDefault().post(new Event("com.galnera.action.user_bind_ok"));
                    reqBindSuccess();

                    // The result event carries both the Gson JSON and the toString() form of the
                    // user, with "result" set to true.
                    String userString = new Gson().toJson(userResponse.body().data);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    bundle.putString("responseJson", userResponse.body().data.toString());
                    bundle.putString("userString", userString);
                    Event wechatLoginHxEvent = new Event("com.galnera.action.wechat_login_share_detail", bundle);
                    EventBus.getDefault().post(wechatLoginHxEvent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the locally saved uid for mPlatform is cleared first, so a rejected
                // link is not left stored.
                removeInfo();
                if (e == null) {
                    return;
                }
                // Non-HXResponseException errors keep code -1, which reqBindError ignores.
                // Example: a server error with code 1004 and username "abc" opens the confirmation
                // dialog naming "abc".
                int errorCode = -1;
                com.galnera.component.net.Error error;
                String mUserName = "";
                if (e instanceof HXResponseException && (error = ((HXResponseException) e).getResponseError()) != null) {
                    errorCode = error.code;
                    mUserName = error.username;
                }

                // BIND_NO_DIALOG suppresses the dialog, but the failure result event below is
                // still posted.
                if (mAction != Action.BIND_NO_DIALOG) {
                    reqBindError(params, errorCode, mUserName);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("result", false);
                Event wechatLoginHxEvent = new Event("com.galnera.action.wechat_login_share_detail", bundle);
                EventBus.getDefault().post(wechatLoginHxEvent);
            }
        });
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        if (mListener != null) {
            mListener.onStart(share_media);
        }
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
        if (mListener != null) {
            mListener.onComplete(platform, i, map);
            return;
        }

        switch (platform) {
            case QQ:
                handleQQ(map);
                // After QQ, the share config asks for fresh authorization on the next user-info
                // request, and only while the activity is alive.
                if (ActivityUtils.isActivityAlive(mActivity)) {
                    UMShareConfig shareConfig = new UMShareConfig();
                    shareConfig.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(mActivity).setShareConfig(shareConfig);
                }
                break;
            case SINA:
                handleSina(map);
                break;
            case WEIXIN:
                handleWechat(map);
                break;
        }
        // Posted for every platform reaching this point, including ones with no case above.
        EventBus.getDefault().post(new Event("com.galnera.actions_authorization_success"));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // The dismiss event is posted before delegating, so it fires even when a listener handles
        // the error.
        EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
        if (mListener != null) {
            mListener.onError(share_media, i, throwable);
            return;
        }
        RxAppCompatActivity activity = mActivityRef.get();
        if (activity != null) {
            // The toast needs a live reference but shows through Toasts, not through the activity
            // itself.
            Toasts.showShort("授权失败：" + throwable.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // As with errors, the dismiss is posted before the listener is consulted.
        EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
        if (mListener != null) {
            mListener.onCancel(share_media, i);
            return;
        }
        LogUtil.e("jthou", "操作取消，平台：" + share_media);
    }

    /**
     * Reads the "accessToken" and "openid" keys from the UM result map. CHECK maps to login type
     * 1, and both bind actions save the openid and then bind with oauth type "qq".
     */
    private void handleQQ(Map<String, String> map) {
        String token = map.get("accessToken");
        String openId = map.get("openid");
        if (mAction == Action.CHECK) {
            checkBindOauth(token, openId, 1);
            UMEvent.eventMap(App.getInstance(), "app_login_success", "账号登录-QQ");
        } else if (mAction == Action.BIND || mAction == Action.BIND_NO_DIALOG) {
            // Saved before the request; removeInfo() clears it again if the bind fails.
            Settings.saveQQUid(openId);
            HttpParams params = new HttpParams();
            params.put("oauth_uid", openId);
            params.put("oauth_token", token);
            params.put("oauth_type", "qq");
            toBind(openId, "", token, "qq");
        }
    }

    /**
     * Uses the "uid" key rather than "openid". CHECK maps to login type 2, and the bind uses oauth
     * type "sina".
     */
    private void handleSina(Map<String, String> map) {
        String token = map.get("accessToken");
        String uid = map.get("uid");
        if (mAction == Action.CHECK) {
            UMEvent.eventMap(App.getInstance(), "app_login_success", "账号登录-微博");
            checkBindOauth(token, uid, 2);
        } else if (mAction == Action.BIND || mAction == Action.BIND_NO_DIALOG) {
            Settings.saveWeiboUid(uid);
            HttpParams params = new HttpParams();
            params.put("oauth_uid", uid);
            params.put("oauth_token", token);
            params.put("oauth_type", "sina");
            toBind(uid, "", token, "sina");
        }
    }

    private void handleWechat(Map<String, String> map) {
        String token = map.get("accessToken");
        String openId = map.get("openid");
        // Unlike QQ and Sina, every action other than the two bind actions, including 0, goes to
        // the check path as login type 3.
        if (mAction == Action.BIND || mAction == Action.BIND_NO_DIALOG) {
            Settings.saveWeixinUid(openId);
            HttpParams params = new HttpParams();
            params.put("oauth_uid", openId);
            params.put("oauth_token", token);
            params.put("oauth_type", "weixin");
            toBind(openId, "", token, "weixin");
        } else {
            checkBindOauth(token, openId, 3);
        }
    }

    /**
     * Ordinary binds pass isIgnore as false; only the 1004 dialog's continue button retries with
     * true.
     */
    private void toBind(String wxOpenid, String wxUnionId, String accessToken, String oauthType) {
        toBind(wxOpenid, wxUnionId, accessToken, oauthType, false);
    }

    private void toBind(String wxOpenid, String wxUnionId, String accessToken, String oauthType, boolean isIgnore) {
        // The union id argument is empty for QQ, Sina and WeChat, while the Alipay handler passes
        // the auth code in that position.
        Observable<Response<HttpResponse<User>>> bindAccount = new AuthRepo().bindWXAccount(wxOpenid, wxUnionId, accessToken, oauthType, isIgnore, false);
        bindAccount = bindAccount.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (mActivity != null) {
            bindAccount = bindAccount.compose(mActivity.<Response<HttpResponse<User>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        bindAccount = bindAccount.doOnCompleted(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        });

        bindAccount.subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
            @Override
            public void onNext(Response<HttpResponse<User>> userResponse) {
                if (userResponse != null && userResponse.body() != null && userResponse.body().data != null) {

                    Toasts.showShort(R.string.bind_success);
                    EventBus.getDefault().post(new Event("com.galnera.action.user_bind_ok"));
                    reqBindSuccess();

                    String userString = new Gson().toJson(userResponse.body().data);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("result", true);
                    bundle.putString("responseJson", userResponse.body().data.toString());
                    bundle.putString("userString", userString);
                    Event wechatLoginHxEvent = new Event("com.galnera.action.wechat_login_share_detail", bundle);
                    EventBus.getDefault().post(wechatLoginHxEvent);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs before the null check, so even a null error clears the stored uid.
                removeInfo();
                if (e == null) {
                    return;
                }
                int errorCode = -1;
                com.galnera.component.net.Error error;
                String mUserName = "";
                if (e instanceof HXResponseException && (error = ((HXResponseException) e).getResponseError()) != null) {
                    errorCode = error.code;
                    mUserName = error.username;
                }

                if (mAction != Action.BIND_NO_DIALOG) {
                    // Passes the original credentials along, so the dialog's retry can resend them
                    // with isIgnore set.
                    reqBindError(wxOpenid, wxUnionId, accessToken, oauthType, errorCode, mUserName);
                }
                // Every non-null error posts a "result" false event, whether or not a dialog was
                // shown.
                Bundle bundle = new Bundle();
                bundle.putBoolean("result", false);
                Event wechatLoginHxEvent = new Event("com.galnera.action.wechat_login_share_detail", bundle);
                EventBus.getDefault().post(wechatLoginHxEvent);
            }
        });
    }

    /**
     * Only QQ, SINA and WEIXIN have saved data to clear. ALIPAY and a null platform do nothing.
     */
    private void removeInfo() {
        if (null == mPlatform) {
            return;
        }
        switch (mPlatform) {
            case QQ:
                Settings.clearQQLogInInfo();
                break;
            case SINA:
                Settings.clearSinaLogInInfo();
                break;
            case WEIXIN:
                Settings.saveWeixinUid("");
                break;
        }
    }

    /**
     * Checks with login type 5 directly and does not set mPlatform.
     */
    public void huaWeiLogin(String huaweiToken, String openId) {
        checkBindOauth(huaweiToken, openId, 5);
    }

    private void checkBindOauth(String token, String openId, int loginTypeId) {
        checkBindOauth(null, token, openId, loginTypeId);
    }

    /**
     * Builds the oauth login request from a login type id: 1 qq, 2 sina, 3 weixin, 4 alipay, 5
     * huawei, 6 mi, 7 oppo. Any other id sends no oauth_type. Both request outcomes dismiss the
     * progress dialog.
     */
    private void checkBindOauth(HttpParams params, String token, String openId, int loginTypeId) {
        HttpParams httpParams = new HttpParams();
        if (params != null) {
            httpParams.put(params);
        }
        // Type 4 sends the Alipay auth code as oauth_code and omits oauth_uid and oauth_token;
        // every other type sends the uid and token.
        if(loginTypeId != 4) {
            httpParams.put("oauth_uid", openId);
            httpParams.put("oauth_token", token);
        }else {
            httpParams.put("oauth_code", token);
        }
        switch (loginTypeId) {
            case 1:
                httpParams.put("oauth_type", "qq");
                break;
            case 2:
                httpParams.put("oauth_type", "sina");
                break;
            case 3:
                httpParams.put("oauth_type", "weixin");
                break;
            case 4:
                httpParams.put("oauth_type", "alipay");
                break;
            case 5:
                httpParams.put("oauth_type", "huawei");
                break;
            case 6:
                httpParams.put("oauth_type", "mi");
                break;
            case 7:
                httpParams.put("oauth_type", " oppo");
                break;
            default:
                break;
        }
        Observable<Response<HttpResponse<User>>> oauthObservable = new AuthRepo().reqOauthLoginUrl(httpParams);
        oauthObservable = oauthObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (mActivity != null) {
            oauthObservable = oauthObservable.compose(mActivity.<Response<HttpResponse<User>>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        // Both hooks sit after compose(), so they apply to the lifecycle-bound stream.
        oauthObservable.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
            }
        }).subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>() {
            @Override
            public void onNext(Response<HttpResponse<User>> userResponseResponse) {
                if (userResponseResponse != null && userResponseResponse.body() != null && userResponseResponse.body().data != null) {
                    // If the activity has been collected, nothing further happens, including the
                    // finish below.
                    RxAppCompatActivity activity = mActivityRef.get();
                    if (activity == null) {
                        return;
                    }
                    // A uid that parses to a non-zero value is treated as a completed login; a uid
                    // of 0 sends the returned bid and avatar to reqBind() for verification.
                    if (Integer.parseInt(userResponseResponse.body().data.uid) != 0) {
                        // Stores a display label for types 1 to 5 only; types 6 and 7 leave the
                        // previous label in place.
                        if (loginTypeId == 1) {
                            CacheUtils.putString(App.getInstance(), "last_time_logged_in", activity.getString(R.string.login_qq));
                        } else if (loginTypeId == 2) {
                            CacheUtils.putString(App.getInstance(), "last_time_logged_in", activity.getString(R.string.login_sina));
                        } else if (loginTypeId == 3) {
                            CacheUtils.putString(App.getInstance(), "last_time_logged_in", activity.getString(R.string.login_wechat));
                        } else if (loginTypeId == 4) {
                            CacheUtils.putString(App.getInstance(), "last_time_logged_in", activity.getString(R.string.login_alipay));
                        } else if (loginTypeId == 5) {
                            CacheUtils.putString(App.getInstance(), "last_time_logged_in", activity.getString(R.string.login_huawei));
                        }
                        UserController.loginSuccessEventChore(userResponseResponse.body().data);
                        reqBindSuccess();
                    } else {
                        User data = userResponseResponse.body().data;
                        reqBind(data.bid, userResponseResponse.body().data.avatar, loginTypeId);
                    }
                    // Runs after both branches. The flags are set before finish() so they are
                    // already in place when the activity is destroyed.
                    if (isFinish) {
                        if (activity instanceof LoginActivity) {
                            ((LoginActivity) activity).skipLogoutOnDestroy = true;
                        }
                        if (activity instanceof OneKeyLoginOauthActivity) {
                            ((OneKeyLoginOauthActivity) activity).mProcessFinish = true;
                        }
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * Opens the one-key verification page with the server's bid and avatar. When isFinish is set,
     * the stack-top activity is used because the helper's activity is finished right after this
     * call returns.
     */
    private void reqBind(String bid, String avatar, int loginTypeId) {
        RxAppCompatActivity activity = mActivityRef.get();
        if (isFinish) {
            activity = ActivityManager.getInstance().getStackTopActivity();
        }
        OneKeyArguments quickArguments = new OneKeyArguments();
        quickArguments.origin = 8013;
        quickArguments.bid = bid;
        quickArguments.avatar = avatar;
        quickArguments.loginTypeId = loginTypeId;

        // The UI type is set to 1 only when the current user has no bound mobile number; otherwise
        // the default type is used.
        if (!UserManager.get().isBindMobile()) {
            quickArguments.quickLoginUiType = 1;
        }
        OneKeyLoginController.get().getOneKeyLogin(activity)
                .setOneKeyArguments(quickArguments)
                .tryShowOneKeyVerifyPage();
    }

    private void bindZhuCe(int loginTypeId, String token, String openId, String oauthCode, String avatar) {
        RxAppCompatActivity activity = mActivityRef.get();
        if (activity != null) {
            Intent intent = new Intent(activity, SanFangBindHxActivity.class);
            intent.putExtra("tokenStr", token);
            if (!Utils.isEmpty(openId)) {
                intent.putExtra("openIdStr", openId);
            }
            intent.putExtra("type_id", loginTypeId);
            intent.putExtra("avatar", avatar);
            activity.startActivity(intent);
        }
    }

    /**
     * Runs after a successful login or bind and prompts for phone verification when needed. The
     * activity is chosen the same way as in reqBind().
     */
    private void reqBindSuccess() {
        RxAppCompatActivity activity = mActivityRef.get();
        if (isFinish) {
            activity = ActivityManager.getInstance().getStackTopActivity();
        }
        checkBindMobileStatus(activity);
    }

    /**
     * 检查是否需要手机验证
     */
    public void checkBindMobileStatus(RxAppCompatActivity activity) {
        // Does nothing without an activity, without a current user, or when the user already has a
        // bound mobile. Otherwise it shows the one-key verification page with UI type 1.
        if (activity == null) {
            return;
        }
        try {
            User currentUser = UserManager.get().getCurrentUser();
            if (currentUser != null) {
                if (!currentUser.isBindMobile()) {

                    OneKeyArguments quickArguments = new OneKeyArguments();
                    quickArguments.quickLoginUiType = 1;

                    OneKeyLoginController.get().getOneKeyLogin(activity)
                            .setOneKeyArguments(quickArguments)
                            .tryShowOneKeyVerifyPage();
                }
            }
        } catch (Exception e) {
            // If building or showing the one-key page throws, the user is sent to the standard
            // phone-binding screen instead.
            e.printStackTrace();
            toCommonBindMobile(activity);
        }
    }

    private void toCommonBindMobile(RxAppCompatActivity activity) {
        // A negative request code means Android delivers no onActivityResult for this launch.
        activity.startActivityForResult(AlterBindActivity.newIntentWithCode(
                activity,
                "",
                "phone",
                true,
                "",
                ""), -1);
    }

    /**
     * Only code 1004 leads to the dialog; every other code, including the default -1, is ignored
     * here.
     */
    private void reqBindError(HttpParams params, int errorCode, String mUserName) {
        if (1004 == errorCode) {
            bindWxError(params, mUserName);
        }
    }

    private void reqBindError(String wxOpenid, String wxUnionId, String accessToken, String oauthType, int errorCode, String mUserName) {
        if (1004 == errorCode) {
            bindWxError(wxOpenid, wxUnionId, accessToken, oauthType,mUserName);
        }
    }

    /**
     * Asks whether to take over a platform account that is already linked to another user.
     * Platforms outside the four listed cases, or a null mPlatform, show no dialog.
     */
    private void bindWxError(HttpParams params, String mUserName) {
        RxAppCompatActivity activity = mActivityRef.get();
        if (activity == null || null == mPlatform) {
            return;
        }
        String type = "";
        switch (mPlatform) {
            case QQ:
                type = activity.getString(R.string.qq_account);
                break;
            case SINA:
                type = activity.getString(R.string.sina_weibo);
                break;
            case WEIXIN:
                type = activity.getString(R.string.wx_string);
                break;
            case ALIPAY:
                type = activity.getString(R.string.ali_string);
                break;
            default:
                return;
        }
        // The two formatted strings are joined: one names the platform and the other account's
        // username, the other names the current user.
        String message = activity.getString(R.string.bind_hx_other, type, mUserName);
        String hintMessage = activity.getString(R.string.bind_error_hint_message, UserManager.get().getUsername());
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.withContent(message + hintMessage, "", "")
                .withButtonTexts( activity.getString(R.string.think), activity.getString(R.string.go_on_bind))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int which) {
                        // Button 0 posts a bind-cancel event. Button 1 repeats the bind with the
                        // same params, and a second 1004 reply would bring this dialog back unless
                        // the action is BIND_NO_DIALOG.
                        switch (which) {
                            case 0:
                                EventBus.getDefault().post(new Event("com.galnera.action_user_bind_cancel"));
                                break;
                            case 1:
                                miBind(params);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Same dialog as the HttpParams variant, but it retries through toBind() with the original
     * credentials.
     */
    private void bindWxError(String wxOpenid, String wxUnionId, String accessToken, String oauthType,String mUserName) {
        RxAppCompatActivity activity = mActivityRef.get();
        if (activity == null || null == mPlatform) {
            return;
        }
        String type = "";
        switch (mPlatform) {
            case QQ:
                type = activity.getString(R.string.qq_account);
                break;
            case SINA:
                type = activity.getString(R.string.sina_weibo);
                break;
            case WEIXIN:
                type = activity.getString(R.string.wx_string);
                break;
            case ALIPAY:
                type = activity.getString(R.string.ali_string);
                break;
            default:
                return;
        }
        String message = activity.getString(R.string.bind_hx_other, type, mUserName);
        String hintMessage = activity.getString(R.string.bind_error_hint_message, UserManager.get().getUsername());
        CommonAlertDialog dialog = new CommonAlertDialog(activity);
        dialog.withContent(message + hintMessage, "", "")
                .withButtonTexts( activity.getString(R.string.think), activity.getString(R.string.go_on_bind))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(AlertDialog dialog, int which) {
                        switch (which) {
                            case 0:
                                EventBus.getDefault().post(new Event("com.galnera.action_user_bind_cancel"));
                                break;
                            case 1:
                                // The retry passes isIgnore as true; the first attempt always
                                // sends false.
                                toBind(wxOpenid, wxUnionId, accessToken, oauthType, true);
                                break;
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Collects optional settings for the private constructor. The action defaults to BIND, and
     * origin, finish and listener keep their Java defaults unless set.
     */
    public static class Builder {
        private int action = Action.BIND;
        private final RxAppCompatActivity activity;
        private Activity standbyActivity;
        private int origin;
        private boolean finish;
        private UMAuthListener listener;

        public Builder(RxAppCompatActivity activity) {
            this.activity = activity;
        }

        public Builder(RxAppCompatActivity activity, Activity standbyActivity) {
            this.activity = activity;
            this.standbyActivity = standbyActivity;
        }

        public Builder action(@Action int action) {
            this.action = action;
            return this;
        }

        public Builder origin(int origin) {
            this.origin = origin;
            return this;
        }

        public Builder finish(boolean isFinish){
            this.finish = isFinish;
            return this;
        }

        public Builder listener(UMAuthListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call creates a new helper, and therefore a new AlipayHandler.
         */
        public LoginHelper build() {
            return new LoginHelper(activity, standbyActivity, action, origin, finish, listener);
        }
    }

    /**
     * Routes the Alipay auth result by the helper's mAction. Message what 2 is the authorization
     * result, and any other value only dismisses the progress dialog.
     */
    static class AlipayHandler extends Handler {

        private final LoginHelper mLoginHelper;

        AlipayHandler(LoginHelper loginHelper) {
            mLoginHelper = loginHelper;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: {
                    // msg.obj is cast to a string map without a check, so the sender must deliver
                    // a Map<String, String>.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // 判断resultStatus 为"9000"且result_code为"200"则代表授权成功
                    if (TextUtils.equals(authResult.getResultStatus(), "9000")
                            && TextUtils.equals(authResult.getResultCode(), "200")) {
                        if (mLoginHelper != null) {
                            // CHECK logs in with login type 4, sending the auth code and no uid.
                            if (mLoginHelper.mAction == Action.CHECK) {
                                mLoginHelper.checkBindOauth(authResult.getAuthCode(), "", 4);
                            } else if (mLoginHelper.mAction == Action.BIND || mLoginHelper.mAction == Action.BIND_NO_DIALOG) {
                                HttpParams params = new HttpParams();
                                params.put("oauth_code", authResult.getAuthCode());
                                params.put("oauth_type", "alipay");
                                // The auth code goes in the union id position with an empty openid
                                // and token. Any other action value, such as 0, falls to the
                                // dismiss below.
                                mLoginHelper.toBind("", authResult.getAuthCode(), "", "alipay");
                            } else {
                                EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                            }
                        } else {
                            EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                        }
                    } else {
                        // 其他状态值则为授权失败
                        EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                        Toasts.showShort(R.string.auth_failure);
                    }
                    break;
                }
                default:
                    // Any message other than the auth result only closes the progress dialog.
                    EventBus.getDefault().post(new Event("com.galnera.actions_oauth_dismiss_dialog_progress"));
                    break;
            }
        }
    }
}
