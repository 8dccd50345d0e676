/*
 * Builds the network requests behind the review feature: publishing, product search, review
 * detail, channel and product pages, scoring, feedback prompts, deletion, topic lookup and
 * recommended users. Every method follows the same chain: an OkGo POST to an address that
 * UrlLoader.load resolves from a NetworkConstants getter, the shared CommonParams first, then
 * request-specific fields, a JsonConverter for the typed HttpResponse body, and an
 * ObservableResponse adapter. Nothing here subscribes, so callers choose the threads and trigger
 * each call. reqReviewViewDetailDataZip is the one method that combines requests, joining the
 * detail with two comment lists.
 */
package com.galnera.module.evaluation.datarepo;

import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.evaluation.bean.HXRelationProductDataWrapper;
import com.galnera.module.evaluation.bean.HXReviewVIewDetailZip;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.HXReviewWrapper;
import com.galnera.module.evaluation.bean.HXTopicWrapper;
import com.galnera.module.evaluation.bean.ReviewChannelWrapper;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.bean.ReviewNps;
import com.galnera.module.evaluation.bean.ReviewProductArticleFeedWrapper;
import com.galnera.module.evaluation.bean.ReviewProductData;
import com.galnera.module.evaluation.bean.ReviewProductPictureWrapper;
import com.galnera.module.evaluation.bean.ReviewTeamData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.functions.Func3;

/**
 * Holds no fields, so instances carry no state between calls and each method can be used on its
 * own.
 */
public class HXReviewViewDataRepo {

    /**
     * Returns a fresh object on each call rather than a shared one; since there is no state,
     * either approach behaves the same.
     */
    public static HXReviewViewDataRepo newInstance() {
        return new HXReviewViewDataRepo();
    }

