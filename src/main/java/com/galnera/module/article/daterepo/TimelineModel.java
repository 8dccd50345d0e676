/*
 * Builds the network calls for a timeline: fetching its detail, posting a comment to it and
 * casting a vote. Each method creates an OkGo POST with the common parameters, parses the JSON
 * reply into an HttpResponse wrapper through an anonymous JsonConverter subclass, which keeps the
 * generic type available at runtime, and adapts the request into an RxJava Observable of the OkGo
 * Response. The detail fetch is cached per timeline id, and the vote call post-processes a
 * successful reply so each option carries the full option list and the total vote count.
 */
package com.galnera.module.article.daterepo;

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

public class TimelineModel {
    /**
     * 获取详情数据
     */
    public Observable<Response<HttpResponse<TimelineDetailInfo>>> getTimelineInfoData(String timelineId) {
        // FIRST_CACHE_THEN_REQUEST lets a cached reply stored under this timeline's key be
        // delivered before the network reply, so subscribers may receive more than one response.
        return OkGo.<HttpResponse<TimelineDetailInfo>>post(UrlLoader.load(NetworkConstants.getTimelineDetail()))
                .params(CommonParams.build())
                .params("timeline_id", timelineId)
                .cacheKey(CacheKey.getTimelineCacheKey(timelineId))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<TimelineDetailInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<TimelineDetailInfo>>())
                .map(new Func1<Response<HttpResponse<TimelineDetailInfo>>, Response<HttpResponse<TimelineDetailInfo>>>() {
                    @Override
                    public Response<HttpResponse<TimelineDetailInfo>> call(Response<HttpResponse<TimelineDetailInfo>> response) {
                        return response;
                    }
                });
    }


    /**
     * 提交评论
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> submitChatContent(String chatContent, String timelineId) {
        // No cache settings here, so every submission goes to the network; the timeline id is sent
        // under the "uid" parameter.
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getAddUserTopic()))
                .params(CommonParams.build())
                .params("content", chatContent)
                .params("uid", timelineId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommunalEntity>>());
    }

    /**
     * 用户投票
     *
     * @param voteId     投票id
     * @param voteOption 投票结果
     */
    public Observable<Response<HttpResponse<TimelineVoteReq>>> postEventVote(String voteId, String voteOption) {
        // The reply is enriched only when the request succeeded and the body contains a non-empty
        // vote.
        return OkGo.<HttpResponse<TimelineVoteReq>>post(UrlLoader.load(NetworkConstants.getVote()))
                .params(CommonParams.build())
                .params("vote_id", voteId)
                .params("vote_option", voteOption)
                .converter(new JsonConverter<HttpResponse<TimelineVoteReq>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<TimelineVoteReq>>())
                .map(new Func1<Response<HttpResponse<TimelineVoteReq>>, Response<HttpResponse<TimelineVoteReq>>>() {
                    @Override
                    public Response<HttpResponse<TimelineVoteReq>> call(Response<HttpResponse<TimelineVoteReq>> response) {
                        //解析数据拿到总投票数
                        if (response != null && response.body() != null && response.body().success) {
                            if (response.body().data != null && ObjectUtils.isNotEmpty(response.body().data.vote)) {
                                List<VoteOption> optionList = response.body().data.vote.option;
                                // Each option gets a reference to the whole option list and the
                                // total vote count parsed from the vote_num string, so any single
                                // option holds enough data to be compared with the others.
                                for (VoteOption voteOption : optionList) {
                                    voteOption.options = optionList;
                                    voteOption.totalVote = ParseUtils.parseInt(response.body().data.vote.vote_num);
                                }
                            }
                        }
                        return response;
                    }
                });
    }
}
