/*
 * Builds the profile module's network calls. Each method makes an OkGo POST to a URL resolved
 * through UrlLoader.load, adds the shared CommonParams.build() set first and then its own form
 * fields, parses the reply with an anonymous JsonConverter subclass typed to the expected
 * HttpResponse payload, and adapts it to an RxJava Observable through the okrx ObservableResponse
 * adapter, which sends the request when subscribed. Most methods emit the OkGo Response wrapper,
 * while getOtherRights unwraps it to the parsed body.
 */
package com.galnera.module.profile.datarepo;

import com.galnera.common.SimpleModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FansListModel;
import com.galnera.component.net.model.MyFavoriteList;
import com.galnera.component.net.model.OtherRights;
import com.galnera.component.net.model.TopicList;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.net.responses.BiaoQiaoResponse;
import com.galnera.component.net.responses.BuyVipData;
import com.galnera.component.net.responses.VipBiaoQianDataResponse;
import com.galnera.component.net.responses.VipDataResponse;
import com.galnera.module.profile.entity.InterestInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * Has no fields; every method builds a new request per call, so one instance can serve several
 * callers.
 */
public class ProfileDataRepo {

    /**
     * Returns a new instance on each call; with no state, this behaves the same as reusing one.
     */
    public static ProfileDataRepo newInstance() {
        return new ProfileDataRepo();
    }

