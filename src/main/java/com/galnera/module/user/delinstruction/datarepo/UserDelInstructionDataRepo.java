/*
 * Builds the network calls for the account deletion flow. Each method posts the common parameters
 * to an address from NetworkConstants, resolved through UrlLoader. It converts the JSON reply into
 * an HttpResponse envelope and returns it as an Observable of the raw response. Callers choose the
 * schedulers and subscribe. The class declares no fields, and instances come only from
 * newInstance, so calls do not share state.
 */
package com.galnera.module.user.delinstruction.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.user.delinstruction.bean.UrlBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class UserDelInstructionDataRepo extends BaseModel {

    /**
     * Only this request decodes a typed payload: UrlBean carries the page addresses the flow
     * shows.
     */
    public Observable<Response<HttpResponse<UrlBean>>> reqUserDelUrl() {
        return OkGo.<HttpResponse<UrlBean>>post(UrlLoader.load(NetworkConstants.reqUserUrls()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<UrlBean>>(){})
                .adapt(new ObservableResponse<HttpResponse<UrlBean>>());
    }

    /**
     * The captcha text is added as the "captcha" parameter after the common parameters, so both go
     * in the same post body.
     */
    public Observable<Response<HttpResponse<Object>>> reqValidateCaptcha(String captchaString) {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.reqValidateCaptchaUrl()))
                .params(CommonParams.build())
                .params("captcha",captchaString)
                .converter(new JsonConverter<HttpResponse<Object>>() {})
                .adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * The payload is typed as Object, so callers can rely only on envelope fields such as success,
     * as the explain fragment does.
     */
    public Observable<Response<HttpResponse<Object>>> reqUserDelCaptcha() {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.reqUserDelCaptchaUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<Object>>() {})
                .adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * Posts only the common parameters; the deletion request itself carries nothing user-entered.
     */
    public Observable<Response<HttpResponse<Object>>> reqDelUser() {
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.reqUserDelUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<Object>>() {})
                .adapt(new ObservableResponse<HttpResponse<Object>>());
    }

    /**
     * The private constructor makes newInstance the single way to get a repo.
     */
    private UserDelInstructionDataRepo() {

    }

    /**
     * Returns a fresh instance on every call; nothing is cached.
     */
    public static UserDelInstructionDataRepo newInstance() {
        return new UserDelInstructionDataRepo();
    }

}
