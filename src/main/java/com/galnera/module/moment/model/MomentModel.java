/*
 * Builds RxJava Observables for moment feed, detail, comment, vote, live, topic, favorite and
 * publishing calls through OkGo. Each request method posts to an endpoint from UrlLoader and
 * NetworkConstants, with CommonParams plus its own parameters, parses the body with JsonConverter
 * and adapts the result to an Observable of the Response. Many list and detail calls add a map
 * step on successful bodies that gives every vote option a reference to its sibling option list
 * and, in most cases, the total vote count. Composite calls zip parallel requests into wrapper
 * objects, and the pull-to-refresh path also attaches local drafts that getDraftsData reads
 * through DraftDao.
 */
package com.galnera.module.moment.model;

import com.lzy.okgo.cache.CacheMode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseActivity;
import com.galnera.common.preload.PreloadHelper;
import com.galnera.common.preload.MomentIcon;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.db.DraftDao;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.article.entity.HXArticleDetailZip;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.hottest.bean.MomentTopicDetailZip;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentCommentZipInfo;
import com.galnera.module.moment.info.MomentFeedWrapper;
import com.galnera.module.moment.info.MomentVoteOptionEntity;
import com.galnera.module.moment.info.MomentVoteReq;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.UserManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx.adapter.ObservableResponse;

import com.galnera.component.ActivityManager;

import com.galnera.module.moment.helper.MomentFeedMergeHelper;

import com.galnera.component.cache.CacheKey;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

/**
 * The only instance state is the final first-page constant, so an instance from the constructor
 * and one from newInstance behave the same.
 */
public class MomentModel extends BaseModel {

    /**
     * Page number passed as the first page by pull-to-refresh and by topic detail; it is set to 1
     * in the constructor and never changes.
     */
    private final int mMomentFirst;

    public MomentModel() {
        mMomentFirst = 1;
    }

    /**
     * Sends only the common parameters, so the response depends on the session those parameters
     * carry.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> checkPublishPermission() {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getCheckPublishPermission()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * isFavorite chooses between the add and the delete endpoint; both receive the same object_id
     * and object_type parameters.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> favorite(String objectId, int objectType, boolean isFavorite) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(isFavorite ? NetworkConstants.addFavorite() : NetworkConstants.delFavorite()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Delegates with paging false, so the page value -1 is never read; the result is all drafts of
     * the logged-in user or null.
     */
    public List<Moment> getDraftsData() {
        return getDraftsData(false, -1);
    }

