/*
 * Builds RxJava Observables for moment-related POST requests (feed, author-check feed, live list
 * and detail, comments, favorites, praise, publish settings, categories), each sending the shared
 * common parameters first and decoding JSON into HttpResponse wrappers. Feed responses pass
 * through map steps that link every vote option to its full option list and total vote count, and
 * later news_list pages may be filtered. On pull-to-refresh, a logged-in user's feed is zipped
 * with the author-check feed, and locally stored drafts are attached to the result. Drafts are
 * read from the database only when a user is logged in with a uid and an activity sits on top of
 * the stack.
 */
package com.galnera.module.moment2;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.common.preload.MomentIcon;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.db.DraftDao;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentCommentZipInfo;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.model.MomentCategory;
import com.galnera.module.moment2.model.response.MomentResponse;
import com.galnera.module.moment2.model.warpper.MomentFeedWrapper;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.ActivityManager;
import com.galnera.module.moment2.NewsMomentFilter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * Stateless request factory: no fields are kept, so every method builds a fresh request and
 * nothing is shared between calls.
 */
public class MomentModel extends BaseModel {

    /**
     * Convenience overload for ordinary paging; it passes false as the pull-to-refresh flag and
     * returns the raw feed response without drafts.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentFeedData(String type, String momentVestCategoryId, String lastId) {
        return reqMomentFeedData(type, momentVestCategoryId, lastId, false);
    }

    /**
     * Pull-to-refresh entry point that returns a MomentFeedWrapper rather than a raw response, so
     * callers get the feed, the optional author-check feed and the drafts together.
     */
    public Observable<MomentFeedWrapper> reqMomentFeedDataAtPullToRefresh(String type, String momentVestCategoryId, String lastId) {
        // 未登录 不请求 moment/authorCheck_v2 接口
        if (!UserManager.get().isLogin()) {
            return reqMomentFeedDataAtPullToRefreshNoLogin(type, momentVestCategoryId, lastId);
        }
        // zip emits only after both the feed request and the author-check request have each
        // emitted, pairing them one to one; an error from either request terminates the combined
        // stream.
        return Observable
                .zip(reqMomentFeedData(type, momentVestCategoryId, lastId, true), reqMomentAuthorCheckFeedData(),
                        new Func2<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>, MomentFeedWrapper>() {

                            @Override
                            public MomentFeedWrapper call(Response<HttpResponse<MomentResponse>> responseResponse, Response<HttpResponse<MomentResponse>> momentResponseResponse) {
                                MomentFeedWrapper momentFeedWrapper = new MomentFeedWrapper();
                                // The wrapper stores both raw responses as they arrived, including
                                // unsuccessful ones; this lambda does no checking of its own.
                                momentFeedWrapper.setAuthorCheckFeed(momentResponseResponse);
                                momentFeedWrapper.setMoments(responseResponse);
                                return momentFeedWrapper;
                            }
                        })
                .map(new Func1<MomentFeedWrapper, MomentFeedWrapper>() {
                    @Override
                    public MomentFeedWrapper call(MomentFeedWrapper momentFeedWrapper) {
                        // Drafts are attached after the zip, so the local database is read only
                        // once both network responses are in.
                        return transformMomentFeed(momentFeedWrapper);
                    }
                });
    }

    /**
     * Logged-out path: only the feed request is made and the author-check slot stays unset.
     * Because getDraftsData returns null without a login, transformMomentFeed leaves the draft
     * data unset here as well.
     */
    private Observable<MomentFeedWrapper> reqMomentFeedDataAtPullToRefreshNoLogin(String type, String momentVestCategoryId, String lastId) {
        return reqMomentFeedData(type, momentVestCategoryId, lastId, true)
                .map(new Func1<Response<HttpResponse<MomentResponse>>, MomentFeedWrapper>() {
                    @Override
                    public MomentFeedWrapper call(Response<HttpResponse<MomentResponse>> responseResponse) {
                        MomentFeedWrapper momentFeedWrapper = new MomentFeedWrapper();
                        momentFeedWrapper.setMoments(responseResponse);
                        return transformMomentFeed(momentFeedWrapper);
                    }
                });
    }


    /**
     * Attaches a copy of the current user's drafts; when getDraftsData returns null (no login, no
     * uid, no top activity or no rows), the wrapper is returned unchanged with no draft data set.
     */
    private MomentFeedWrapper transformMomentFeed(MomentFeedWrapper momentFeedWrapper) {
        // 将草稿箱的数据合并到数据之中
        List<Moment> draftsData = getDraftsData();
        if (draftsData != null) {
            momentFeedWrapper.setDraftData(new ArrayList<>(draftsData));
        }
        return momentFeedWrapper;
    }

