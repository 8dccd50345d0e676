/*
 * Holds the two OkGo responses for one page of the newest feed: the plain article list and the
 * recommendation list. Each getter unwraps the body data only when the response, its body and its
 * data are all present and non-empty, and otherwise returns null. The last-id getters read through
 * those getters, so a failed or empty response gives a null cursor instead of an exception.
 */
package com.galnera.module.home.response;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.lzy.okgo.model.Response;

public class NewsHomeNewestWrapper {
    public Response<HttpResponse<NormalArticleResponse>> normalArticleResponse;
    public Response<HttpResponse<NewestRecommendResponse>> recommendResponse;

    public NewsHomeNewestWrapper(Response<HttpResponse<NormalArticleResponse>> normalArticleResponse, Response<HttpResponse<NewestRecommendResponse>> recommendResponse) {
        this.normalArticleResponse = normalArticleResponse;
        this.recommendResponse = recommendResponse;
    }

    /**
     * Article-only form; the recommendation response stays null, so getRecommendArticleList and
     * getRecommendFeedLastId return null.
     */
    public NewsHomeNewestWrapper(Response<HttpResponse<NormalArticleResponse>> normalArticleResponse) {
        this.normalArticleResponse = normalArticleResponse;
    }

    public NormalArticleResponse getNormalArticleList() {
        return normalArticleResponse != null && normalArticleResponse.body() != null && !ObjectUtils.isEmpty(normalArticleResponse.body().data)
                ? normalArticleResponse.body().data : null;
    }

    public NewestRecommendResponse getRecommendArticleList() {
        return recommendResponse != null && recommendResponse.body() != null && !ObjectUtils.isEmpty(recommendResponse.body().data)
                ? recommendResponse.body().data : null;
    }

    public String getNormalArticleLastId() {
        NormalArticleResponse articleResponse = getNormalArticleList();
        if (articleResponse != null) {
            return articleResponse.getLastId();
        }
        return null;
    }

    public String getRecommendFeedLastId() {
        // The local variable shadows the field; it holds the unwrapped data, not the raw response.
        NewestRecommendResponse recommendResponse = getRecommendArticleList();
        if (recommendResponse != null) {
            return recommendResponse.getLastId();
        }
        return null;
    }
}
