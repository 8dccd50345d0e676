/*
 * Wraps user-profile reads and WeChat account binding as RxJava 1 Observables for an activity. The
 * lookup methods scan the user's bindinfo list for the first entry whose from is "weixin". The
 * binding methods route through private helpers: rebinding first unbinds through SecurityModel and
 * binds through AuthRepo only after the unbind succeeds, and each helper reports into the outer
 * subscriber one Boolean followed by completion or an error. Every public method returning an
 * Observable subscribes on the io scheduler, observes on the main thread and stops at the
 * activity's DESTROY event. A successful bind writes the returned user to Settings and Global.
 */
package com.galnera.component.auth.galnera;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.base.BaseActivity;
import com.galnera.component.accounts.SecurityModel;
import com.galnera.component.accounts.UnBindingOtherInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.auth.AuthRepo;
import com.galnera.module.user.UserModel;
import com.galnera.utils.Global;
import com.galnera.utils.Settings;
import com.galnera.utils.UserManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AuthModel {

    /**
     * 获取微信的名字
     */
    public Observable<String> getWXNicknameObservable(BaseActivity activity) {
        // The map yields the nickname of the first "weixin" entry that has a non-empty nickname,
        // or null when the response, body, data or a match is missing, so subscribers must accept
        // a null value.
        return UserModel
                .newInstance()
                .fetchUserInfo()
                .map(new Func1<Response<HttpResponse<User>>, String>() {
                    @Override
                    public String call(Response<HttpResponse<User>> response) {
                        if (null != response && null != response.body() && null != response.body().data) {
                            User user = response.body().data;
                            if (!ObjectUtils.isEmpty(user.bindinfo)) {
                                for (BindInfoData.BindInfo tmpBindInfo : user.bindinfo) {
                                    // An entry with an empty nickname is skipped rather than
                                    // ending the search, so a later "weixin" entry can still
                                    // supply the name.
                                    if (tmpBindInfo != null && TextUtils.equals("weixin", tmpBindInfo.from) && !TextUtils.isEmpty(tmpBindInfo.nickname)) {
                                        return tmpBindInfo.nickname;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }


    /**
     * Check the locally stored current user to see whether it has a bound weChat account
     * @return True if current user is bound weChat then return true,otherwise false will be returned
     */
    public boolean isCurrentUserBoundWXAccount() {
        boolean isCurrentUserBoundWXAccount = false;
        // A logged-out state returns false before the stored user is read.
        if (!UserManager.get().isLogin()) {
            return isCurrentUserBoundWXAccount;
        }
        User user = UserManager.get().getCurrentUser();
        if (!ObjectUtils.isEmpty(user.bindinfo)) {
            for (BindInfoData.BindInfo tmpBindInfo : user.bindinfo) {
                // Unlike the nickname lookup, this reads UserManager's current user instead of
                // fetching it, and counts any "weixin" entry, even one without a nickname.
                if (tmpBindInfo != null && TextUtils.equals("weixin", tmpBindInfo.from)) {
                    isCurrentUserBoundWXAccount = true;
                    break;
                }
            }
        }
        return isCurrentUserBoundWXAccount;
    }


    /**
     * 获取微信的信息 可能为null
     */
    public Observable<BindInfoData.BindInfo> getWXCallbackInfo(BaseActivity activity) {
        // Same fetch and scheduling as the nickname lookup, but the whole first "weixin" entry is
        // returned whether or not it has a nickname, and null when none is found.
        return UserModel
                .newInstance()
                .fetchUserInfo()
                .map(new Func1<Response<HttpResponse<User>>, BindInfoData.BindInfo>() {
                    @Override
                    public BindInfoData.BindInfo call(Response<HttpResponse<User>> response) {
                        if (null != response && null != response.body() && null != response.body().data) {
                            User user = response.body().data;
                            if (!ObjectUtils.isEmpty(user.bindinfo)) {
                                for (BindInfoData.BindInfo tmpBindInfo : user.bindinfo) {
                                    if (tmpBindInfo != null && TextUtils.equals("weixin", tmpBindInfo.from)) {
                                        return tmpBindInfo;
                                    }
                                }
                            }
                        }
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }


    /**
     * Emits exactly one value and completes without any request: true only when bindInfo is
     * non-null and has a non-empty nickname. For example, an entry from getWXCallbackInfo with an
     * empty nickname yields false; the activity is used only for the lifecycle binding.
     */
    public Observable<Boolean> checkBoundWXInCurrentUser(final BaseActivity activity, final BindInfoData.BindInfo bindInfo) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                if (null == bindInfo || TextUtils.isEmpty(bindInfo.nickname)) {
                    subscriber.onNext(false);
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * bind weChat account from current activity.
     *
     * @param activity Current activity
     * @param openId   WeChat open ID
     * @param accessToken  WeChat access token
     */
    public Observable<Boolean> bindWXAccount(BaseActivity activity, final String openId, final String accessToken) {
        // Delegates with notDisplayErrorToast set to false.
        return bindWXAccount(activity, openId, accessToken, false);
    }

    /**
     * bind weChat account from current activity.
     *
     * @param activity Current activity
     * @param openId   WeChat open ID
     * @param accessToken  WeChat access token
     * @param notDisplayErrorToast Whether need display error toast
     */
    public Observable<Boolean> bindWXAccount(BaseActivity activity, final String openId, final String accessToken, final boolean notDisplayErrorToast) {
        // Nothing is sent until subscription; the private helper then runs the bind request and
        // pushes its Boolean into this subscriber.
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                bindWXAccount(subscriber, openId, accessToken, "weixin", notDisplayErrorToast);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }

    /**
     * Decides among three outcomes. When unionId is non-empty and equals bindInfo.unionid, true is
     * emitted at once with no request. With no existing binding, the account is bound directly.
     * Otherwise the existing "weixin" binding is removed and then rebound. For example, a non-null
     * bindInfo with an empty unionId takes the rebind path. Both request paths pass false for
     * notDisplayErrorToast.
     */
    public Observable<Boolean> checkBoundAccountFromWX(
            final BaseActivity activity,
            final BindInfoData.BindInfo bindInfo,
            final String openId,
            final String accessToken,
            final String unionId) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The equals call runs on unionId, which the isEmpty check has made non-null, so a
                // null bindInfo.unionid just fails the match.
                if (!TextUtils.isEmpty(unionId) && null != bindInfo && unionId.equals(bindInfo.unionid)) {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } else {
                    if (null == bindInfo) {
                        bindWXAccount(subscriber, openId, accessToken, "weixin");
                    } else {
                        rebindWXAccount(activity, subscriber, openId, accessToken);
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
    }


    /**
     * Rebinding from checkBoundAccountFromWX goes through here and so passes false for
     * notDisplayErrorToast.
     */
    private void rebindWXAccount(BaseActivity activity, final Subscriber<? super Boolean> subscriber, final String openId, final String accessToken) {
        rebindWXAccount(activity, subscriber, openId, accessToken, false);
    }

    private void rebindWXAccount(BaseActivity activity, final Subscriber<? super Boolean> subscriber, final String openId, final String accessToken, final boolean notDisplayErrorToast) {
        // Order matters here: the bind is issued from the unbind's onNext, only after the unbind
        // response reports success, so the old binding is gone before the new one is requested.
        new SecurityModel().unBindingOther("weixin", activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UnBindingOtherInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<UnBindingOtherInfo>> response) {
                        // A missing body or a false success flag sends false and then an error
                        // instead of attempting the bind.
                        if (null != response
                                && null != response.body()
                                && response.body().success) {
                            bindWXAccount(subscriber, openId, accessToken, "weixin", notDisplayErrorToast);
                        } else {
                            subscriber.onNext(false);
                            // A null response is one of the cases that lead into this branch, so
                            // it gets its own error.
                            subscriber.onError(null != response ? response.getException() : new IllegalStateException("empty unbind response"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base ResponseSubscriber.onError runs first; then the outer
                        // subscriber gets false followed by the same error, so it never completes
                        // normally on this path.
                        super.onError(e);
                        subscriber.onNext(false);
                        subscriber.onError(e);
                    }
                });
    }

    /**
     * Overload used by checkBoundAccountFromWX for a direct bind; it passes false for
     * notDisplayErrorToast.
     */
    private void bindWXAccount(final Subscriber<? super Boolean> subscriber, final String openId, final String accessToken, final String type) {
        bindWXAccount(subscriber, openId, accessToken, type, false);
    }

    private void bindWXAccount(final Subscriber<? super Boolean> subscriber, final String openId, final String accessToken, final String type, final boolean notDisplayErrorToast) {
        // The same flag goes to the repository request and to the ResponseSubscriber constructor.
        // This inner chain is not bound to an activity lifecycle; only the outer Observable that
        // owns the subscriber is.
        new AuthRepo()
                .bindWXAccount(openId, accessToken, type, notDisplayErrorToast)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<User>>>(notDisplayErrorToast) {
                    @Override
                    public void onNext(Response<HttpResponse<User>> response) {
                        // If the response fails this check, false is emitted and the subscriber
                        // completes.
                        if (null != response
                                && null != response.body()
                                && response.body().success
                                && null != response.body().data) {
                            // On success the user is stored in two forms: Settings gets the result
                            // of User.toString(), while Global gets Gson's JSON serialization.
                            // True is emitted only after both writes.
                            Gson gson = new Gson();
                            String userStr = gson.toJson(response.body().data);
                            Settings.saveProfile(response.body().data.toString());
                            Global.setUser(userStr);
                            subscriber.onNext(true);
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(false);
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Matches the unbind error path: false first, then the error, so a
                        // subscriber that only handles onNext still sees a false value.
                        super.onError(e);
                        subscriber.onNext(false);
                        subscriber.onError(e);
                    }
                });
    }
}
