/*
 * Builds requests for a timeline: its detail, posting a content entry, and casting a vote. The
 * detail is cached per timeline id with FIRST_CACHE_THEN_REQUEST. The vote response is
 * post-processed before it reaches the subscriber. When the vote succeeded and the vote data is
 * present, each option is given the full option list and the parsed total vote count, so every
 * option item carries these values itself. The class has no state, and every method returns an
 * Observable for the caller to subscribe to.
 */
package com.galnera.module.article.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.cache.CacheKey;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.info.TimelineDetailInfo;
import com.galnera.module.article.info.TimelineVoteReq;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 时间线model
 */
public class TimelineModel {

    /**
     * A subscriber may get the cached detail first and then the network result.
     */
    public Observable<Response<HttpResponse<TimelineDetailInfo>>> getTimelineInfoData(String timelineId) {
        return ((Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getTimelineDetail()))
                .params(CommonParams.build()))
                .params("timeline_id", timelineId))
                .cacheKey(CacheKey.getTimelineCacheKey(timelineId)))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST))
                .converter(new JsonConverter<HttpResponse<TimelineDetailInfo>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<TimelineDetailInfo>>()))
                .map(new Func1<Response<HttpResponse<TimelineDetailInfo>>, Response<HttpResponse<TimelineDetailInfo>>>() {
                    @Override
                    public Response<HttpResponse<TimelineDetailInfo>> call(Response<HttpResponse<TimelineDetailInfo>> httpResponse) {
                        return httpResponse;
                    }
                });
    }

    /**
     * The timeline id is sent under "uid" and the text under "content" to the add-user-topic
     * endpoint.
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> submitChatContent(String commentContent, String timelineId) {
        return (Observable<Response<HttpResponse<CommunalEntity>>>) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getAddUserTopic()))
                .params(CommonParams.build()))
                .params("content", commentContent))
                .params("uid", timelineId))
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * The timeline id is sent as "vote_id" and the chosen option as "vote_option".
     */
    public Observable<Response<HttpResponse<TimelineVoteReq>>> postEventVote(String timeLineId, String voteOptionId) {
        return ((Observable) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(UrlLoader.load(NetworkConstants.getVote()))
                .params(CommonParams.build()))
                .params("vote_id", timeLineId))
                .params("vote_option", voteOptionId))
                .converter(new JsonConverter<HttpResponse<TimelineVoteReq>>() {
                }))
                .adapt(new ObservableResponse<HttpResponse<TimelineVoteReq>>()))
                .map(new Func1<Response<HttpResponse<TimelineVoteReq>>, Response<HttpResponse<TimelineVoteReq>>>() {
                    @Override
                    public Response<HttpResponse<TimelineVoteReq>> call(Response<HttpResponse<TimelineVoteReq>> httpResponse) {
                        // Post-processing runs only when the response, its body and data exist,
                        // success is true and the vote object is non-empty according to
                        // ObjectUtils. Any other response passes through untouched.
                        if (httpResponse != null
                                && httpResponse.body() != null
                                && httpResponse.body().success
                                && httpResponse.body().data != null
                                && ObjectUtils.isNotEmpty(httpResponse.body().data.vote)) {
                            List<VoteOption> option = httpResponse.body().data.vote.option;
                            for (VoteOption item : option) {
                                // Every option gets a reference to the same list instance, which
                                // includes the option itself.
                                item.options = option;
                                // The total is parsed again for each item but is the same for all.
                                // For example, vote_num "250" with three options sets totalVote to
                                // 250 on each of them.
                                item.totalVote = ParseUtils.parseInt(httpResponse.body().data.vote.vote_num);
                            }
                        }
                        // The same response object is returned, with its options changed in place.
                        return httpResponse;
                    }
                });
    }

}
