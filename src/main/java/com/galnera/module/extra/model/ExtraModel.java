/*
 * Builds the POST requests behind an event's detail: loading the detail, agreeing with,
 * disagreeing with or cancelling a reaction on a viewpoint, casting a vote, and paging the event
 * list. Each method adds CommonParams.build() first, then its own fields, converts the body from
 * JSON and returns an Observable of the response. Only the detail request uses a cache, and only
 * the vote request alters the body before subscribers receive it.
 */
package com.galnera.module.extra.model;

import com.lzy.okgo.cache.CacheMode;
import com.galnera.component.cache.CacheKey;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.extra.bean.ExtraVoteReq;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.extra.response.ExtraListResponse;
import com.galnera.module.extra.response.ExtraMessageResponse;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.utils.ParseUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ExtraModel extends BaseModel {

    /**
     * 获取号外详情
     *
     * @param eventId
     * @return
     */
    public rx.Observable<Response<HttpResponse<ExtraResponse>>> getExtraDetailObservable(String eventId) {
        // The cache key is built from the event id and the mode is FIRST_CACHE_THEN_REQUEST, so a
        // subscriber can receive a cached response followed by the network one and must handle two
        // emissions from one subscription.
        rx.Observable<Response<HttpResponse<ExtraResponse>>> request = OkGo.<HttpResponse<ExtraResponse>>post(UrlLoader.load(NetworkConstants.getExtraDetail()))
                .params(CommonParams.build())
                .params("event_id", eventId)
                .cacheKey(CacheKey.getExtraCacheKey(eventId))
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .converter(new JsonConverter<HttpResponse<ExtraResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraResponse>>());
        return request;
    }

    /**
     * 取消内容（点赞，踩）
     *
     * @param viewpointId
     * @param isUp
     * @return
     */
    public Observable<Response<HttpResponse<ExtraMessageResponse>>> postCancelEventViewPoint(String viewpointId, boolean isUp) {
        // action_type is sent as the string "1" when isUp is true and "2" otherwise.
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>post(UrlLoader.load(NetworkConstants.getViewpointCancel()))
                .params(CommonParams.build())
                .params("viewpoint_id", viewpointId)
                .params("action_type", isUp ? "1" : "2")
                .converter(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
        return request;
    }

    /**
     * 赞同
     *
     * @param viewpointId
     * @return
     */
    public Observable<Response<HttpResponse<ExtraMessageResponse>>> postEventViewPointAgree(String viewpointId) {
        // Agree and disagree differ only in endpoint; both send just the viewpoint id on top of
        // the common parameters.
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>post(UrlLoader.load(NetworkConstants.getViewpointAgree()))
                .params(CommonParams.build())
                .params("viewpoint_id", viewpointId)
                .converter(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
        return request;
    }

    /**
     * 反对
     *
     * @param viewpointId
     * @return
     */
    public Observable<Response<HttpResponse<ExtraMessageResponse>>> postEventViewPointDisagree(String viewpointId) {
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>post(UrlLoader.load(NetworkConstants.getViewpointDisagree()))
                .params(CommonParams.build())
                .params("viewpoint_id", viewpointId)
                .converter(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
        return request;
    }

    /**
     * 用户进行投票
     *
     * @param voteId
     * @param voteOption
     * @return
     */
    public Observable<Response<HttpResponse<ExtraVoteReq>>> postEventVote(String voteId, String voteOption) {
        Observable<Response<HttpResponse<ExtraVoteReq>>> request = OkGo.<HttpResponse<ExtraVoteReq>>post(UrlLoader.load(NetworkConstants.getVote()))
                .params(CommonParams.build())
                .params("vote_id", voteId)
                .params("vote_option", voteOption)
                .converter(new JsonConverter<HttpResponse<ExtraVoteReq>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraVoteReq>>())
                .map(new Func1<Response<HttpResponse<ExtraVoteReq>>, Response<HttpResponse<ExtraVoteReq>>>() {
                    // Runs on each response the adapter emits, after JSON conversion, so
                    // subscribers receive the options already filled in.
                    @Override
                    public Response<HttpResponse<ExtraVoteReq>> call(Response<HttpResponse<ExtraVoteReq>> response) {
                        // Options are filled in only when the call succeeded and vote.option is
                        // non-empty; any other response, including a null one, passes through
                        // unchanged.
                        if (response != null && response.body() != null && response.body().success
                                && response.body().data != null && response.body().data.vote != null
                                && ObjectUtils.isNotEmpty(response.body().data.vote.option)) {
                            // Each option gets a reference to the whole option list and the total
                            // count. Example: three options with vote_num "120" leave every option
                            // with options pointing at that three-item list and totalVote set to
                            // 120.
                            List<VoteOption> voteOptionList = response.body().data.vote.option;
                            for (VoteOption voteOption : voteOptionList) {
                                voteOption.options = voteOptionList;
                                // vote_num comes as a string and is parsed again for every option;
                                // how a bad value parses depends on ParseUtils.parseInt.
                                voteOption.totalVote = ParseUtils.parseInt(response.body().data.vote.vote_num);
                            }

                        }
                        // The same response object is returned, so the mapping only changes the
                        // options in place.
                        return response;
                    }
                });

        return request;
    }

    /**
     * 请求号外列表数据
     *
     * @return
     */
    public Observable<Response<HttpResponse<ExtraListResponse>>> reqExtraList(int page, int pageSize) {
        // page and pageSize are sent as page and pagesize; keeping track of the next page is up to
        // the caller.
        Observable<Response<HttpResponse<ExtraListResponse>>> request = OkGo.<HttpResponse<ExtraListResponse>>post(UrlLoader.load(NetworkConstants.getExtraList()))
                .params(CommonParams.build())
                .params("page", page)
                .params("pagesize", pageSize)
                .converter(new JsonConverter<HttpResponse<ExtraListResponse>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ExtraListResponse>>());
        return request;
    }
}
