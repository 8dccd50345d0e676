/*
 * Issues the blacklist requests: fetching a page of blocked users and setting a shield range for a
 * given user. Each call posts CommonParams plus its own fields to a UrlLoader-resolved URL and
 * parses the JSON into HttpResponse. The returned Observable runs the request on the io scheduler
 * and delivers results on the Android main thread, so subscribers can update views directly.
 */
package com.galnera.module.blacklist;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.model.FansListModel;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlackListDataRepo {

    /**
     * Returns a new instance on each call; the class keeps no state, so any instance does the same
     * work.
     */
    public static BlackListDataRepo newInstance() {
        return new BlackListDataRepo();
    }

    /**
     * Package-private, so it can only be called from the blacklist package; the page number is
     * added before the common params.
     */
    Observable<Response<HttpResponse<FansListModel>>> getBlackList(int page) {
        return OkGo.<HttpResponse<FansListModel>>post(UrlLoader.load(NetworkConstants.getBlackList()))
                .params("page", page)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<FansListModel>>() {})
                .adapt(new ObservableResponse<HttpResponse<FansListModel>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * uid is posted as passive_uid and limitType as limit_type, both as the strings passed in.
     */
    public Observable<Response<HttpResponse<ShieldRangeResult>>> setShieldRange(String uid, String limitType) {
        return OkGo.<HttpResponse<ShieldRangeResult>>post(UrlLoader.load(NetworkConstants.setShieldRange()))
                .params("limit_type", limitType)
                .params("passive_uid", uid)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ShieldRangeResult>>() {})
                .adapt(new ObservableResponse<HttpResponse<ShieldRangeResult>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
