package com.galnera.module.club.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.club.model.response.MyCreateTalkResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The club talks of the reader (club v1/club/myTalkList), a page after lastId (empty: the first).
 */
public class TalkRepository {

    public Observable<Response<HttpResponse<MyCreateTalkResponse>>> requestTalkList(String lastId) {
        return OkGo.<HttpResponse<MyCreateTalkResponse>>post(UrlLoader.load(NetworkConstants.getMyTalkListUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId == null ? "" : lastId)
                .converter(new JsonConverter<HttpResponse<MyCreateTalkResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
