/*
 * Wraps the news home screen's HTTP POST requests as RxJava observables. reqRecommendData first
 * writes local filter ids and the last brief read time into the parameter object. It then zips
 * five sources (banner, recommend list, focus ads, feed ads, brief entry) into one wrapper.
 * reqNewestData either zips the normal and recommended article pages or maps the normal page
 * alone. Most sources turn errors into an empty Response or an empty list, so one failed request
 * does not fail the zip. reqSlideMenuData, reqNewsRedPoint and reqBrief-free callers of those two
 * get raw errors instead.
 */
package com.galnera.module.home.datarepo;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.params.CommonParams;
import com.galnera.db.dislike.CollectionDislikeManger;
import com.galnera.db.record.NewsRecommendExposureRecord;
import com.galnera.db.record.RecommendVideoExposureRecordManger;
import com.galnera.module.home.model.NewsRedPoint;
import com.galnera.module.home.model.NewsSlideMenuData;
import com.galnera.module.home.response.NewBriefEnter;
import com.galnera.module.home.response.NewestRecommendResponse;
import com.galnera.module.home.response.NewsHomeNewestWrapper;
import com.galnera.module.home.response.NewsHomeRecommendResponse;
import com.galnera.module.home.response.NewsHomeRecommendWrapper;
import com.galnera.module.home.response.NormalArticleResponse;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func5;

public class NewsHomeDataRepo {

    /**
     * Holds the last parameter passed to reqRecommendData or reqNewest. The two ad observable
     * builders read it, so it must be assigned before they run. Concurrent calls on one instance
     * overwrite it.
     */
    private NewsHomeDataRepoParameter parameter;

    public static NewsHomeDataRepo newInstance(){
        return new NewsHomeDataRepo();
    }


    /***
     *  1: banner
     *  2: 头条推荐
     *  3: 焦点广告
     *  4: 信息流广告
     *  5: 简讯入口
     **/
    public Observable<NewsHomeRecommendWrapper> reqRecommendData(Context context, NewsHomeDataRepoParameter parameter) {
        // Assigned first because getFeedFocusObservable and getFeedListObservable, evaluated as
        // zip arguments below, read this field.
        this.parameter = parameter;
        // These setters change the caller's parameter object. They must run before the zip
        // arguments are built, because reqRecommendData(parameter) copies the two filter ids into
        // its request params at that moment.
        parameter.setVideoFilterId(getRecommendVideoExposureRecord(context));
        parameter.setCollectionFilterId(getCollectionDislikeIds(context));
        parameter.setBriefLastReadTime(getLastBriefUpdateTime());
        // The zip emits once, when every source has emitted. Each of the five sources replaces its
        // errors with an empty value, so the wrapper is built even when some requests fail.
        return Observable.zip(
                reqBanner(parameter),
                reqRecommendData(parameter),
                getFeedFocusObservable(),
                getFeedListObservable(),
                reqBrief(parameter),
                new Func5<Response<HttpResponse<List<BannerItem>>>,
                        Response<HttpResponse<NewsHomeRecommendResponse>>,
                        List<ADData>, List<ADData>,
                        Response<HttpResponse<NewBriefEnter>>,
                        NewsHomeRecommendWrapper>() {
                    @Override
                    public NewsHomeRecommendWrapper call(Response<HttpResponse<List<BannerItem>>> one,
                                                         Response<HttpResponse<NewsHomeRecommendResponse>> two,
                                                         List<ADData> three,
                                                         List<ADData> four,
                                                         Response<HttpResponse<NewBriefEnter>> five) {
                        return new NewsHomeRecommendWrapper(one, two, three, four,five);
                    }
                });
    }

