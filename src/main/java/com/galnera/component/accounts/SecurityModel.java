/*
 * Builds the network calls for account security: checking bind status and binding, changing or
 * unbinding email, mobile and third-party accounts. Each method makes an OkGo POST to a URL from
 * NetworkConstants resolved by UrlLoader. It adds the shared CommonParams first, then its own form
 * fields. A JsonConverter parses the body into HttpResponse of the result type, and the request is
 * adapted into an Observable of the raw Response. No state is kept between calls, so callers pick
 * the threads themselves, as BindMobileDialogManger does with subscribeOn(io) and observeOn(main).
 */
package com.galnera.component.accounts;

import android.app.Activity;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BindInfoData;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.user.um.VerifyResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class SecurityModel {
    /**
     * @param email 邮箱
     * @param captcha 验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> modifyEmailCaptchaValidate(String email, String captcha) {
        // Sends the current email and its captcha under the keys email and captcha. The empty
        // anonymous converter body is a subclass, so the full generic type argument stays readable
        // through reflection at runtime.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyEmailCaptchaValidateUrl()))
                .params(CommonParams.build())
                .params("email", email)
                .params("captcha", captcha)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>() {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * @param email 新邮箱
     * @param captcha 验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> bindNewMail(String email, String captcha) {
        // The new address and its captcha go out under the keys after_email and after_captcha, not
        // email and captcha.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyEmailUrl()))
                .params(CommonParams.build())
                .params("after_email", email)
                .params("after_captcha", captcha)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>() {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * @param email 新邮箱
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> sendNewMailCaptcha(String email) {
        // Only after_email is added, so the server is asked to send a captcha to the new address.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyEmailNewCaptchaUrl()))
                .params(CommonParams.build())
                .params("after_email", email)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>() {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 获取绑定信息(是否绑定了邮箱,手机，微信等第三方平台)
     */
    public Observable<Response<HttpResponse<BindInfoData>>> getBindStatus() {
        // Carries only the common params, so the server identifies the user from whatever
        // CommonParams supplies.
        return OkGo.<HttpResponse<BindInfoData>>post(UrlLoader.load(NetworkConstants.getUserBindinfoUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<BindInfoData>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<BindInfoData>>());
    }

    /**
     * 用户是否绑定手机及手机信息的请求
     */
    public Observable<Response<HttpResponse<UserBindMobileInfo>>> requestUserBindMobileStatus() {
        // BindMobileDialogManger reads this result and shows the dialog only on a successful body
        // whose data has is_bind false. Unlike the email calls above, the converter here is built
        // with true.
        return OkGo.<HttpResponse<UserBindMobileInfo>>post(UrlLoader.load(NetworkConstants.getUserBindMobileStatusUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<UserBindMobileInfo>>(true) {

                })
                .adapt(new ObservableResponse<HttpResponse<UserBindMobileInfo>>());
    }

    /**
     * 微信、QQ解绑
     */
    public Observable<Response<HttpResponse<UnBindingOtherInfo>>> unBindingOther(String type, Activity activity) {
        // The type string is sent as oauth_type. The Activity is handed to the converter, not sent
        // as a field.
        return OkGo.<HttpResponse<UnBindingOtherInfo>>post(UrlLoader.load(NetworkConstants.getUserUnBindOtherUrl()))
                .params(CommonParams.build())
                .params("oauth_type", type)
                .converter(new JsonConverter<HttpResponse<UnBindingOtherInfo>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<UnBindingOtherInfo>>());
    }

    /**
     * 设置邮箱(解绑后)获取验证码
     */
    public Observable<Response<HttpResponse<EmailGetCaptchaInfo>>> bindEmailGetCaptcha(String email) {
        // Posts just the email, to the captcha endpoint used for setting an email.
        return OkGo.<HttpResponse<EmailGetCaptchaInfo>>post(UrlLoader.load(NetworkConstants.getUserBindEmailCaptchaUrl()))
                .params(CommonParams.build())
                .params("email", email)
                .converter(new JsonConverter<HttpResponse<EmailGetCaptchaInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<EmailGetCaptchaInfo>>());
    }

    /**
     * 设置邮箱(解绑后)
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> bindEmail(String email, String captcha) {
        // Posts the email with the captcha received from bindEmailGetCaptcha's endpoint, to the
        // bind-email URL.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserBindEmailUrl()))
                .params(CommonParams.build())
                .params("email", email)
                .params("captcha", captcha)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 修改手机验证原手机
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> modifyMobileCaptchaValidate(String mobile, String captcha, String contry, Activity activity) {
        // The parameter is spelled contry but is sent under the key country.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyMobileCaptchaValidateUrl()))
                .params(CommonParams.build())
                .params("mobile", mobile)
                .params("captcha", captcha)
                .params("country", contry)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 修改邮箱获取验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> modifyMobileCaptchaValidate(String email, Activity activity) {
        // Despite sharing its name with the overload above, this one posts only email to the
        // modify-email captcha URL. modifyModifyEmailCaptcha below uses the same URL, and the two
        // differ only by the captcha field.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyEmailCaptchaUrl()))
                .params(CommonParams.build())
                .params("email", email)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 修改邮箱验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> modifyModifyEmailCaptcha(String email, String captcha, Activity activity) {
        // Same endpoint as the email-only overload of modifyMobileCaptchaValidate, with a captcha
        // field added.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyEmailCaptchaUrl()))
                .params(CommonParams.build())
                .params("email", email)
                .params("captcha", captcha)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 首次绑定手机获取验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> firstBindMobileGetCaptcha(String mobile, String country) {
        // The first-bind captcha request carries mobile and country under plain keys.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserBindMobileGetCaptchaUrl()))
                .params(CommonParams.build())
                .params("mobile", mobile)
                .params("country", country)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(true) {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 修改手机获取验证码
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> userModifyMobileNewCaptcha(String after_mobile, String after_country) {
        // The number and country are sent under the after_ keys, matching the fields that
        // userModifyMobile posts later.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyMobileNewCaptchaUrl()))
                .params(CommonParams.build())
                .params("after_mobile", after_mobile)
                .params("after_country", after_country)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(true) {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 保存新手机
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> userModifyMobile(String after_mobile, String after_captcha, String after_country) {
        // Posts after_mobile, after_captcha and after_country together to the modify-mobile URL.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyMobileUrl()))
                .params(CommonParams.build())
                .params("after_mobile", after_mobile)
                .params("after_captcha", after_captcha)
                .params("after_country", after_country)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(true) {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

    /**
     * 修改手机第一步
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> userModifyMobileCaptcha(String mobile, String country, Activity activity) {
        // Sends the current number and country under plain keys. The Activity goes to the
        // converter, not into the form.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserModifyMobileCaptchaUrl()))
                .params(CommonParams.build())
                .params("mobile", mobile)
                .params("country", country)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(activity) {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }


    /**
     * 手机是否绑定了互虎
     */
    public Observable<Response<HttpResponse<BindInfo>>> mobileBindStatus(VerifyResult result) {
        // One-type is fixed at 2. The token and verifyId are read straight from result, so a null
        // result throws before any request is built.
        HttpParams params = new HttpParams();
        params.put("one_type", 2);
        params.put("one_token", result.token);
        params.put("verifyId", result.verifyId);
        return OkGo.<HttpResponse<BindInfo>>post(UrlLoader.load(NetworkConstants.getMobileIsBindUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<BindInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<BindInfo>>());
    }

    /**
     * 手机是否绑定了互虎
     */
    public Observable<Response<HttpResponse<BindInfo>>> mobileBindStatus(String mobile, String country, Activity activity) {
        // Shares the URL of the VerifyResult overload but sends mobile and country instead, with a
        // converter built from both true and the activity.
        return OkGo.<HttpResponse<BindInfo>>post(UrlLoader.load(NetworkConstants.getMobileIsBindUrl()))
                .params(CommonParams.build())
                .params("mobile", mobile)
                .params("country", country)
                .converter(new JsonConverter<HttpResponse<BindInfo>>(true, activity) {
                })
                .adapt(new ObservableResponse<HttpResponse<BindInfo>>());
    }

    public Observable<Response<HttpResponse<BindEMailInfo>>> bindMobile(String mobile, String captcha, String country) {
        // The ordinary captcha bind, sent with one=0.
        return bindMobile(mobile, captcha, country, false);
    }

    public Observable<Response<HttpResponse<BindEMailInfo>>> oneKeyBindMobile(String token) {
        // The token goes in the mobile slot, so it is posted under the key mobile. Captcha and
        // country are null and are therefore left out, and one is sent as 1.
        return bindMobile(token, null, null, true);
    }

    /**
     * 绑定
     *
     * @param isOneKey 是否是一键注册
     */
    public Observable<Response<HttpResponse<BindEMailInfo>>> bindMobile(String mobile, String captcha, String country, boolean isOneKey) {
        HttpParams params = new HttpParams();
        // Mobile, country and captcha are each added only when ObjectUtils.isNotEmpty passes, so
        // null or empty values are left out instead of sent blank. For example,
        // oneKeyBindMobile("t") sends mobile=t and one=1 with no other fields.
        if (ObjectUtils.isNotEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (ObjectUtils.isNotEmpty(country)) {
            params.put("country", country);
        }
        if (ObjectUtils.isNotEmpty(captcha)) {
            params.put("captcha", captcha);
        }
        // Unlike the optional fields above, one is always present: 1 for a one-key bind, otherwise
        // 0.
        params.put("one", isOneKey ? 1 : 0);
        // The optional fields are added after the common params, so they go out alongside them in
        // the same form.
        return OkGo.<HttpResponse<BindEMailInfo>>post(UrlLoader.load(NetworkConstants.getUserBindMobileUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<BindEMailInfo>>(true) {

                })
                .adapt(new ObservableResponse<HttpResponse<BindEMailInfo>>());
    }

}
