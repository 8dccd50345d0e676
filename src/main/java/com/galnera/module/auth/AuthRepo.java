/*
 * Builds the phone-verification, OAuth login, binding, avatar and registration POST requests with
 * OkGo and returns each as an RxJava Observable of the parsed HttpResponse. Every request adds
 * CommonParams.build() first and its own params after that. Each resolves its URL through
 * UrlLoader.load on a NetworkConstants getter. The four bindWXAccount overloads all funnel into
 * the seven-argument form, which merges optional caller params with the non-empty oauth fields.
 */
package com.galnera.module.auth;

import android.text.TextUtils;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.auth.response.PhoneAuthGetCode;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class AuthRepo {

    public AuthRepo() {

    }

    /**
     * 获取手机验证码
     */
    public Observable<Response<HttpResponse<PhoneAuthGetCode>>> reqCertifyMobile(String areaCode, String phone, String captchaCode) {
        // Sends country, mobile and captcha, while reqCertifyMobileCaptcha below sends only
        // country and mobile.
        final HttpParams params = new HttpParams();
        params.put("country", areaCode);
        params.put("mobile", phone);
        params.put("captcha", captchaCode);
        // The empty braces make an anonymous JsonConverter subclass, so the full generic type
        // HttpResponse<PhoneAuthGetCode> stays in its superclass signature for reflection.
        return OkGo
                .<HttpResponse<PhoneAuthGetCode>>post(UrlLoader.load(NetworkConstants.getPostAuthMobile()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PhoneAuthGetCode>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PhoneAuthGetCode>>());
    }

    /**
     * 获取验证码
     */
    public Observable<Response<HttpResponse<PhoneAuthGetCode>>> reqCertifyMobileCaptcha(String areaCode, String phone) {
        final HttpParams params = new HttpParams();
        params.put("country", areaCode);
        params.put("mobile", phone);
        return OkGo
                .<HttpResponse<PhoneAuthGetCode>>post(UrlLoader.load(NetworkConstants.getAuthPhoneCode()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<PhoneAuthGetCode>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<PhoneAuthGetCode>>());
    }

    /**
     * 绑定微信
     */
    public Observable<Response<HttpResponse<User>>> bindWXAccount(HttpParams params) {
        // With every oauth field null and both flags false, only the caller's params plus force=0
        // are sent, and the converter gets false.
        return bindWXAccount(params, null, null, null, null, false, false);
    }

    /**
     * 绑定微信
     */
    public Observable<Response<HttpResponse<User>>> bindWXAccount(String uid, String token, String type, boolean covertFlag) {
        // The empty code string is dropped by the isEmpty check, so oauth_code is not sent, and
        // force is false.
        return bindWXAccount(uid, "", token, type, false, covertFlag);
    }

    /**
     * 绑定微信
     */
    public Observable<Response<HttpResponse<User>>> bindWXAccount(String oauth_uid, String oauth_code, String oauth_token, String oauth_type, boolean force, boolean covertFlag) {
        // With null httpParams, only the non-empty oauth fields and force make up the request's
        // own params.
        return bindWXAccount(null, oauth_uid, oauth_code, oauth_token, oauth_type, force, covertFlag);
    }

    /**
     * 绑定微信
     */
    public Observable<Response<HttpResponse<User>>> bindWXAccount(HttpParams httpParams, String oauth_uid, String oauth_code, String oauth_token, String oauth_type, boolean force, boolean covertFlag) {
        HttpParams params = new HttpParams();
        if (null != httpParams) {
            // The caller's params are copied in first, and the oauth_* keys below are added after
            // them.
            params.put(httpParams);
        }
        // Null or empty strings are left out rather than sent as blank values.
        if (!TextUtils.isEmpty(oauth_uid)) {
            params.put("oauth_uid", oauth_uid);
        }
        if (!TextUtils.isEmpty(oauth_code)) {
            params.put("oauth_code", oauth_code);
        }
        if (!TextUtils.isEmpty(oauth_token)) {
            params.put("oauth_token", oauth_token);
        }
        if (!TextUtils.isEmpty(oauth_type)) {
            params.put("oauth_type", oauth_type);
        }

        // force is always sent, as 1 or 0, even when every other field was left out.
        if (force) {
            params.put("force", 1);
        } else {
            params.put("force", 0);
        }

        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getUserBindingUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>(covertFlag) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * This method and the ones after it send the caller's HttpParams as given and differ in the
     * URL getter and converter flag.
     */
    public Observable<Response<HttpResponse<User>>> reqOauthLoginUrl(HttpParams params) {
        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getCheckOauthLoginUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<User>>> reqUserBinding(HttpParams params) {
        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getLoginBindBindingUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<User>>> reqBindcaptcha(HttpParams params) {
        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getBindcaptchaUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<User>>> reqUserAvatar(HttpParams params) {
        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getAvatarUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    public Observable<Response<HttpResponse<User>>> reqRegisterOauth(HttpParams params) {
        return OkGo
                .<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getRegisteroauthUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

}