    /**
     * Produces the distinct, non-empty exposed video ids in first-seen order, each followed by a
     * comma. Example: ids "a", "b", "a", null give "a,b,". No records give "".
     */
    private String getRecommendVideoExposureRecord(Context context){
        RecommendVideoExposureRecordManger manger = new RecommendVideoExposureRecordManger(context);
        List<NewsRecommendExposureRecord> records = manger.queryVideoRecord();
        if(ObjectUtils.isEmpty(records)) return "";
        List<String> list = new ArrayList<>();
        for (int i = 0; i <records.size() ; i++) {
            NewsRecommendExposureRecord record = records.get(i);
            if(record == null) continue;
            String objectId = record.getObjectId();
            if(ObjectUtils.isEmpty(objectId)) continue;
            if(!list.contains(objectId)){
                list.add(record.getObjectId());
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String objectId = list.get(i);
            if(ObjectUtils.isEmpty(objectId)) continue;
            builder.append(objectId);
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * Any exception while reading gives "". Otherwise the stored value under
     * "last_read_brief_time" is returned as is.
     */
    public String getLastBriefUpdateTime(){
        try{
            MMKV mmkv = MMKV.defaultMMKV();
            return mmkv.decodeString("last_read_brief_time");
        }catch (Exception e){
            return "";
        }

    }

    /**
     * Same format as the video id list: distinct non-empty ids, each followed by a comma. A null
     * context or no ids gives "".
     */
    private String getCollectionDislikeIds(Context context) {
        if(context == null) return "";
        CollectionDislikeManger manger = new CollectionDislikeManger(context);
        List<String> ids = manger.getAllIds();
        if(ObjectUtils.isEmpty(ids)) return "";
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String objectId = ids.get(i);
            if(ObjectUtils.isEmpty(objectId)) continue;
            if(!list.contains(objectId)){
                list.add(ids.get(i));
            }
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String objectId = list.get(i);
            if(ObjectUtils.isEmpty(objectId)) continue;
            builder.append(objectId);
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * Uses the ad channel id from the shared parameter field. A failure becomes an empty list so
     * the zip still emits.
     */
    private Observable<List<ADData>> getFeedFocusObservable(){
        return ADDataRepo.getFeedFocusObservable(parameter.getAdChannelId())
                .onErrorReturn(new Func1<Throwable, List<ADData>>() {
                    @Override
                    public List<ADData> call(Throwable throwable) {
                        return new ArrayList<>();
                    }
                });
    }
     /**
      * Unlike the focus ads, this request keys on the plain channel id.
      */
     private Observable<List<ADData>> getFeedListObservable(){
         return ADDataRepo.getFeedListObservable(parameter.getChannelId())
                 .onErrorReturn(new Func1<Throwable, List<ADData>>() {
                     @Override
                     public List<ADData> call(Throwable throwable) {
                         return new ArrayList<>();
                     }
                 });
     }

    /**
     * The flag alone chooses between the combined normal-plus-recommended request and the normal
     * list on its own.
     */
    public Observable<NewsHomeNewestWrapper> reqNewestData(Context context, NewsHomeDataRepoParameter parameter){
        if(parameter.isReqNewestRecommendData()){
            return reqNewest(context,parameter);
        }else{
            return reqNormalArticleList(parameter);
        }
    }

    private Observable<NewsHomeNewestWrapper> reqNewest(Context context, NewsHomeDataRepoParameter parameter){
        this.parameter = parameter;
        // Both requests replace errors with an empty Response, so this zip always produces one
        // wrapper.
        return Observable.zip(
                reqNormalArticleFeedList(parameter),
                reqRecommendArticleFeedList(parameter),
                new Func2<Response<HttpResponse<NormalArticleResponse>>,
                        Response<HttpResponse<NewestRecommendResponse>>, NewsHomeNewestWrapper>() {
                    @Override
                    public NewsHomeNewestWrapper call(Response<HttpResponse<NormalArticleResponse>> first,
                                                      Response<HttpResponse<NewestRecommendResponse>> second) {
                        return new NewsHomeNewestWrapper(first, second);
                    }
                });
    }

    /**
     * Builds the single-argument wrapper, which carries no recommended part.
     */
    private Observable<NewsHomeNewestWrapper> reqNormalArticleList(NewsHomeDataRepoParameter parameter) {

        return reqNormalArticleFeedList(parameter).map(new Func1<Response<HttpResponse<NormalArticleResponse>>,
                NewsHomeNewestWrapper>() {
            @Override
            public NewsHomeNewestWrapper call(Response<HttpResponse<NormalArticleResponse>> response) {
                return new NewsHomeNewestWrapper(response);
            }
        });
    }

    /**
     * Each channel gets its own cached copy, keyed by the channel id parsed as an int.
     * REQUEST_FAILED_READ_CACHE tries the network first and falls back to that copy only when the
     * request fails.
     */
    private Observable<Response<HttpResponse<List<BannerItem>>>> reqBanner(NewsHomeDataRepoParameter parameter) {
        return OkGo.<HttpResponse<List<BannerItem>>>post(UrlLoader.load(NetworkConstants.getNewsHomeBannerListUrl()))
                .cacheKey(CacheKey.getChannelBannerCacheKey(ParseUtils.parseInt(parameter.getChannelId())))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(CommonParams.build())
                .params("platform", "Android")
                .params("channel_id", parameter.getChannelId())
                .converter(new JsonConverter<HttpResponse<List<BannerItem>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<List<BannerItem>>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<List<BannerItem>>>>() {
                    @Override
                    public Response<HttpResponse<List<BannerItem>>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * No cache is set here, so a failed request yields the empty Response below.
     */
    public Observable<Response<HttpResponse<NewBriefEnter>>> reqBrief(NewsHomeDataRepoParameter parameter) {
        return OkGo.<HttpResponse<NewBriefEnter>>post(UrlLoader.load(NetworkConstants.getBriefFromIndexUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<NewBriefEnter>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NewBriefEnter>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<NewBriefEnter>>>() {
                    @Override
                    public Response<HttpResponse<NewBriefEnter>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * The cache key combines a fixed prefix with last_id parsed as a long, so each page position
     * keeps its own cached copy.
     */
    private Observable<Response<HttpResponse<NormalArticleResponse>>> reqNormalArticleFeedList(NewsHomeDataRepoParameter parameter) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_id", parameter.getLastId());
        params.put("filter_aids", parameter.getFilterAids());
        return OkGo.<HttpResponse<NormalArticleResponse>>post(UrlLoader.load(NetworkConstants.getArticleList()))
                .cacheKey(CacheKey.getCacheKeyWithLastDateline("cache_news_normal_list_new", ParseUtils.parseLong(parameter.getLastId())))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<NormalArticleResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NormalArticleResponse>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<NormalArticleResponse>>>() {
                    @Override
                    public Response<HttpResponse<NormalArticleResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * Pages with its own cursor, the newest-recommend last id, which is kept separate from the
     * normal list's last_id.
     */
    private Observable<Response<HttpResponse<NewestRecommendResponse>>> reqRecommendArticleFeedList(NewsHomeDataRepoParameter parameter) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_id", parameter.getNewestRecommendLastId());
        params.put("channel_id", parameter.getChannelId());
        return OkGo.<HttpResponse<NewestRecommendResponse>>post(UrlLoader.load(NetworkConstants.getNewsHomeRecommendList()))
                .cacheKey(CacheKey.getCacheKeyWithLastDateline("cache_news_recommend_list_new", ParseUtils.parseLong(parameter.getNewestRecommendLastId())))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<NewestRecommendResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NewestRecommendResponse>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<NewestRecommendResponse>>>() {
                    @Override
                    public Response<HttpResponse<NewestRecommendResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * The filter strings come from the setters called in the public reqRecommendData. The cache
     * key uses a constant 0L, so one cached copy serves every filter combination.
     */
    private Observable<Response<HttpResponse<NewsHomeRecommendResponse>>> reqRecommendData(NewsHomeDataRepoParameter parameter) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("collection_filter_id",parameter.getCollectionFilterId());
        params.put("video_filter_id",parameter.getVideoFilterId());
        return OkGo.<HttpResponse<NewsHomeRecommendResponse>>post(UrlLoader.load(NetworkConstants.getNewHomeRecommendUrl()))
                .cacheKey(CacheKey.getCacheKeyWithLastDateline("cache_news_top_recommend_list", 0L))
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .converter(new JsonConverter<HttpResponse<NewsHomeRecommendResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NewsHomeRecommendResponse>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<NewsHomeRecommendResponse>>>() {
                    @Override
                    public Response<HttpResponse<NewsHomeRecommendResponse>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * No onErrorReturn is attached, so a network or parse error reaches the subscriber.
     */
    public Observable<Response<HttpResponse<NewsSlideMenuData>>> reqSlideMenuData(){
        return OkGo.<HttpResponse<NewsSlideMenuData>>post(UrlLoader.load(NetworkConstants.getSlideMenuUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<NewsSlideMenuData>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NewsSlideMenuData>>());
    }

    /**
     * Sends updateTime as last_update_time. Errors are not replaced and reach the subscriber.
     */
    public Observable<Response<HttpResponse<NewsRedPoint>>> reqNewsRedPoint(long updateTime) {
        return OkGo.<HttpResponse<NewsRedPoint>>post(UrlLoader.load(NetworkConstants.getNewsRedPointUrl()))
                .params(CommonParams.build())
                .params("last_update_time", updateTime)
                .converter(new JsonConverter<HttpResponse<NewsRedPoint>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<NewsRedPoint>>());
    }


}
