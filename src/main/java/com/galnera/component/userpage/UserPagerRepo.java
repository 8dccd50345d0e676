/*
 * Fetches the header details of a user page. reqUserInfo posts the common parameters plus the uid
 * to the author detail endpoint and returns the decoded HttpResponse of User as an RxJava
 * Observable.
 */
package com.galnera.component.userpage;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

public class UserPagerRepo {


    public Observable<Response<HttpResponse<User>>> reqUserInfo(String uid) {
        return OkGo.<HttpResponse<User>>post(UrlLoader.load(NetworkConstants.getAuthorDetailHead()))
                .params(CommonParams.build())
                .params("uid",uid)
                .converter(new JsonConverter<HttpResponse<User>>() {})
                .adapt(new ObservableResponse<HttpResponse<User>>());
    }

}
