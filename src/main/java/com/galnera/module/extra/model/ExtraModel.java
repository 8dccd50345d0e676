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
import com.galnera.utils.NumberUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Builds the requests for extra details, view-point reactions, voting, and the extra list.
 */
public class ExtraModel extends BaseModel {

    /**
     * 获取号外详情
     *
     * @param eventId
     * @return
     */
    public rx.Observable<Response<HttpResponse<ExtraResponse>>> getExtraDetailObservable(String eventId) {
        // The detail is cached under a key made from eventId. With the cache-first mode,
        // subscribers may get a cached response before the network one.
        rx.Observable<Response<HttpResponse<ExtraResponse>>> request = OkGo.<HttpResponse<ExtraResponse>>w(UrlLoader.load(NetworkConstants.getExtraDetail()))
                .Z(CommonParams.build())
                .f0("event_id", eventId)
                .v(CacheKey.getExtraCacheKey(eventId))
                .w(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .B(new JsonConverter<HttpResponse<ExtraResponse>>(true) {
                })
                .t(new ObservableResponse<HttpResponse<ExtraResponse>>());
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
        // action_type is "1" for an up vote and "2" for a down vote. This field is a string, while
        // action in likeOrCancel is an int.
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>w(UrlLoader.load(NetworkConstants.getViewpointCancel()))
                .Z(CommonParams.build())
                .f0("viewpoint_id", viewpointId)
                .f0("action_type", isUp ? "1" : "2")
                .B(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .t(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
        return request;
    }

    /**
     * 赞同
     *
     * @param viewpointId
     * @return
     */
    public Observable<Response<HttpResponse<ExtraMessageResponse>>> postEventViewPointAgree(String viewpointId) {
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>w(UrlLoader.load(NetworkConstants.getViewpointAgree()))
                .Z(CommonParams.build())
                .f0("viewpoint_id", viewpointId)
                .B(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .t(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
        return request;
    }

    /**
     * 反对
     *
     * @param viewpointId
     * @return
     */
    public Observable<Response<HttpResponse<ExtraMessageResponse>>> postEventViewPointDisagree(String viewpointId) {
        Observable<Response<HttpResponse<ExtraMessageResponse>>> request = OkGo.<HttpResponse<ExtraMessageResponse>>w(UrlLoader.load(NetworkConstants.getViewpointDisagree()))
                .Z(CommonParams.build())
                .f0("viewpoint_id", viewpointId)
                .B(new JsonConverter<HttpResponse<ExtraMessageResponse>>(true) {
                })
                .t(new ObservableResponse<HttpResponse<ExtraMessageResponse>>());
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
        Observable<Response<HttpResponse<ExtraVoteReq>>> request = OkGo.<HttpResponse<ExtraVoteReq>>w(UrlLoader.load(NetworkConstants.getVote()))
                .Z(CommonParams.build())
                .f0("vote_id", voteId)
                .f0("vote_option", voteOption)
                .B(new JsonConverter<HttpResponse<ExtraVoteReq>>() {
                })
                .t(new ObservableResponse<HttpResponse<ExtraVoteReq>>())
                .c3(new Func1<Response<HttpResponse<ExtraVoteReq>>, Response<HttpResponse<ExtraVoteReq>>>() {
                    @Override
                    public Response<HttpResponse<ExtraVoteReq>> call(Response<HttpResponse<ExtraVoteReq>> response) {
                        // Each field is checked in turn because any level of the response may be
                        // absent. In that case, or when the option list is empty, the response
                        // passes through unchanged.
                        if (response != null && response.a() != null && response.a().success
                                && response.a().data != null && response.a().data.vote != null
                                && ObjectUtils.isNotEmpty(response.a().data.vote.option)) {
                            List<VoteOption> voteOptionList = response.a().data.vote.option;
                            for (VoteOption voteOption : voteOptionList) {
                                voteOption.options = voteOptionList;
                                // vote_num comes as a string and is parsed again for every option;
                                // how a bad value parses depends on NumberUtils.parseInt.
                                voteOption.totalVote = NumberUtils.parseInt(response.a().data.vote.vote_num);
                            }

                        }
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
        // page and pagesize are passed straight to the server without checks.
        Observable<Response<HttpResponse<ExtraListResponse>>> request = OkGo.<HttpResponse<ExtraListResponse>>w(UrlLoader.load(NetworkConstants.getExtraList()))
                .Z(CommonParams.build())
                .d0("page", page)
                .d0("pagesize", pageSize)
                .B(new JsonConverter<HttpResponse<ExtraListResponse>>() {
                })
                .t(new ObservableResponse<HttpResponse<ExtraListResponse>>());
        return request;
    }
}
