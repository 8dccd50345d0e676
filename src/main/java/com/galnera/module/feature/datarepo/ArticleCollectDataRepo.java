/*
 * Builds RxJava Observables for three POST requests through OkGo. Each request merges the common
 * parameters with its own fields and resolves its URL through UrlLoader. It then parses the JSON
 * body into an HttpResponse wrapper and adapts the call into an Observable of Response. The
 * request runs when the Observable is subscribed. No schedulers are set here, so the caller
 * chooses the threads.
 */
package com.galnera.module.feature.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.feature.CalendarModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;

public class ArticleCollectDataRepo {

    public static ArticleCollectDataRepo newInstance() {
        return new ArticleCollectDataRepo();
    }

    /**
     * The caller supplies both the day and the last_dateline value, and they are sent unchanged to
     * the yesterday-recommend URL.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetArticleFeedList(String day, long lastDateline) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("day", day);
        params.put("last_dateline", lastDateline);
        // The anonymous JsonConverter subclass with an empty body lets the converter capture the
        // full generic response type, which it needs to parse the nested list.
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getYesterdayRecommendUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取精选的日历列表
     *
     * @param endDay 最后的天数
     */
    public Observable<Response<HttpResponse<List<CalendarModel>>>> reqCalendarDataList(String endDay) {
        // end_day is the only request-specific field, and the server returns the whole calendar
        // list in one response.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("end_day", endDay);
        return OkGo.<HttpResponse<List<CalendarModel>>>post(UrlLoader.load(NetworkConstants.getCalendarListUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<List<CalendarModel>>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 获取热评的日历列表
     */
    public Observable<Response<HttpResponse<List<CalendarModel>>>> reqHoleCalendarDataList(String endDay) {
        // This request is the same as reqCalendarDataList in every way except the URL.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("end_day", endDay);
        return OkGo.<HttpResponse<List<CalendarModel>>>post(UrlLoader.load(NetworkConstants.getHoleCalendarListUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<List<CalendarModel>>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }
}
