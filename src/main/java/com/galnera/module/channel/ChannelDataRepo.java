/*
 * Builds RxJava Observables for channel requests posted with OkGo, each carrying the common
 * parameters plus its own and parsing the JSON reply. reqChannelDetailList stores its parameter in
 * a field before anything else, because the two ad Observables read their ids from that field. A
 * pull-to-refresh combines banner ads, feed ads and one article page into a
 * ChannelDetailRecommendWrapper, while a later page asks for articles only. Paging relies on the
 * parameter's last id, which ChannelDetailTransformResponse updates after each page.
 */
package com.galnera.module.channel;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.home.response.NormalArticleResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;

public class ChannelDataRepo {

    private ChannelDetailDataRepoParameter parameter;

    public static ChannelDataRepo newInstance() {
        return new ChannelDataRepo();
    }

    /**
     * Posts page and id to the channel article list URL and yields the raw OkGo Response with the
     * parsed HttpResponse<FeedList> body.
     */
    public Observable<Response<HttpResponse<FeedList>>> getChannelArticleListDataObservable(int page, int id) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("id", id);
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getChannelArticleListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    public Observable<ChannelDetailRecommendWrapper> reqChannelDetailList(ChannelDetailDataRepoParameter parameter) {
        // Must come first: getFeedFocusObservable and getFeedListObservable read the ad channel id
        // and channel id from this field.
        this.parameter = parameter;
        if (parameter.getPullToRefresh()) {
            // zip emits one wrapper once each source has emitted; ad failures are already turned
            // into empty lists, so only a failed article request ends the zip with an error.
            return Observable.zip(
                    getFeedFocusObservable(),
                    getFeedListObservable(),
                    getChannelDetailArticleList(parameter),
                    new Func3<List<ADData>, List<ADData>, Response<HttpResponse<NormalArticleResponse>>, ChannelDetailRecommendWrapper>() {
                        @Override
                        public ChannelDetailRecommendWrapper call(List<ADData> bannerAdDataList, List<ADData> feedAdDataList, Response<HttpResponse<NormalArticleResponse>> httpResponse) {
                            return new ChannelDetailRecommendWrapper(bannerAdDataList, feedAdDataList, httpResponse);
                        }
                    }
            );
        } else {
            // Load-more path: the wrapper is built without ad lists, so both of its ad getters
            // return null.
            return getChannelDetailArticleList(parameter)
                    .map(new Func1<Response<HttpResponse<NormalArticleResponse>>, ChannelDetailRecommendWrapper>() {

                        @Override
                        public ChannelDetailRecommendWrapper call(Response<HttpResponse<NormalArticleResponse>> response) {
                            return new ChannelDetailRecommendWrapper(response);
                        }
                    });
        }
    }

    private Observable<List<ADData>> getFeedFocusObservable() {
        // Banner ads keyed by the ad channel id; any error becomes an empty list so the refresh
        // still shows articles.
        return ADDataRepo.getFeedFocusObservable(parameter.getAdChannelId())
                .onErrorReturn(new Func1<Throwable, List<ADData>>() {
                    @Override
                    public List<ADData> call(Throwable throwable) {
                        return new ArrayList<>();
                    }
                });
    }

    private Observable<List<ADData>> getFeedListObservable() {
        // Feed ads keyed by the channel id, with the same error-to-empty-list fallback.
        return ADDataRepo.getFeedListObservable(parameter.getChannelId())
                .onErrorReturn(new Func1<Throwable, List<ADData>>() {
                    @Override
                    public List<ADData> call(Throwable throwable) {
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * 获取频道详情推荐数据
     */
    public Observable<Response<HttpResponse<NormalArticleResponse>>> getChannelDetailArticleList(ChannelDetailDataRepoParameter parameter) {
        // last_id is the cursor from the previous page; after each page the transform writes the
        // new value back into this parameter.
        HttpParams params = new HttpParams();
        params.put("channel_id", parameter.getChannelId());
        params.put("last_id", parameter.getLastId());
        return OkGo.<HttpResponse<NormalArticleResponse>>post(UrlLoader.load(NetworkConstants.getChannelDetailArticleListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<NormalArticleResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<NormalArticleResponse>>());
    }

}