    /**
     * Each optional argument is added only when non-empty, so a first page is requested by leaving
     * lastId empty. For example, type "news_list" with lastId null sends only type plus the common
     * params.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentFeedData(String type, String momentVestCategoryId, String lastId, boolean isPullToRefresh) {
        HttpParams httpParams = new HttpParams();
        if (ObjectUtils.isNotEmpty(type)) {
            httpParams.put("type", type);
        }
        if (ObjectUtils.isNotEmpty(momentVestCategoryId)) {
            httpParams.put("moment_vest_category_id", momentVestCategoryId);
        }
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId);
        }

        // Common params are added before the call-specific ones, and the response is adapted to an
        // Observable of the full OkGo Response so callers can still inspect the HTTP layer.
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentListUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {})
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> httpResponseResponse) {
                        // Post-processing runs only on a successful body with a non-null datalist;
                        // failed or empty responses pass through untouched.
                        if (httpResponseResponse != null && httpResponseResponse.body() != null && httpResponseResponse.body().success) {
                            if (httpResponseResponse.body().data != null) {
                                if (httpResponseResponse.body().data.datalist != null) {
                                    transformVoteData(httpResponseResponse.body().data.datalist);
                                    // The news filter applies only to later pages (non-empty
                                    // lastId) of the news_list type for a logged-in user. If the
                                    // filter returns null or an empty list, the unfiltered page is
                                    // kept, so filtering can never empty a page.
                                    if ("news_list".equals(type) && ObjectUtils.isNotEmpty(lastId) && UserManager.get().isLogin()) {
                                        List<Moment> momentList = NewsMomentFilter.getInstance().filter(httpResponseResponse.body().data.datalist);
                                        if (momentList != null && momentList.size() > 0) {
                                            httpResponseResponse.body().data.datalist = momentList;
                                        }
                                    }
                                }
                            }

                        }
                        return httpResponseResponse;
                    }
                });
    }

    /**
     * Live-feed paging request; live_id, page, lastdataline and latest are always sent, while type
     * is added only when non-empty.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentLiveList(@NonNull String liveId, int page, long lastDataline, String type, String latest) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("live_id", liveId);
        httpParams.put("page", page);
        httpParams.put("lastdataline", lastDataline);
        if (ObjectUtils.isNotEmpty(type)) {
            httpParams.put("type", type);
        }
        httpParams.put("latest", latest);
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentLiveList()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {})
                .adapt(new ObservableResponse<>())
                .map(getTransitionMomentListVoteObject());
    }

    /**
     * Requests one live's details by live_id and position; isLatest is not sent to the server.
     */
    public Observable<Response<HttpResponse<LiveInfo>>> reqMomentLiveDetail(@NonNull String liveId, int position, boolean isLatest) {
        return OkGo.<HttpResponse<LiveInfo>>post(UrlLoader.load(NetworkConstants.getMomentLiveDetail()))
                .params(CommonParams.build())
                .params("live_id", liveId)
                .params("position", position)
                .converter(new JsonConverter<HttpResponse<LiveInfo>>(true) {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Defaults the page size to 20, sent as a string like the page number.
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqDynamicComment(String id, String category, @NonNull String page) {
        return reqDynamicComment(id, category, page, String.valueOf(20));
    }

    /**
     * 动态内的评论
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqDynamicComment(String id, String category, @NonNull String page, @NonNull String pageSize) {
        // Unlike most requests in this class, this converter is built without the boolean flag.
        return OkGo.<HttpResponse<MomentCommentModel>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_id", id)
                .params("page", page)
                .params("object_type", category)
                .params("pageSize", pageSize)
                .converter(new JsonConverter<HttpResponse<MomentCommentModel>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * The tags string is sent unchanged as filter_ids to fetch related video items for a moment
     * detail page.
     */
    public Observable<Response<HttpResponse<HXArticleDetailRelatedResponse>>> reqMomentDetailVideo(String tags) {
        return OkGo.<HttpResponse<HXArticleDetailRelatedResponse>>post(UrlLoader.load(NetworkConstants.getMomentDetailVideoUrl()))
                .params(CommonParams.build())
                .params("filter_ids", tags)
                .converter(new JsonConverter<HttpResponse<HXArticleDetailRelatedResponse>>(true) {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Fires the first page (page "1", size "20") of two comment lists at once, differing only in
     * the type value "1" or "2" and passed as hot and latest. zip emits a single
     * MomentCommentZipInfo once both arrive.
     */
    public Observable<MomentCommentZipInfo> reqMomentDetailCommentZip(final String id, final String momentId, String category) {
        // The empty lastId still adds a last_id parameter, which matches a first-page request.
        Observable<Response<HttpResponse<MomentCommentModel>>> hotObservable = reqMomentDetailMoreComment(id, momentId, "1", "1", "20", category, "");
        Observable<Response<HttpResponse<MomentCommentModel>>> latestObservable = reqMomentDetailMoreComment(id, momentId, "2", "1", "20", category, "");

        return Observable.zip(hotObservable, latestObservable, new Func2<Response<HttpResponse<MomentCommentModel>>, Response<HttpResponse<MomentCommentModel>>, MomentCommentZipInfo>() {
            @Override
            public MomentCommentZipInfo call(Response<HttpResponse<MomentCommentModel>> hotComment, Response<HttpResponse<MomentCommentModel>> newComment) {
                return new MomentCommentZipInfo(hotComment, newComment);
            }
        });
    }

    /**
     * General comment-page request; pageType goes out as the type parameter and lastId as last_id,
     * so it serves both the zip above and later paging.
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqMomentDetailMoreComment(final String id, final String momentId, String pageType, @NonNull String page, @NonNull String pageSize, String category, String lastId) {
        return OkGo.<HttpResponse<MomentCommentModel>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_id", id)
                .params("moment_id", momentId)
                .params("page", page)
                .params("object_type", category)
                .params("pageSize", pageSize)
                .params("type", pageType)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<MomentCommentModel>>() {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * First-page defaults: page 0 and last_dateline 0.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentAuthorCheckFeedData() {
        return reqMomentAuthorCheckFeedData(0, 0);
    }

    /**
     * Author-check feed request; note that the timestamp key here is last_dateline, while the live
     * list sends lastdataline.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentAuthorCheckFeedData(int page, long lastDataline) {
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentAuthorCheckFeedUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .params("last_dateline", lastDataline)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {})
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> httpResponseResponse) {
                        // Same guard as the main feed: vote linking runs only on a successful body
                        // with a non-null datalist, and no news filtering is applied to this feed.
                        if (httpResponseResponse != null && httpResponseResponse.body() != null && httpResponseResponse.body().success) {
                            if (httpResponseResponse.body().data != null) {
                                if (httpResponseResponse.body().data.datalist != null) {
                                    transformVoteData(httpResponseResponse.body().data.datalist);
                                }
                            }
                        }
                        return httpResponseResponse;
                    }
                });
    }


    /**
     * The only request here that sets its own schedulers: it subscribes on the IO scheduler and
     * delivers on the Android main thread, while every other method leaves scheduling to the
     * caller.
     */
    public Observable<Response<HttpResponse<List<MomentCategory>>>> reqMomentCategoryList() {
        return OkGo.<HttpResponse<List<MomentCategory>>>post(UrlLoader.load(NetworkConstants.getMomentCategoryListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<MomentCategory>>>() {})
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * isAddFavorite picks the endpoint: true posts to the add URL and false to the delete URL,
     * with the same object_id and object_type parameters either way.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> favorite(String id, int category, boolean isAddFavorite) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(!isAddFavorite ? NetworkConstants.delFavorite() : NetworkConstants.addFavorite()))
                .params(CommonParams.build())
                .params("object_id", id)
                .params("object_type", category)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * Starts from the disagree URL and switches to the agree URL only when isAdd is true; only
     * moment_id is sent.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> praise(String id, boolean isAdd) {
        String url = NetworkConstants.getMomentDisAgreeUrl();
        if (isAdd) {
            url = NetworkConstants.getMomentAgreeUrl();
        }
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params("moment_id", id)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {})
                .adapt(new ObservableResponse<>());
    }

    /**
     * isCache is passed straight into the converter, so the caller decides this converter flag.
     */
    public Observable<Response<HttpResponse<MomentConfig>>> reqPublishPermission(boolean isCache) {
        return OkGo.<HttpResponse<MomentConfig>>post(UrlLoader.load(NetworkConstants.getMomentSettingUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MomentConfig>>(isCache) {})
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentConfig>>, Response<HttpResponse<MomentConfig>>>() {
                    @Override
                    public Response<HttpResponse<MomentConfig>> call(Response<HttpResponse<MomentConfig>> httpResponseResponse) {
                        // Unlike the feed mappers, this check does not look at the success flag;
                        // any body with data and a non-empty agree_icon_list triggers icon
                        // preloading as a side effect before the response is passed on.
                        if (httpResponseResponse != null && httpResponseResponse.body() != null
                                && httpResponseResponse.body().data != null) {
                            if (ObjectUtils.isNotEmpty(httpResponseResponse.body().data.agree_icon_list)) {
                                List<MomentIcon> iconList = httpResponseResponse.body().data.agree_icon_list;
                                PreloadHelper.getInstance().load(iconList);
                            }
                        }
                        return httpResponseResponse;
                    }
                });
    }

    /**
     * Returns all drafts of the current user; the -1 type is ignored because useType is false.
     */
    public List<Moment> getDraftsData() {
        return getDraftsData(false, -1);
    }

    /**
     * Returns null rather than an empty list when there is no UserManager, no login, no uid, no
     * top activity, or when the DAO returns null, so callers must null-check.
     */
    public List<Moment> getDraftsData(boolean useType, int type) {
        UserManager userManager = UserManager.get();
        if (userManager == null
                || !userManager.isLogin()
                || userManager.getUid() == null) {
            return null;
        }
        // The top-of-stack activity serves as the DAO's context, so reading drafts while no
        // activity is on the stack yields null.
        BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
        if (baseActivity == null) {
            return null;
        }
        DraftDao momentDbHelper = new DraftDao(baseActivity);
        List<Moment> drafts = null;
        if (useType) {
            // The numeric type is turned into a string for the query; for example, type 2 queries
            // drafts of type "2".
            drafts = momentDbHelper.queryDraftsByType(userManager.getUid(), String.valueOf(type));
        } else {
            drafts = momentDbHelper.queryDrafts(userManager.getUid());
        }
        if (drafts == null) {
            return null;
        }
        // Every returned draft is changed in place to publishStatus 3 before a new list is built,
        // so all drafts carry that status regardless of what was stored.
        for (Moment moment : drafts) {
            // 这里强制使用
            moment.publishStatus = 3;
        }
        return new ArrayList<>(drafts);
    }


    /**
     * Builds a new mapper on each call. For every item with a non-empty option list, each option
     * receives a reference to that same list and the item's vote_num, so an option carries its
     * siblings and the total without a reference back to its Moment.
     */
    private Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>> getTransitionMomentListVoteObject() {
        return new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
            @Override
            public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> httpResponseResponse) {
                if (httpResponseResponse != null && httpResponseResponse.body() != null && httpResponseResponse.body().success) {
                    if (httpResponseResponse.body().data != null) {
                        if (httpResponseResponse.body().data.datalist != null) {
                            for (Moment item : httpResponseResponse.body().data.datalist) {
                                MomentVoteEntity moment_vote_info = item.vote_info;
                                if (moment_vote_info != null && !ObjectUtils.isEmpty(moment_vote_info.option)) {
                                    for (MomentVoteOptionEntity option : item.vote_info.option) {
                                        option.options = item.vote_info.option; // 这里将大列表的选择信息传过去
                                        option.totalVote = item.vote_info.vote_num; // 这里将总票数传过去
                                    }
                                }
                            }
                        }
                    }
                }
                return httpResponseResponse;
            }
        };
    }

    /**
     * Works in place on the given list and skips null moments, moments without vote_info, and
     * empty option lists. For example, a moment with three options and vote_num 10 leaves all
     * three options pointing at the same three-element list with totalVote 10.
     */
    private void transformVoteData(List<Moment> currentResponseData) {
        for (Moment moment : currentResponseData) {
            if (moment == null) {
                continue;
            }
            if (moment.vote_info == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(moment.vote_info.option)) {
                continue;
            }
            for (MomentVoteOptionEntity option : moment.vote_info.option) {
                // The list is shared, not copied, so a later change to one option's options list
                // is seen by all options of that moment.
                option.options = moment.vote_info.option; // 这里将大列表的选择信息传过去
                option.totalVote = moment.vote_info.vote_num; // 这里将总票数传过去
            }
        }
    }

    /**
     * Returns a new instance on each call; there is no caching, and none is needed because the
     * class holds no state.
     */
    public static MomentModel newInstance() {
        return new MomentModel();
    }
}