    /**
     * 上传头像
     */
    public Observable<Response<HttpResponse<UploadImage>>> uploadAvatar(File file) {
        // The File under avatar makes OkGo send a multipart form alongside the common params;
        // parsed with the no-argument JsonConverter, unlike most calls here, which pass true.
        return OkGo.<HttpResponse<UploadImage>>post(UrlLoader.load(NetworkConstants.getUpdateAvatarUrl()))
                .params(CommonParams.build())
                .params("avatar", file)
                .converter(new JsonConverter<HttpResponse<UploadImage>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends only the common params; the reply is parsed into VipBiaoQianDataResponse.
     */
    public Observable<Response<HttpResponse<VipBiaoQianDataResponse>>> reqLabelList() {
        return OkGo.<HttpResponse<VipBiaoQianDataResponse>>post(UrlLoader.load(NetworkConstants.getVipFocusListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VipBiaoQianDataResponse>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 更新个人信息
     */
    public Observable<Response<HttpResponse<Object>>> reqUpdateProfile(String url, String key, String value) {
        // Updates one field per request, and the caller supplies both the endpoint and the form
        // key; for example, key nickname and value Tom post nickname=Tom together with the common
        // params.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(key, value)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 查询邀请码
     */
    public Observable<Response<HttpResponse<User>>> checkCodeWithPosition(String code) {
        // Same endpoint and codes field as checkCode, plus a fixed position value of 1.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getCheckCodeUrl()))
                .params(CommonParams.build())
                .params("codes", code)
                .params("position", "1")
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 查询邀请码
     */
    public Observable<Response<HttpResponse<User>>> checkCode(String code) {
        // Posts the code under codes with no position field, the only difference from
        // checkCodeWithPosition.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getCheckCodeUrl()))
                .params(CommonParams.build())
                .params("codes", code)
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取重置标签信息
     */
    public Observable<Response<HttpResponse<VipDataResponse>>> getDataBiaoqian() {
        // Takes no arguments; the reply is parsed into VipDataResponse.
        return OkGo.<HttpResponse<VipDataResponse>>post(UrlLoader.load(NetworkConstants.getVipGetprofileUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VipDataResponse>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 重置密码接口
     */
    public Observable<Response<HttpResponse<User>>> resetCaptcha(String username, String country) {
        // Sends username and country; checkVerifyCode and resetPassword send these same two fields
        // again, each adding its own.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getResetcaptchaUrl()))
                .params(CommonParams.build())
                .params("username", username)
                .params("country", country)
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 检查验证码接口
     */
    public Observable<Response<HttpResponse<User>>> checkVerifyCode(String username, String country, String captcha) {
        // Adds captcha to the username and country fields; the reply is parsed as a User.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getValidatecaptchaUrl()))
                .params(CommonParams.build())
                .params("username", username)
                .params("country", country)
                .params("captcha", captcha)
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 重置密码
     */
    public Observable<Response<HttpResponse<User>>> resetPassword(String username, String country, String captcha, String password) {
        // Sends all four fields in one form, so the captcha checked by checkVerifyCode is posted
        // again here together with the new password.
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getResetpasswordUrl()))
                .params(CommonParams.build())
                .params("username", username)
                .params("country", country)
                .params("captcha", captcha)
                .params("password", password)
                .converter(new JsonConverter<HttpResponse<User>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //更新我的收藏文件夹
    public Observable<Response<HttpResponse<Object>>> reqUpdateFavoriteCategory(HttpParams params) {
        // Forwards the caller's HttpParams after the common params without adding or checking
        // anything, so the caller decides which folder fields are sent.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getUpdateFavoriteCategoryUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //删除我的收藏文件夹
    public Observable<Response<HttpResponse<Object>>> reqDeleteFavoriteCategory(HttpParams params) {
        // Same shape as reqUpdateFavoriteCategory but posts to the delete endpoint; the content of
        // params is entirely up to the caller.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getDeleteFavoriteCategoryUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>(true) {
                })
                .adapt(new ObservableResponse<>());

    }

    //获取我的收藏文章列表
    public Observable<Response<HttpResponse<MyFavoriteList>>> reqMyFavoriteArticle(HttpParams params) {
        // Any paging or folder fields come from the caller's params; the reply is parsed as
        // MyFavoriteList.
        return OkGo.<HttpResponse<MyFavoriteList>>post(UrlLoader.load(NetworkConstants.getMyFavoriteArticleUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<MyFavoriteList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //提交自定义标签
    public Observable<Response<HttpResponse<BiaoQiaoResponse>>> reqVipSubmitFocus(String params) {
        // Wraps the single string under the focus key so it travels through the HttpParams
        // overload.
        HttpParams httpParams = new HttpParams();
        httpParams.put("focus", params);
        return OkGo.<HttpResponse<BiaoQiaoResponse>>post(UrlLoader.load(NetworkConstants.getVipSubmitFocusUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<BiaoQiaoResponse>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //删除自定义标签
    public Observable<Response<HttpResponse<BiaoQiaoResponse>>> reqVipDeleteFocus(String params) {
        // Same as reqVipSubmitFocus, except that the value is sent as focus_id to the delete
        // endpoint.
        HttpParams httpParams = new HttpParams();
        httpParams.put("focus_id", params);
        return OkGo.<HttpResponse<BiaoQiaoResponse>>post(UrlLoader.load(NetworkConstants.getVipDeleteFocusUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<BiaoQiaoResponse>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //创建个人标签
    public Observable<Response<HttpResponse<BiaoQiaoResponse>>> reqVipAddFocus(String params) {
        // Sends the new label text under name; this call uses the no-argument JsonConverter, while
        // its submit and delete neighbours pass true.
        HttpParams httpParams = new HttpParams();
        httpParams.put("name", params);
        return OkGo.<HttpResponse<BiaoQiaoResponse>>post(UrlLoader.load(NetworkConstants.getVipAddFocusUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<BiaoQiaoResponse>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Posts caller-built params to the code submit profile endpoint; the reply is parsed as
     * BuyVipData.
     */
    public Observable<Response<HttpResponse<BuyVipData>>> reqCodeSubmitProfile(HttpParams params) {
        return OkGo.<HttpResponse<BuyVipData>>post(UrlLoader.load(NetworkConstants.getCodeSubmitProfile()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<BuyVipData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    //获取消息列表(咨询/我的话题)
    public Observable<Response<HttpResponse<TopicList>>> reqMessageList(HttpParams params) {
        // Filter and paging fields come from params; parsed with the no-argument JsonConverter
        // into TopicList.
        return OkGo.<HttpResponse<TopicList>>post(UrlLoader.load(NetworkConstants.getMessageListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<TopicList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    //设置各种开关信息
    public Observable<Response<HttpResponse<Object>>> reqSetLargessSwitch(HttpParams params) {
        // Posts whichever switch fields the caller placed in params; reqSwitch is identical except
        // for its URL.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetLargessSwitchUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    //设置各种开关信息
    public Observable<Response<HttpResponse<Object>>> reqSwitch(HttpParams params) {
        // Same request shape as reqSetLargessSwitch, aimed at the general switch endpoint.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetswitchUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends the page number as a form field, passed through unchanged with no range check here.
     */
    public Observable<Response<HttpResponse<FansListModel>>> reqMyFansList(int page) {
        return OkGo.<HttpResponse<FansListModel>>post(UrlLoader.load(NetworkConstants.getMyFansList()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<FansListModel>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends the password exactly as given, with no length or format check in this method.
     */
    public Observable<Response<HttpResponse<Object>>> reqSetPassword(String password) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getSetPasswordUrl()))
                .params(CommonParams.build())
                .params("password", password)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Posts the old password under old_password and the new one under password in the same form.
     */
    public Observable<Response<HttpResponse<Object>>> reqUpdatePassword(String oldPassword, String password) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getUpdatePasswordUrl()))
                .params(CommonParams.build())
                .params("old_password", oldPassword)
                .params("password", password)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * The reply payload is a bare list of InterestInfo rather than a wrapper object.
     */
    public Observable<Response<HttpResponse<List<InterestInfo>>>> reqInterestTagList() {
        return OkGo.<HttpResponse<List<InterestInfo>>>post(UrlLoader.load(NetworkConstants.getInterestTagListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<InterestInfo>>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Takes the tag ids as one string sent under interest_tag_ids, so a List such as the one
     * InterestAdapter.getSelectArray returns has to be joined before this call.
     */
    public Observable<Response<HttpResponse<SimpleModel>>> setInterestTag(String interestTagIds) {
        return OkGo.<HttpResponse<SimpleModel>>post(UrlLoader.load(NetworkConstants.getSetInterestTagListUrl()))
                .params(CommonParams.build())
                .params("interest_tag_ids", interestTagIds)
                .converter(new JsonConverter<HttpResponse<SimpleModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取权益
     */
    public Observable<HttpResponse<OtherRights>> getOtherRights() {
        // Unlike the other methods, maps each Response to its body, so subscribers receive the
        // parsed HttpResponse directly; a null Response becomes a null item rather than an error.
        return OkGo.<HttpResponse<OtherRights>>post(UrlLoader.load(NetworkConstants.getEquityDetailUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<OtherRights>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(response -> response == null ? null : response.body());
    }



}