    /**
     * Sends the caller's HttpParams after the common ones. The form fields for the review itself
     * come entirely from the caller.
     */
    public Observable<Response<HttpResponse<HXReviewViewData>>> reqPublish(HttpParams params) {
        // The empty braces create an anonymous subclass of JsonConverter, which keeps the full
        // generic response type in the class signature at runtime, unlike a plain constructor
        // call.
        return OkGo.<HttpResponse<HXReviewViewData>>post(UrlLoader.load(NetworkConstants.getPublishReviewViewUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HXReviewViewData>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Pages by number: page is sent as given, and the keyword goes under the key "s".
     */
    public Observable<Response<HttpResponse<HXRelationProductDataWrapper>>> reqSearchProduct(String keyword, int page) {
        HttpParams params = new HttpParams();
        params.put("s", keyword);
        params.put("page", page);
        return OkGo.<HttpResponse<HXRelationProductDataWrapper>>post(UrlLoader.load(NetworkConstants.getSearchProductUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HXRelationProductDataWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Sends only the common parameters, with no paging.
     */
    public Observable<Response<HttpResponse<HXRelationProductDataWrapper>>> reqSearchProductHotCommend() {
        return OkGo.<HttpResponse<HXRelationProductDataWrapper>>post(UrlLoader.load(NetworkConstants.getSearchRecommendListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HXRelationProductDataWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Passes true to JsonConverter, as do the index, channel, product, article-feed,
     * product-comment, score and picture requests. The others use the no-argument form.
     */
    public Observable<Response<HttpResponse<HXReviewViewData>>> reqReviewViewDetail(String reviewViewId) {
        return OkGo.<HttpResponse<HXReviewViewData>>post(UrlLoader.load(NetworkConstants.getReviewViewDetailUrl()))
                .params(CommonParams.build())
                .params("review_view_id", reviewViewId)
                .converter(new JsonConverter<HttpResponse<HXReviewViewData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Observable.zip waits for one emission from each of the three sources and passes them to call
     * in argument order. If any source fails, the zip fails and no combined result is produced, so
     * a single comment-request error fails the whole detail load.
     */
    public Observable<HXReviewVIewDetailZip> reqReviewViewDetailDataZip(String reviewViewId) {
        // A new CommentModel is created per call, and both comment requests share it.
        CommentModel model = new CommentModel();
        // Both comment requests use the same id and the fixed 44, and differ only in the last
        // argument. The request with 2 becomes newCommentResp, and the one with 1 becomes
        // hotCommentResp.
        return Observable.zip(reqReviewViewDetail(reviewViewId), model.reqComment(reviewViewId, String.valueOf(44), 2),
                model.reqComment(reviewViewId, String.valueOf(44), 1), new Func3<Response<HttpResponse<HXReviewViewData>>, Response<HttpResponse<CommentList>>, Response<HttpResponse<CommentList>>, HXReviewVIewDetailZip>() {
            @Override
            public HXReviewVIewDetailZip call(Response<HttpResponse<HXReviewViewData>> detailResp, Response<HttpResponse<CommentList>> newCommentResp, Response<HttpResponse<CommentList>> hotCommentResp) {
                // The constructor receives the responses in the same order as zip's sources: the
                // detail, then the request with 2, then the request with 1.
                return new HXReviewVIewDetailZip(detailResp, newCommentResp, hotCommentResp);
            }
        });
    }

    /**
     * 评晚首页
     */
    public Observable<Response<HttpResponse<ReviewData>>> reqReviewIndex() {
        // Sends only the common parameters, with no id or paging.
        return OkGo.<HttpResponse<ReviewData>>post(UrlLoader.load(NetworkConstants.getReviewIndexUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ReviewData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测频道页
     */
    public Observable<Response<HttpResponse<ReviewChannelWrapper>>> reqReviewChannelDataUrl(String reviewChannelId, long lastId, int pageSize, String bestTopIdList) {
        // Pages by cursor: lastId is a long taken from the previous page, and bestTopIdList is
        // forwarded as a single string without being split.
        return OkGo.<HttpResponse<ReviewChannelWrapper>>post(UrlLoader.load(NetworkConstants.getReviewChannelDataUrl()))
                .params(CommonParams.build())
                .params("review_channel_id", reviewChannelId)
                .params("last_id", lastId)
                .params("page_size", pageSize)
                .params("best_top_id_list", bestTopIdList)
                .converter(new JsonConverter<HttpResponse<ReviewChannelWrapper>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测产品详情
     */
    public Observable<Response<HttpResponse<ReviewProductData>>> reqReviewProductUrl(String reviewProductId) {
        // A single lookup keyed only by the product id.
        return OkGo.<HttpResponse<ReviewProductData>>post(UrlLoader.load(NetworkConstants.getReviewProductUrl()))
                .params(CommonParams.build())
                .params("review_product_id", reviewProductId)
                .converter(new JsonConverter<HttpResponse<ReviewProductData>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测产品关联文章列表
     */
    public Observable<Response<HttpResponse<ReviewProductArticleFeedWrapper>>> reqReviewProductArticleFeedUrl(String reviewProductId, long lastId, int pageSize) {
        // Uses the same cursor paging as the channel request, last_id plus page_size, but keyed by
        // the product id.
        return OkGo.<HttpResponse<ReviewProductArticleFeedWrapper>>post(UrlLoader.load(NetworkConstants.getReviewProductArticleFeedUrl()))
                .params(CommonParams.build())
                .params("review_product_id", reviewProductId)
                .params("last_id", lastId)
                .params("page_size", pageSize)
                .converter(new JsonConverter<HttpResponse<ReviewProductArticleFeedWrapper>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测产品评晚列表
     */
    public Observable<Response<HttpResponse<HXReviewWrapper>>> reqReviewProductCommentFeed(String reviewProductId, int type, String lastId) {
        // Here last_id is a String rather than a long, and type is sent alongside it; both are
        // passed through without checks.
        return OkGo.<HttpResponse<HXReviewWrapper>>post(UrlLoader.load(NetworkConstants.getReviewProductCommentFeedUrl()))
                .params(CommonParams.build())
                .params("review_product_id", reviewProductId)
                .params("type", type)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<HXReviewWrapper>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测产品评星接口
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqReviewProductSetScoreUrl(String reviewProductId, int score) {
        // The score argument is sent under the key "star_level", not "score".
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getReviewProductSetScoreUrl()))
                .params(CommonParams.build())
                .params("review_product_id", reviewProductId)
                .params("star_level", score)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评测产品全部图片接口
     */
    public Observable<Response<HttpResponse<ReviewProductPictureWrapper>>> reqReviewProductAllPictureUrl(String reviewProductId) {
        // A single request keyed by the product id, with no paging fields.
        return OkGo.<HttpResponse<ReviewProductPictureWrapper>>post(UrlLoader.load(NetworkConstants.getReviewProductAllPictureUrl()))
                .params(CommonParams.build())
                .params("review_product_id", reviewProductId)
                .converter(new JsonConverter<HttpResponse<ReviewProductPictureWrapper>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 用户评晚 tab 列表
     */
    public Observable<Response<HttpResponse<HXReviewWrapper>>> reqReviewList(String lastId, String uid) {
        // Both the cursor and the user id are sent as strings.
        return OkGo.<HttpResponse<HXReviewWrapper>>post(UrlLoader.load(NetworkConstants.getReviewFeedUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId)
                .params("uid", uid)
                .converter(new JsonConverter<HttpResponse<HXReviewWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评分切换 nps
     */
    public Observable<Response<HttpResponse<ReviewNps>>> reqReviewNps(String reviewNpsSwitchRecordId) {
        // Fetches by the record id, which reqReviewNpsSubmit later sends back under the same key.
        return OkGo.<HttpResponse<ReviewNps>>post(UrlLoader.load(NetworkConstants.getReviewNpsUrl()))
                .params(CommonParams.build())
                .params("review_nps_switch_record_id", reviewNpsSwitchRecordId)
                .converter(new JsonConverter<HttpResponse<ReviewNps>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 评分切换 nps 提交按钮
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqReviewNpsSubmit(String reviewNpsSwitchRecordId, int score, int operationType) {

        // Submits score and operation_type together with the same record id that reqReviewNps
        // uses.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getReviewNpsSubmitUrl()))
                .params(CommonParams.build())
                .params("review_nps_switch_record_id", reviewNpsSwitchRecordId)
                .params("score", score)
                .params("operation_type", operationType)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 删除评晚
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> removeReview(String viewId) {
        // The id is sent under the key "view_id".
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getDeleteMyViewUrl()))
                .params(CommonParams.build())
                .params("view_id", viewId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 发布评晚 获取推荐话题
     */
    public Observable<Response<HttpResponse<HXTopicWrapper>>> getReviewPublishRecommend() {
        // Sends only the common parameters.
        return OkGo.<HttpResponse<HXTopicWrapper>>post(UrlLoader.load(NetworkConstants.getReviewPublishRecommendUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HXTopicWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 发布评晚 搜索话题
     */
    public Observable<Response<HttpResponse<HXTopicWrapper>>> getReviewPublishSearchTopic(String keyword, String lastId) {
        // A keyword search that pages with a string cursor.
        return OkGo.<HttpResponse<HXTopicWrapper>>post(UrlLoader.load(NetworkConstants.getReviewPublishSearchTopicUrl()))
                .params(CommonParams.build())
                .params("keyword", keyword)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<HXTopicWrapper>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Gathers the paging fields in an HttpParams first, so that page_size can be left out.
     */
    public Observable<Response<HttpResponse<ReviewTeamData>>> reqReviewRecommendUserList(int page, int pageSize) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        // page_size is added only when it is positive, so 0 or a negative value sends page alone.
        // For example, (1, 0) sends just page=1.
        if (pageSize > 0) {
            params.put("page_size", pageSize);
        }
        // The common parameters are added before the gathered paging fields, as in reqPublish and
        // reqSearchProduct.
        return OkGo.<HttpResponse<ReviewTeamData>>post(UrlLoader.load(NetworkConstants.getReviewRecommendUserUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ReviewTeamData>>() {
                })
                .adapt(new ObservableResponse<>());
    }
}
