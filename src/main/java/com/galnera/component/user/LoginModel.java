/*
 * Builds the account requests: SMS-code and password login, verification codes, data export,
 * logout and two one-step logins. Each method posts to a NetworkConstants URL passed through
 * UrlLoader.load and adds the shared CommonParams set, then its own fields. It parses the body
 * with JsonConverter into HttpResponse and returns an RxJava Observable of the OkGo Response. The
 * request is not sent until that Observable is subscribed.
 */
package com.galnera.component.user;

import android.app.Activity;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.user.model.QuickLoginAuth;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class LoginModel {

    /**
     * Returns a new instance on each call; the class holds no state, so instances are
     * interchangeable.
     */
    public static LoginModel newInstance() {
        return new LoginModel();
    }

    /**
     * 短信验证码登录
     */
    public Observable<Response<HttpResponse<User>>> login(String username, String country, String captcha, int type) {
        final String url = NetworkConstants.getLoginsmsUrl();
        HttpParams params = new HttpParams();
        // An empty flag array leaves HttpParams at its default of replacing any earlier value
        // under the same key, so each key holds one value.
        params.put("username", username, new boolean[]{});
        params.put("country", country, new boolean[]{});
        params.put("captcha", captcha, new boolean[]{});
        // The empty braces make an anonymous subclass, which keeps the full HttpResponse<User>
        // type in its generic superclass at runtime.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * 获取登录验证码
     */
    public Observable<Response<HttpResponse<User>>> getDengLuVerifyCode(String username, String country, Activity activity) {
        // Uses the same captcha URL as getVerifyCode, but sends no type and builds the converter
        // with the Activity.
        final String url = NetworkConstants.getLoginCaptchaUrl();
        HttpParams params = new HttpParams();
        params.put("username", username, new boolean[]{});
        params.put("country", country, new boolean[]{});

        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * 获取验证码
     */
    public Observable<Response<HttpResponse<User>>> getVerifyCode(String username, String country, int type) {
        // Same endpoint as getDengLuVerifyCode, with the type field added.
        final String url = NetworkConstants.getLoginCaptchaUrl();
        HttpParams params = new HttpParams();
        params.put("username", username, new boolean[]{});
        params.put("country", country, new boolean[]{});
        params.put("type", type, new boolean[]{});
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * 请求导出用户信息
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqExportUserInfo(String captcha) {
        // Only the captcha is sent besides the shared parameters.
        final String url = NetworkConstants.getExportUserInfoUrl();
        HttpParams params = new HttpParams();
        params.put("captcha", captcha, new boolean[]{});
        // CommonParams are added first, so the method's own params are merged after them.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }

    /**
     * 账号密码登录
     */
    public Observable<Response<HttpResponse<User>>> login(String username, String password, String country, Activity activity) {
        // Password login posts to a different URL from the SMS overload and passes the Activity to
        // the converter.
        final String url = NetworkConstants.getUserLoginUrl();
        HttpParams params = new HttpParams();
        params.put("username", username, new boolean[]{});
        params.put("password", password, new boolean[]{});
        params.put("country", country, new boolean[]{});
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * 退出登录
     */
    public Observable<Response<HttpResponse<Object>>> loginOut() {
        // Logout sends only the shared parameters; its converter is built with the flag true and
        // parses into HttpResponse<Object>.
        final String url = NetworkConstants.getUserLogout();
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(url)).
                params(CommonParams.build()).
                converter(new JsonConverter<HttpResponse<Object>>(true) {
                }).
                adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * 一键登录
     */
    public Observable<Response<HttpResponse<User>>> oneKeyLogin(QuickLoginAuth quickLoginAuth) {
        // Copies QuickLoginAuth's processId, token and authcode into the three request fields.
        final String url = NetworkConstants.getOneKeyLoginUrl();
        HttpParams params = new HttpParams();
        params.put("process_id", quickLoginAuth.processId, new boolean[]{});
        params.put("geetest_token", quickLoginAuth.token, new boolean[]{});
        params.put("authcode", quickLoginAuth.authcode, new boolean[]{});

        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

    /**
     * 一键登录
     */
    public Observable<Response<HttpResponse<User>>> oneKeyLoginUM(String umToken, String verifyId) {
        // Sends only the token and verify id passed in; no QuickLoginAuth is involved.
        final String url = NetworkConstants.getOneKeyLoginOfUMUrl();
        HttpParams params = new HttpParams();
        params.put("um_token", umToken, new boolean[]{});
        params.put("verifyId", verifyId, new boolean[]{});
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<User>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

}
