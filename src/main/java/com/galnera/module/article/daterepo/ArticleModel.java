/*
 * Builds OkGo POST requests for article actions and article-detail data, and returns most of them
 * as RxJava Observables of OkGo Response objects for the caller to subscribe to. Every request
 * this class builds itself carries the parameters from CommonParams.build() plus its own fields.
 * reportViewArticle is the exception: it subscribes itself, runs on the IO scheduler and handles
 * the result on the main thread, while the other methods leave threading to the subscriber.
 * reqArticleDetailZip combines comment and rank-member requests from CommentModel with this
 * class's reqArticleDetailRelated into one HXArticleDetailZip, and the membership and login flags
 * decide which of them run. The class has no fields, so any instance behaves the same.
 */
package com.galnera.module.article.daterepo;

import android.os.Bundle;
import android.text.TextUtils;

import com.galnera.base.BaseFragment;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.FreeReader;
import com.galnera.component.net.model.ShareNum;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.article.entity.HXArticleDetailZip;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class ArticleModel {

    /**
     * 文章收藏
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> articleCollection(String aid, int adapterPosition, boolean isCollection) {
        // A true isCollection posts to the add-favorite endpoint and a false one to the
        // delete-favorite endpoint; adapterPosition is sent unchanged as object_type.
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(isCollection ? NetworkConstants.addFavorite() : NetworkConstants.delFavorite()))
                .params(CommonParams.build())
                .params("object_id", aid)
                .params("object_type", adapterPosition)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(false) {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * 上报浏览文章
     */
    public void reportViewArticle(@Nonnull BaseFragment fragment, @Nonnull String aid) {
        // Passes a null from, so the recommendation event in the three-argument overload is never
        // posted through this entry point.
        reportViewArticle(fragment, aid, null);
    }

    /**
     * 上报浏览文章
     */
    public void reportViewArticle(@Nonnull BaseFragment fragment, @Nonnull String aid, final String from) {
        // Fire-and-forget: the request is subscribed here rather than returned. It is bound to the
        // fragment until its DESTROY event, so a response that arrives after the fragment is
        // destroyed is dropped instead of reaching the subscriber.
        OkGo.<String>post(UrlLoader.load(NetworkConstants.getReportArticleView()))
                .params(CommonParams.build())
                .params("aid", aid)
                .params("from", from)
                .converter(new StringConvert() {
                })
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.<Response<String>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<String>>(true) {
                    @Override
                    public void onNext(Response<String> response) {
                        // Comparing from the constant side means a null from, as passed by the
                        // two-argument overload, simply fails the test instead of throwing. Only
                        // views reported with the interest_recommend origin trigger the follow-up
                        // event.
                        if ("interest_recommend".equals(from)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("com.galnera.arg_id", aid);
                            // Posts the article id under the arg_id key on the default EventBus.
                            // This runs on the main thread because of observeOn above, and only
                            // after the report request succeeds.
                            EventBus.getDefault().post(new Event("com.galnera.actions_fetch_news_recommend_article", bundle));
                        }
                    }
                });
    }

    /**
     * 请求资讯或文章
     */
    public Observable<Response<HttpResponse<FeedList>>> reqAuthorDetailArticle(@Nonnull final String uid, final int page, final int type, final int articleType) {
        // page, type and articleType go to the server as given; nothing here checks their ranges.
        return OkGo
                .<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getAuthorDetailArticle()))
                .params(CommonParams.build())
                .params("uid", uid)
                .params("page", page)
                .params("type", type)
                .params("article_type", articleType)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }

    /**
     * 根据Aid获取文章内容
     */
    public Observable<Response<HttpResponse<ArticleContent>>> getArticleByAid(@Nonnull final String aid) {
        // Uses a per-article cache key with FIRST_CACHE_THEN_REQUEST, so a subscriber can receive
        // a cached response first and the network response after it. Handlers must therefore
        // tolerate two onNext calls for the same aid.
        return OkGo.<HttpResponse<ArticleContent>>post(UrlLoader.load(NetworkConstants.getArticleByAidUrl()))
                .params(CommonParams.build())
                .params("aid", aid)
                .cacheKey(CacheKey.getArticleCacheKey(aid))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<ArticleContent>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ArticleContent>>());
    }

    //请求点赞
    public Observable<Response<HttpResponse<CommunalEntity>>> requestPraise(String id, boolean isLike) {
        // Liking and unliking both use the same agree_article action; the direction is carried
        // only by the sign of id.
        HttpParams params = new HttpParams();
        params.put("act", "agree_article");
        if (!isLike) {
            params.put("id", id);
        } else {
            // When isLike is true the id is sent with a leading minus, so id 123 becomes -123;
            // when it is false, 123 is sent as is.
            params.put("id", "-" + id + "");
        }

        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getZanUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(false) {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    //请求vip转发统计
    public Observable<Response<HttpResponse<ShareNum>>> getVipArticleNum(@Nonnull String aid) {
        return OkGo.<HttpResponse<ShareNum>>post(UrlLoader.load(NetworkConstants.getVipArticlenumUrl()))
                .params(CommonParams.build())
                .params("aid", aid)
                .converter(new JsonConverter<HttpResponse<ShareNum>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ShareNum>>());
    }

    public Observable<Response<HttpResponse<FeedList>>> getChannelArticleListData(final long page, String channelId) {
        HttpParams params = new HttpParams();
        // A null or empty channelId falls back to "0", so the id parameter is present on every
        // call.
        params.put("id", TextUtils.isEmpty(channelId) ? "0" : channelId);
        params.put("page", page);
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getChannelArticleListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }


    /**
     * 新增阅读记录
     */
    public Observable<Response<HttpResponse<FreeReader>>> reqArticleReadAddRecord(@Nonnull String aid) {
        return OkGo.<HttpResponse<FreeReader>>post(UrlLoader.load(NetworkConstants.getArticleReadAddRecordUrl()))
                .params(CommonParams.build())
                .params("aid", aid)
                .converter(new JsonConverter<HttpResponse<FreeReader>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FreeReader>>());
    }

    /**
     * 获取推荐视频
     */
    public Observable<Response<HttpResponse<List<FeedItem>>>> requestRecommendVideoList(String aid) {
        HttpParams params = new HttpParams();
        // Only the article id is sent besides the common parameters; the response is a bare list
        // of feed items rather than a wrapper object.
        params.put("aid", aid);
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.getRecommendVideoUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<List<FeedItem>>>());
    }

    /**
     * 相关推荐
     */
    public Observable<Response<HttpResponse<HXArticleDetailRelatedResponse>>> reqArticleDetailRelated(String aid, final boolean isVideoArticle) {
        HttpParams params = new HttpParams();
        params.put("aid", aid);
        // The boolean is sent as the string 1 or 0 rather than as true or false.
        params.put("is_video_article", isVideoArticle ?"1":"0");
        return OkGo.<HttpResponse<HXArticleDetailRelatedResponse>>post(UrlLoader.load(NetworkConstants.getArticleDetailRelatedUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HXArticleDetailRelatedResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<HXArticleDetailRelatedResponse>>());
    }

    /**
     * 相关推荐 + 评论 + 用户等级
     * @param aid 文章id
     * @param isVideoArticle 是否为视频文
     * @param isMember vip展示全部数据，非vip展示评论
     */
    public Observable<HXArticleDetailZip> reqArticleDetailZip(String aid, final boolean isVideoArticle, final boolean isMember, final boolean isLogin) {
        // A fresh CommentModel is created on each call and supplies both comment lists and the top
        // rank-member list.
        CommentModel model = new CommentModel();
        // The flags pick one of four request sets. A logged-in member gets new comments, hot
        // comments and top rank members; a member who is not logged in also gets related
        // recommendations; a logged-in non-member gets only the two comment lists; a non-member
        // who is not logged in gets the comment lists plus related recommendations. For example,
        // isMember false with isLogin true zips two requests and leaves the rank-member and
        // related fields unset.
        if (isMember) {
            if (isLogin) {
                // Both comment requests ask for page 1. By argument order in the combiner, the
                // type 2 request fills the new-comment field and the type 1 request fills the
                // hot-comment field. zip emits only once every source has emitted, and an error
                // from any source ends the combined stream with that error.
                return Observable.zip(model.reqComment(aid, String.valueOf(1), 2),
                        model.reqComment(aid, String.valueOf(1), 1),
                        model.reqTopRankMember(),
                        new Func3<Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<ArrayList<User>>>,
                                HXArticleDetailZip>() {
                            @Override
                            public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse,
                                                           Response<HttpResponse<CommentList>> hotCommentResponseResponse,
                                                           Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse) {

                                // Uses the no-argument constructor and assigns fields directly, so
                                // the related response stays unset in this branch.
                                HXArticleDetailZip zip = new HXArticleDetailZip();
                                zip.newCommentResponseResponse = newCommentResponseResponse;
                                zip.hotCommentResponseResponse = hotCommentResponseResponse;
                                zip.rankMemberResponseResponse = rankMemberResponseResponse;
                                return zip;
                            }
                        });
            } else {
                return Observable.zip(model.reqComment(aid, String.valueOf(1), 2),
                        model.reqComment(aid, String.valueOf(1), 1),
                        model.reqTopRankMember(),
                        reqArticleDetailRelated(aid, isVideoArticle),
                        new Func4<Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<ArrayList<User>>>,
                                Response<HttpResponse<HXArticleDetailRelatedResponse>>,

                                HXArticleDetailZip>() {
                            @Override
                            public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse,
                                                           Response<HttpResponse<CommentList>> hotCommentResponseResponse,
                                                           Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse,
                                                           Response<HttpResponse<HXArticleDetailRelatedResponse>> relatedResponseResponse) {
                                // Passes all four responses, related recommendations included, to
                                // the four-argument constructor.
                                return new HXArticleDetailZip(
                                        newCommentResponseResponse, hotCommentResponseResponse, rankMemberResponseResponse, relatedResponseResponse
                                );
                            }
                        });
            }
        } else {
            if (isLogin) {
                return Observable.zip(model.reqComment(aid, String.valueOf(1), 2),
                        model.reqComment(aid, String.valueOf(1), 1),
                        new Func2<Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<CommentList>>,
                                HXArticleDetailZip>() {
                            @Override
                            public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse,
                                                           Response<HttpResponse<CommentList>> hotCommentResponseResponse) {

                                // Only the two comment fields are set here; no rank-member or
                                // related request runs for a logged-in non-member.
                                HXArticleDetailZip zip = new HXArticleDetailZip();
                                zip.newCommentResponseResponse = newCommentResponseResponse;
                                zip.hotCommentResponseResponse = hotCommentResponseResponse;
                                return zip;
                            }
                        });
            } else {
                return Observable.zip(model.reqComment(aid, String.valueOf(1), 2),
                        model.reqComment(aid, String.valueOf(1), 1),
                        reqArticleDetailRelated(aid, isVideoArticle),
                        new Func3<Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<CommentList>>,
                                Response<HttpResponse<HXArticleDetailRelatedResponse>>,
                                HXArticleDetailZip>() {
                            @Override
                            public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse,
                                                           Response<HttpResponse<CommentList>> hotCommentResponseResponse,
                                                           Response<HttpResponse<HXArticleDetailRelatedResponse>> relatedResponseResponse
                                                           ) {
                                // Passes the two comment responses and the related response; no
                                // rank-member request runs in this branch.
                                return new HXArticleDetailZip(
                                        newCommentResponseResponse, hotCommentResponseResponse, relatedResponseResponse
                                );
                            }
                        });
            }
        }
    }




}
