package com.galnera.module.club.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.club.model.Club;
import com.galnera.module.club.model.response.ClubExtra;
import com.galnera.module.club.model.response.ClubShortsResponse;
import com.galnera.module.club.model.response.ClubUpdateContentResponse;
import com.galnera.module.club.model.response.MyCreateTalkResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The club talks of the reader (club v1/club/myTalkList), a page after lastId (empty: the first);
 * a club's page: the club itself (v1/club/detail) and its publishers and columns (club/tabInfo);
 * the updates of the clubs the reader joined (club/subscribeList), the clubs recommended to join
 * (v1/club/recommendClubList) and a page of a club's shorts column (v1/shorts/list).
 */
public class TalkRepository {

    /**
     * A null lastId is sent as an empty one, which asks for the first page.
     */
    public Observable<Response<HttpResponse<MyCreateTalkResponse>>> requestTalkList(String lastId) {
        // Like every request here, this posts the common params, runs on the io scheduler and
        // answers on the main thread.
        return OkGo.<HttpResponse<MyCreateTalkResponse>>post(UrlLoader.load(NetworkConstants.getMyTalkListUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId == null ? "" : lastId)
                .converter(new JsonConverter<HttpResponse<MyCreateTalkResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<Club>>> fetchClubBasic(String clubId) {
        // The club id is sent exactly as given, with no null check.
        return OkGo.<HttpResponse<Club>>post(UrlLoader.load(NetworkConstants.getClubDetailUrl()))
                .params(CommonParams.build())
                .params("club_id", clubId)
                .converter(new JsonConverter<HttpResponse<Club>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<ClubExtra>>> fetchClubExtra(String clubId) {
        // Same club id as fetchClubBasic; the two answers come from separate requests and may
        // arrive in any order.
        return OkGo.<HttpResponse<ClubExtra>>post(UrlLoader.load(NetworkConstants.getClubTabInfoUrl()))
                .params(CommonParams.build())
                .params("club_id", clubId)
                .converter(new JsonConverter<HttpResponse<ClubExtra>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** A page of the joined clubs' updates after lastId (empty: the first), sort "update_time" or "create_time". */
    public Observable<Response<HttpResponse<ClubUpdateContentResponse>>> requestClubUpdates(String lastId, String sort) {
        // A null lastId is sent as an empty one, which asks for the first page; sort is sent as
        // given.
        return OkGo.<HttpResponse<ClubUpdateContentResponse>>post(UrlLoader.load(NetworkConstants.getUpdateCluDataUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId == null ? "" : lastId)
                .params("sort", sort)
                .converter(new JsonConverter<HttpResponse<ClubUpdateContentResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<List<Club>>>> requestRecommendClubs() {
        // No paging parameters: the whole recommendation list comes in one answer.
        return OkGo.<HttpResponse<List<Club>>>post(UrlLoader.load(NetworkConstants.getRecommendListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<Club>>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<ClubShortsResponse>>> requestShortsColumn(String shortsColumnId, String lastId) {
        // A null lastId is sent as an empty one, which asks for the column's first page.
        return OkGo.<HttpResponse<ClubShortsResponse>>post(UrlLoader.load(NetworkConstants.getClubShortsColumnList()))
                .params(CommonParams.build())
                .params("shorts_column_id", shortsColumnId)
                .params("last_id", lastId == null ? "" : lastId)
                .converter(new JsonConverter<HttpResponse<ClubShortsResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
