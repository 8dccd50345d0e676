/*
 * Starts Xiaomi account OAuth from an activity and exposes the result as an RxJava Observable.
 * authorization keeps the activity and configures the request with app id, redirect URL from
 * UrlLoader, scopes and phone autofill. It then hands the returned future to
 * waitAndShowFutureResult, which reads it on a background thread.
 */
package com.galnera.module.profile;

import android.accounts.OperationCanceledException;

import com.galnera.base.BaseActivity;
import com.galnera.component.net.UrlLoader;
import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthFuture;
import com.xiaomi.account.openauth.XiaomiOAuthorize;

import java.io.IOException;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MiLoginHelper {

    private BaseActivity mActivity;

    /**
     * 提供用户授权 开始请求 code Token
     *
     * @param mActivity
     */
    public <V extends Object> Observable<Object> authorization(BaseActivity mActivity) {
        this.mActivity = mActivity;
        // startGetAccessToken begins authorization from mActivity and returns a future at once;
        // the token itself is read later, when the Observable is subscribed.
        return waitAndShowFutureResult(
                new XiaomiOAuthorize()
                        .setAppId(0L)
                        .setRedirectUrl(UrlLoader.load("https://test-account-api.news.example/v1/oauth/login?oauth_type=mi"))
                        .setScope(new int[]{1, 3})
                        .setPhoneNumAutoFill(mActivity.getApplicationContext(), true)
                        .startGetAccessToken(mActivity));
    }


    /**
     * 请求token code  获取成功之后回显
     *
     * @param future
     */
    private <V extends Object> Observable<Object> waitAndShowFutureResult(final XiaomiOAuthFuture<V> future) {
        // observeOn(Schedulers.io()) moves the map step onto an IO thread because getResult()
        // blocks until the user finishes or cancels authorization.
        return Observable.just(future)
                .observeOn(Schedulers.io())
                .map(new Func1<XiaomiOAuthFuture<V>, Object>() {
                    @Override
                    public V call(XiaomiOAuthFuture<V> future) {
                        V result = null;
                        try {
                            // On cancellation, an I/O error or an authorization error, the stack
                            // trace is printed and null is emitted instead of a result.
                            result = future.getResult();
                        } catch (OperationCanceledException | IOException | XMAuthericationException e) {
                            e.printStackTrace();
                        }
                        return result;
                    }
                });
    }


}