    /**
     * The endpoint is chosen by isAgree: true posts to the agree URL and false posts to the
     * disagree URL, each with the same moment_id.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> praise(String momentId, boolean isAgree) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(!isAgree ? NetworkConstants.getMomentDisAgreeUrl() : NetworkConstants.getMomentAgreeUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /** Marks a followed user's update as read (type 1: a user's updates in the moment strip). */
    public Observable<Response<HttpResponse<CommonEntity>>> reqReadUpdate(int type, long uid, int objectType, int objectId) {
        // The path is built by appending "moment/readUpdate" to the v1 moment base URL; all four
        // values are posted unchanged.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getMomentUrlV1() + "moment/readUpdate"))
                .params(CommonParams.build())
                .params("type", type)
                .params("uid", uid)
                .params("object_type", objectType)
                .params("object_id", objectId)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Response body is parsed as a CommunalEntity; the caller checks the success flag itself.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> removeMoment(@NonNull String momentId) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getRemoveSingleMoment()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * content is posted under "reason" and type under "object_type"; content is marked nullable,
     * so reason may be absent or empty.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> removeMomentComment(@NonNull String commentId, @Nullable String content, @NonNull String type) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getRemoveComment()))
                .params(CommonParams.build())
                .params("reason", content)
                .params("comment_id", commentId)
                .params("object_type", type)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 普通 Moment 评论
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqDynamicComment(String commentId, String momentId, @NonNull String page) {
        // Fixes the page size at "20" and otherwise passes through to the four-argument overload
        // further down.
        return reqDynamicComment(commentId, momentId, page, String.valueOf(20));
    }

    /**
     * Moment 用户发文数据
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentAuthorCheckFeedData() {
        // Asks for page 0 with last dateline 0, which the overload posts as "page" and
        // "last_dateline".
        return reqMomentAuthorCheckFeedData(0, 0);
    }

    /**
     * Fetches one user's moments; the map step gives vote options only the shared options list and
     * leaves totalVote as parsed, unlike the other feed transforms.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentByUid(@NonNull String uid, @NonNull String page, long lastDateline) {
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        params.put("page", page);
        // last_dateline is only sent when positive, so a first-page call passing 0 posts just uid
        // and page.
        if (lastDateline > 0) {
            params.put("last_dateline", lastDateline);
        }
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentList()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> momentResponse) {
                        // Any null response, null body, failed body or missing datalist is
                        // returned untouched, so subscribers still see errors and empty pages.
                        if (momentResponse != null && momentResponse.body() != null && momentResponse.body().success && momentResponse.body().data != null && momentResponse.body().data.datalist != null) {
                            for (Moment moment : momentResponse.body().data.datalist) {
                                if (moment.vote != null && !ObjectUtils.isEmpty(moment.vote.option)) {
                                    for (MomentVoteOptionEntity item : moment.vote.option) {
                                        // Every option gets the same list object, for example a
                                        // vote with three options leaves each of the three holding
                                        // that three-element list, itself included.
                                        item.options = moment.vote.option;
                                    }
                                }
                            }
                        }
                        return momentResponse;
                    }
                });
    }

    /**
     * 合并 评论数据
     */
    public Observable<HXArticleDetailZip> reqMomentCommentZip(@NonNull String momentId, boolean sort, String lastId) {
        // A new CommentModel is made on every call; nothing from it is kept on this instance.
        CommentModel commentApi = CommentModel.newInstance();

        // With sort set, three requests run in parallel: comments with "2", comments with "1",
        // both paged by lastId, and the top rank members. zip emits once all three have emitted,
        // passing them to HXArticleDetailZip in that order with null as the fourth argument; an
        // error in any one fails the whole zip.
        if (sort) {
            return Observable.zip(
                    commentApi.reqComment(momentId, "8", "2", "", "", lastId),
                    commentApi.reqComment(momentId, "8", "1", "", "", lastId),
                    commentApi.reqTopRankMember(),
                    new Func3<Response<HttpResponse<CommentList>>, Response<HttpResponse<CommentList>>, Response<HttpResponse<ArrayList<User>>>, HXArticleDetailZip>() {
                        @Override
                        public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse, Response<HttpResponse<CommentList>> hotCommentResponseResponse,
                                                       Response<HttpResponse<ArrayList<User>>> rankMemberResponseResponse) {
                            return new HXArticleDetailZip(newCommentResponseResponse, hotCommentResponseResponse, rankMemberResponseResponse, null);
                        }
                    }
            );
        } else {
            // Without sort, the short overloads are used: no lastId paging and no rank members,
            // and the two-argument HXArticleDetailZip constructor.
            return Observable.zip(
                    commentApi.reqComment(momentId, "8", 2),
                    commentApi.reqComment(momentId, "8", 1),
                    new Func2<Response<HttpResponse<CommentList>>, Response<HttpResponse<CommentList>>, HXArticleDetailZip>() {
                        @Override
                        public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newCommentResponseResponse, Response<HttpResponse<CommentList>> hotCommentResponseResponse) {
                            return new HXArticleDetailZip(newCommentResponseResponse, hotCommentResponseResponse);
                        }
                    }
            );
        }
    }

    /**
     * Loads the first page of 20 comments twice, type "1" then type "2", with an empty lastId; zip
     * hands them to MomentCommentZipInfo in that order, and either request failing fails the
     * result.
     */
    public Observable<MomentCommentZipInfo> reqMomentDetailCommentZip(String commentId, String momentId, String objectType) {
        return Observable.zip(
                reqMomentDetailMoreComment(commentId, momentId, "1", "1", "20", objectType, ""),
                reqMomentDetailMoreComment(commentId, momentId, "2", "1", "20", objectType, ""),
                new Func2<Response<HttpResponse<MomentCommentModel>>, Response<HttpResponse<MomentCommentModel>>, MomentCommentZipInfo>() {
                    @Override
                    public MomentCommentZipInfo call(Response<HttpResponse<MomentCommentModel>> hotComment,
                                                     Response<HttpResponse<MomentCommentModel>> newComment) {
                        return new MomentCommentZipInfo(hotComment, newComment);
                    }
                }
        );
    }

    /**
     * Moment 详情数据
     */
    public Observable<Response<HttpResponse<MomentDetail>>> reqMomentDetailData(String momentId) {
        // Fetches a single moment; the map step links the vote_info options to each other and
        // copies vote_info.vote_num into each option's totalVote.
        return OkGo.<HttpResponse<MomentDetail>>post(UrlLoader.load(NetworkConstants.getMomentDetailUrl()))
                .params(CommonParams.build())
                .params("moment_id", momentId)
                .converter(new JsonConverter<HttpResponse<MomentDetail>>() {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentDetail>>, Response<HttpResponse<MomentDetail>>>() {
                    @Override
                    public Response<HttpResponse<MomentDetail>> call(Response<HttpResponse<MomentDetail>> response) {
                        // Only successful bodies that carry vote_info with a non-null option list
                        // are changed; an empty option list leaves the loop with nothing to do.
                        if (response != null && response.body() != null && response.body().success) {
                            if (response.body().data != null &&
                                    response.body().data.vote_info != null &&
                                    response.body().data.vote_info.option != null) {
                                List<MomentVoteOptionEntity> options = response.body().data.vote_info.option;
                                for (MomentVoteOptionEntity momentVoteOptionEntity : options) {
                                    momentVoteOptionEntity.options = options;
                                    momentVoteOptionEntity.totalVote = response.body().data.vote_info.vote_num;
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Moment 详情 更多评论
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqMomentDetailMoreComment(String commentId, String momentId, String type, @NonNull String page,
                                                                                             @NonNull String pageSize, String objectType, String lastId) {
        // All seven values are posted as given; lastId goes out as "last_id" even when empty, as
        // reqMomentDetailCommentZip passes it.
        return OkGo.<HttpResponse<MomentCommentModel>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_id", commentId)
                .params("moment_id", momentId)
                .params("page", page)
                .params("object_type", objectType)
                .params("pageSize", pageSize)
                .params("type", type)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<MomentCommentModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    //获取当前 moment 对应的视频文章信息
    public Observable<Response<HttpResponse<HXArticleDetailRelatedResponse>>> reqMomentDetailVideo(String filterIds) {
        // filterIds is posted as one "filter_ids" value; the caller is responsible for its format.
        return OkGo.<HttpResponse<HXArticleDetailRelatedResponse>>post(UrlLoader.load(NetworkConstants.getMomentDetailVideoUrl()))
                .params(CommonParams.build())
                .params("filter_ids", filterIds)
                .converter(new JsonConverter<HttpResponse<HXArticleDetailRelatedResponse>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Moment 列表数据
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentFeedData(int page, long lastTime) {
        // Plain feed page with caching disabled; the three-argument overload does vote linking
        // and, when paging while logged in, merging.
        return reqMomentFeedData(page, lastTime, false);
    }

    /**
     * 下拉刷新 数据
     */
    public Observable<MomentFeedWrapper> reqMomentFeedDataAtPullToRefresh() {
        // Signed-out users only get the main feed; the author-check feed request is never sent for
        // them.
        if (!UserManager.get().isLogin()) {
            return reqMomentFeedDataAtPullToRefreshNoLogin();
        }
        // Logged-in refresh zips the first feed page (cache allowed) with the author-check feed at
        // page 0; the wrapper gets both, and drafts are added afterwards. If either request
        // errors, zip fails the whole refresh.
        return Observable.zip(reqMomentFeedData(mMomentFirst, 0, true), reqMomentAuthorCheckFeedData()
                , new Func2<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>, MomentFeedWrapper>() {
                    @Override
                    public MomentFeedWrapper call(Response<HttpResponse<MomentResponse>> momentResponse, Response<HttpResponse<MomentResponse>> authorMomentResponse) {
                        MomentFeedWrapper wrapper = new MomentFeedWrapper();
                        wrapper.setAuthorCheckFeed(authorMomentResponse);
                        wrapper.setMoments(momentResponse);
                        return wrapper;
                    }
                })
                .map(new Func1<MomentFeedWrapper, MomentFeedWrapper>() {
                    @Override
                    public MomentFeedWrapper call(MomentFeedWrapper momentFeedWrapper) {
                        // Drafts are read from the database when the zipped result is emitted, not
                        // when the Observable is built.
                        return transformMomentFeed(momentFeedWrapper);
                    }
                });
    }

    /**
     * Moment Live 基本信息
     */
    public Observable<Response<HttpResponse<LiveInfo>>> reqMomentLiveDetail(@NonNull String liveId, int version, boolean dragStart) {
        // version is posted under "position"; dragStart is not sent.
        return OkGo.<HttpResponse<LiveInfo>>post(UrlLoader.load(NetworkConstants.getMomentLiveDetail()))
                .params(CommonParams.build())
                .params("live_id", liveId)
                .params("position", version)
                .converter(new JsonConverter<HttpResponse<LiveInfo>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Moment Live 内容 数据
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentLiveList(@NonNull String liveId, int latestId, long page, String nextTime, String type) {
        // Parameter names and posted keys differ: latestId is posted as "page", page as
        // "lastdataline", nextTime as "type" and type as "latest". Callers must order arguments by
        // these keys.
        HttpParams httpParams = new HttpParams();
        httpParams.put("live_id", liveId);
        httpParams.put("page", latestId);
        httpParams.put("lastdataline", page);
        // "type" is only added when nextTime is non-empty, so a null or empty value leaves the key
        // out entirely.
        if (ObjectUtils.isNotEmpty(nextTime)) {
            httpParams.put("type", nextTime);
        }
        httpParams.put("latest", type);
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentLiveList()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(getTransitionMomentListVoteObject());
    }

    /**
     * 话题 Moment 列表数据
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentTopicMomentList(@NonNull String tagName, int page, long lastTime) {
        // Builds the topic list request first so that caching can be attached conditionally before
        // the converter is set.
        PostRequest<HttpResponse<MomentResponse>> request = OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getTopicMomentList()))
                .params(CommonParams.build())
                .params("topic_id", tagName)
                .params("page", page)
                .params("last_dateline", lastTime);
        // Only the first page, with lastTime 0 or less, uses the per-topic cache key; with
        // FIRST_CACHE_THEN_REQUEST a subscriber can receive the cached response before the network
        // one. Later pages always go to the network.
        if (lastTime <= 0) {
            request.cacheKey(CacheKey.getMomentTopicMomentListCacheKey(tagName))
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
        return request
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(getTransitionMomentListVoteObject())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Throwable throwable) {
                        // The empty Response has a null body, which the callers have to handle as
                        // a missing page.
                        return new Response<>();
                    }
                });
    }

    /**
     * Posts whatever the caller put into httpParams after the common parameters; this method adds
     * no validation.
     */
    public Observable<Response<HttpResponse<MomentConfig>>> reqPublishMoment(HttpParams httpParams) {
        return OkGo.<HttpResponse<MomentConfig>>post(UrlLoader.load(NetworkConstants.getPublishMomentUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<MomentConfig>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 用户发文检测
     */
    public Observable<Response<HttpResponse<MomentConfig>>> reqPublishPermission(boolean isCache) {
        // isCache is handed to the JsonConverter constructor unchanged.
        return OkGo.<HttpResponse<MomentConfig>>post(UrlLoader.load(NetworkConstants.getMomentSettingUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<MomentConfig>>(isCache) {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentConfig>>, Response<HttpResponse<MomentConfig>>>() {
                    @Override
                    public Response<HttpResponse<MomentConfig>> call(Response<HttpResponse<MomentConfig>> configResponse) {
                        // Icons are preloaded whenever the config carries a non-empty
                        // agree_icon_list; the success flag is not checked here, and the response
                        // is returned unchanged either way.
                        if (configResponse != null && configResponse.body() != null && configResponse.body().data != null && ObjectUtils.isNotEmpty(configResponse.body().data.agree_icon_list)) {
                            List<MomentIcon> icons = configResponse.body().data.agree_icon_list;
                            PreloadHelper.getInstance().load(icons);
                        }
                        return configResponse;
                    }
                });
    }

    /**
     * liveId is posted as an int under "live_id".
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> reqReserveMomentLive(int liveId) {
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getReservationMomentLiveUrl()))
                .params(CommonParams.build())
                .params("live_id", liveId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Zips the cached topic detail with the first page of the topic's moments; the list is
     * requested with lastTime 0, so it uses the per-topic cache too. A list failure arrives as an
     * empty Response, while a detail failure fails the zip.
     */
    public Observable<MomentTopicDetailZip> reqTopicDetailData(@NonNull String tagName) {
        return Observable.zip(
                reqMomentTopicDetail(tagName),
                reqMomentTopicMomentList(tagName, mMomentFirst, 0L),
                new Func2<Response<HttpResponse<MomentHottestTopic>>, Response<HttpResponse<MomentResponse>>, MomentTopicDetailZip>() {
                    @Override
                    public MomentTopicDetailZip call(Response<HttpResponse<MomentHottestTopic>> topicResponseResponse, Response<HttpResponse<MomentResponse>> data) {
                        return new MomentTopicDetailZip(topicResponseResponse, data);
                    }
                });
    }

    /**
     * After a vote, the server's returned option list is linked again: each option gets the shared
     * list and the vote's vote_num as totalVote, so the caller can redraw all options from one
     * response.
     */
    public Observable<Response<HttpResponse<MomentVoteReq>>> reqVote(@NonNull String voteId, String option) {
        return OkGo.<HttpResponse<MomentVoteReq>>post(UrlLoader.load(NetworkConstants.getVote()))
                .params(CommonParams.build())
                .params("vote_id", voteId)
                .params("vote_option", option)
                .converter(new JsonConverter<HttpResponse<MomentVoteReq>>() {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentVoteReq>>, Response<HttpResponse<MomentVoteReq>>>() {
                    @Override
                    public Response<HttpResponse<MomentVoteReq>> call(Response<HttpResponse<MomentVoteReq>> response) {
                        // An empty option list counts as not present here, so nothing is linked
                        // and the response passes through unchanged.
                        if (response != null &&
                                response.body() != null &&
                                response.body().success &&
                                response.body().data != null &&
                                response.body().data.vote != null &&
                                ObjectUtils.isNotEmpty(response.body().data.vote.option)) {
                            List<MomentVoteOptionEntity> option = response.body().data.vote.option;
                            for (MomentVoteOptionEntity momentVoteOptionEntity : option) {
                                momentVoteOptionEntity.options = option;
                                momentVoteOptionEntity.totalVote = response.body().data.vote.vote_num;
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Signed-out variant: the wrapper has no author-check feed, and because getDraftsData returns
     * null without a login, the draft data is never set on this path.
     */
    private Observable<MomentFeedWrapper> reqMomentFeedDataAtPullToRefreshNoLogin() {
        return reqMomentFeedData(mMomentFirst, 0, true).map(new Func1<Response<HttpResponse<MomentResponse>>, MomentFeedWrapper>() {
            @Override
            public MomentFeedWrapper call(Response<HttpResponse<MomentResponse>> momentResponse) {
                MomentFeedWrapper wrapper = new MomentFeedWrapper();
                wrapper.setMoments(momentResponse);
                return transformMomentFeed(wrapper);
            }
        });
    }

    /**
     * 话题 详情
     */
    private Observable<Response<HttpResponse<MomentHottestTopic>>> reqMomentTopicDetail(@NonNull String tagName) {
        // Topic detail is cached under a per-topic key with FIRST_CACHE_THEN_REQUEST, so a
        // subscriber can receive both a cached and a fresh response.
        return OkGo.<HttpResponse<MomentHottestTopic>>post(UrlLoader.load(NetworkConstants.getMomentTopicDetail()))
                .params(CommonParams.build())
                .params("topic_id", tagName)
                .cacheKey(CacheKey.getMomentTopicCacheKey(tagName))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<MomentHottestTopic>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Attaches a fresh copy of the user's drafts to the wrapper it was given and returns that same
     * wrapper; when there are no drafts to read, draft data is left unset.
     */
    private MomentFeedWrapper transformMomentFeed(MomentFeedWrapper moment) {
        List<Moment> moments = getDraftsData();
        if (moments != null) {
            moment.setDraftData(new ArrayList<>(moments));
        }
        return moment;
    }

    /**
     * Same linking as the shared list mapper, but null moments in datalist are skipped instead of
     * dereferenced.
     */
    private void transformVoteData(List<Moment> datalist) {
        for (Moment moment : datalist) {
            if (moment != null && moment.vote != null && !ObjectUtils.isEmpty(moment.vote.option)) {
                for (MomentVoteOptionEntity item : moment.vote.option) {
                    item.options = moment.vote.option;
                    item.totalVote = moment.vote.vote_num;
                }
            }
        }
    }

    /**
     * Reads drafts for the logged-in uid through a DraftDao built on the topmost activity. paging
     * true calls queryPage with page as a string; false calls queryAll. No login, no uid, no top
     * activity or a null DAO result each return null; an empty result returns an empty list.
     */
    public List<Moment> getDraftsData(boolean paging, int page) {
        UserManager mUserManager = UserManager.get();
        // All three checks must pass before the database is touched; a user who is not logged in
        // always gets null.
        if (mUserManager != null && mUserManager.isLogin() && mUserManager.getUid() != null) {
            // The top activity serves as the DAO's context, so with no activity on the stack,
            // drafts cannot be read and null comes back.
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();

            if (activity != null) {
                DraftDao draftDao = new DraftDao(activity);

                List<Moment> draftList;
                if (paging) {
                    draftList = draftDao.queryPage(mUserManager.getUid(), String.valueOf(page));
                } else {
                    draftList = draftDao.queryAll(mUserManager.getUid());
                }

                if (draftList != null) {
                    for (Moment draft : draftList) {
                        // The status is set on the Moment objects the DAO returned, before the
                        // list is copied, so the copy holds the same changed objects.
                        draft.publishStatus = 3;
                    }
                    return new ArrayList<>(draftList);
                }
            }
        }
        return null;
    }

    /**
     * momentId is posted under "object_type", not "moment_id"; commentId is posted as "object_id",
     * and no type or last_id is sent.
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqDynamicComment(String commentId, String momentId, @NonNull String page, @NonNull String pageSize) {
        return OkGo.<HttpResponse<MomentCommentModel>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_id", commentId)
                .params("page", page)
                .params("object_type", momentId)
                .params("pageSize", pageSize)
                .converter(new JsonConverter<HttpResponse<MomentCommentModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Author-check feed with an explicit page and last dateline; successful bodies with a datalist
     * get their vote options linked through transformVoteData.
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentAuthorCheckFeedData(int page, long lastTime) {
        return OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentAuthorCheckFeedUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .params("last_dateline", lastTime)
                .converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> response) {
                        if (response != null && response.body() != null && response.body().success && response.body().data != null && response.body().data.datalist != null) {
                            transformVoteData(response.body().data.datalist);
                        }
                        return response;
                    }
                });
    }

    /**
     * Moment 列表数据
     */
    public Observable<Response<HttpResponse<MomentResponse>>> reqMomentFeedData(int page, long lastTime, boolean cache) {
        // Main feed request; page and lastTime are always posted, even when 0.
        PostRequest<HttpResponse<MomentResponse>> request = OkGo.<HttpResponse<MomentResponse>>post(UrlLoader.load(NetworkConstants.getMomentListUrl()))
                .params(CommonParams.build())
                .params("page", page)
                .params("last_dateline", lastTime);
        // The fixed cache key "cache_24_list" is used only when caching is requested and page is
        // exactly 0; every other combination goes straight to the network.
        if (cache && page == 0) {
            request.cacheKey("cache_24_list")
                    .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        }
        return request.converter(new JsonConverter<HttpResponse<MomentResponse>>(true) {
        })
                .adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> response) {
                        if (response != null && response.body() != null && response.body().success && response.body().data != null && response.body().data.datalist != null) {
                            transformVoteData(response.body().data.datalist);
                            // Merging runs only on later pages, where lastTime is positive, and
                            // only for logged-in users; the merged list replaces datalist only
                            // when it is non-null and non-empty, otherwise the server list is
                            // kept.
                            if (lastTime > 0 && UserManager.get().isLogin()) {
                                List<Moment> merge = MomentFeedMergeHelper.getInstance().loadData(response.body().data.datalist);
                                if (merge != null && merge.size() > 0) {
                                    response.body().data.datalist = merge;
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Returns a new instance on each call; no instance is shared.
     */
    public static MomentModel newInstance() {
        return new MomentModel();
    }

    /**
     * Shared mapper for the live and topic lists; each call returns a new Func1 that links every
     * vote option to its sibling list and the vote's vote_num, passing unsuccessful or empty
     * responses through.
     */
    private Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>> getTransitionMomentListVoteObject() {
        return new Func1<Response<HttpResponse<MomentResponse>>, Response<HttpResponse<MomentResponse>>>() {
            @Override
            public Response<HttpResponse<MomentResponse>> call(Response<HttpResponse<MomentResponse>> momentResponse) {
                if (momentResponse != null &&
                        momentResponse.body() != null &&
                        momentResponse.body().success &&
                        momentResponse.body().data != null &&
                        momentResponse.body().data.datalist != null) {
                    for (Moment moment : momentResponse.body().data.datalist) {
                        // Moments with no vote or an empty option list are left as parsed; unlike
                        // transformVoteData, a null moment in datalist is not skipped.
                        if (moment.vote != null && !ObjectUtils.isEmpty(moment.vote.option)) {
                            for (MomentVoteOptionEntity item : moment.vote.option) {
                                item.options = moment.vote.option;
                                item.totalVote = moment.vote.vote_num;
                            }
                        }
                    }
                }
                return momentResponse;
            }
        };
    }

}
