/*
 * Builds the article-related network calls: detail, view reports, favorites, likes, lists, read
 * records, dislikes and recommended videos. Each method posts to a URL taken from NetworkConstants
 * through UrlLoader, merges CommonParams into the request, parses the JSON with JsonConverter into
 * HttpResponse and adapts the request to an RxJava Observable of OkGo Response. Every method
 * except reportViewArticle only builds the Observable, so threading, lifecycle and error handling
 * are left to the subscriber. reportViewArticle subscribes on its own: it runs on the io
 * scheduler, delivers on the main thread and is tied to the fragment's DESTROY event. The detail
 * requests use a cache key per aid with FIRST_CACHE_THEN_REQUEST, so a subscriber may get a cached
 * response first and then the network one.
 */
package com.galnera.module.article.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.galnera.base.BaseFragment;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.FreeReader;
import com.galnera.component.net.model.ShareNum;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ArticleModel {

    /**
     * Same as the two-argument form with no recommend source, so no "from" parameter is sent.
     */
    public Observable<Response<HttpResponse<ArticleContent>>> reqGetArticleByAid(@Nonnull String aid) {
        return reqGetArticleByAid(aid, null);
    }

    /**
     * A non-empty recommend value is sent as "from". Any failure is replaced by a fresh, unfilled
     * Response through onErrorReturn, so subscribers get onNext instead of onError and must check
     * the body themselves.
     */
    public Observable<Response<HttpResponse<ArticleContent>>> reqGetArticleByAid(@Nonnull String aid, String recommend) {
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("aid", aid);
        if (!StringUtils.isEmpty(recommend)) {
            params.put("from", recommend);
        }
        return ((Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<ArticleContent>>post(UrlLoader.load(NetworkConstants.getArticleByAidUrl()))
                .cacheKey(CacheKey.getArticleCacheKey(aid)))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .params(params))
                .converter(new JsonConverter<HttpResponse<ArticleContent>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<ArticleContent>>()))
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<ArticleContent>>>() {
                    @Override
                    public Response<HttpResponse<ArticleContent>> call(Throwable throwable) {
                        return new Response<HttpResponse<ArticleContent>>();
                    }
                });
    }

    /**
     * isCollected picks the endpoint: true posts to addFavorite and false to delFavorite. The flag
     * is therefore the desired new state, not the current one.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> articleCollection(String articleId, int objectType, boolean isCollected) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load((isCollected ? NetworkConstants.addFavorite() : NetworkConstants.delFavorite())))
                .params(CommonParams.build()))
                .params("object_id", articleId))
                .params("object_type", objectType))
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(false) {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * Reports a view with no source, so the follow-up event below never fires.
     */
    public void reportViewArticle(@Nonnull BaseFragment fragment, @Nonnull String aid) {
        reportViewArticle(fragment, aid, null);
    }

    /**
     * A fire-and-forget report. The caller gets nothing back, and the only side effect on a
     * delivered response is the event posted in onNext.
     */
    public void reportViewArticle(@Nonnull BaseFragment fragment, @Nonnull String aid, String from) {
        ((Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getReportArticleView()))
                .params(CommonParams.build()))
                .params("aid", aid))
                .params("from", from))
                .converter(new StringConvert() {
                }))
                .adapt(new ObservableResponse<String>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.<Response<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<String>>(true) {
                    @Override
                    public void onNext(Response<String> response) {
                        // The event is posted only for views from the "interest_recommend" source,
                        // and for any delivered response whatever its content. It carries the aid
                        // under "com.galnera.arg_id".
                        if ("interest_recommend".equals(from)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", aid);
                            EventBus.getDefault().post(new Event("com.galnera.actions_fetch_news_recommend_article", bundle));
                        }
                    }
                });
    }

    /**
     * direction is sent as "type" and filterType as "article_type", so the server names differ
     * from the parameter names.
     */
    public Observable<Response<HttpResponse<FeedList>>> reqAuthorDetailArticle(
            @Nonnull String uid,
            int page,
            int direction,
            int filterType) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getAuthorDetailArticle()))
                .params(CommonParams.build()))
                .params("uid", uid))
                .params("page", page))
                .params("type", direction))
                .params("article_type", filterType))
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    /**
     * Same endpoint and cache key as reqGetArticleByAid, so both read and write the same cached
     * entry. This one sends no "from", and errors reach the subscriber's onError instead of being
     * swallowed.
     */
    public Observable<Response<HttpResponse<ArticleContent>>> getArticleByAid(@Nonnull String aid) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<ArticleContent>>post(UrlLoader.load(NetworkConstants.getArticleByAidUrl()))
                .params(CommonParams.build()))
                .params("aid", aid))
                .cacheKey(CacheKey.getArticleCacheKey(aid)))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .converter(new JsonConverter<HttpResponse<ArticleContent>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<ArticleContent>>());
    }

    /**
     * isPraise true sends the id with a "-" prefix, for example id "123" becomes "-123"; false
     * sends the id as given. Both cases use act "agree_article".
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> requestPraise(String id, boolean isPraise) {
        HttpParams params = new HttpParams();
        params.put("act", "agree_article");
        if (!isPraise) {
            params.put("id", id);
        } else {
            params.put("id", "-" + id);
        }
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getZanUrl()))
                .params(CommonParams.build()))
                .params(params))
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(false) {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    public Observable<Response<HttpResponse<ShareNum>>> getVipArticleNum(@Nonnull String aid) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<ShareNum>>post(UrlLoader.load(NetworkConstants.getVipArticlenumUrl()))
                .params(CommonParams.build()))
                .params("aid", aid))
                .converter(new JsonConverter<HttpResponse<ShareNum>>(true) {
                }))
                .adapt(new ObservableResponse<HttpResponse<ShareNum>>());
    }

    /**
     * A null or empty id is sent as "0", for example getChannelArticleListData(2, null) posts id
     * "0" and page 2.
     */
    public Observable<Response<HttpResponse<FeedList>>> getChannelArticleListData(long page, String id) {
        HttpParams params = new HttpParams();
        params.put("id", TextUtils.isEmpty(id) ? "0" : id);
        params.put("page", page);
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getChannelArticleListUrl()))
                .params(CommonParams.build()))
                .params(params))
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    /**
     * The argument is sent under "aid", even though it is named id here.
     */
    public Observable<Response<HttpResponse<FreeReader>>> reqArticleReadAddRecord(@Nonnull String id) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<FreeReader>>post(UrlLoader.load(NetworkConstants.getArticleReadAddRecordUrl()))
                .params(CommonParams.build()))
                .params("aid", id))
                .converter(new JsonConverter<HttpResponse<FreeReader>>(true) {
                }))
                .adapt(new ObservableResponse<HttpResponse<FreeReader>>());
    }

    /**
     * type and refer are forwarded unchanged as ints. The request goes to the endpoint
     * NetworkConstants exposes as getDislikeVisualVideo.
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqDislikeArticle(
            @Nonnull String id,
            int type,
            int refer) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getDislikeVisualVideo()))
                .params(CommonParams.build()))
                .params("id", id))
                .params("type", type))
                .params("refer", refer))
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }

    /**
     * Sends only the id; the dislike type and refer from reqDislikeArticle are not part of the
     * cancel call.
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqCancelDislikeArticle(
            @Nonnull String id) {
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.reqCancelDislikeArticle()))
                .params(CommonParams.build()))
                .params("id", id))
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }

    /**
     * The article id is sent as "aid", and the body is parsed as a list of FeedItem.
     */
    public Observable<Response<HttpResponse<List<FeedItem>>>> requestRecommendVideoList(String aid) {
        HttpParams params = new HttpParams();
        params.put("aid", aid);
        return (Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.getRecommendVideoUrl()))
                .params(CommonParams.build()))
                .params(params))
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>(true) {
                }))
                .adapt(new ObservableResponse<HttpResponse<List<FeedItem>>>());
    }
}
