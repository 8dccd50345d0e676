/*
 * Bundles up to three network responses for the search home screen (hot words, recommendations and
 * rank) so they travel as one object. Each getter unwraps its response to the data payload only
 * when asked. A getter reads response.body().data and turns any NullPointerException along that
 * chain into null. A missing response, an empty body and absent data therefore all read the same
 * way, as null.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.search.SearchHotModel;
import com.lzy.okgo.model.Response;

public class HXSearchHomeZip extends BaseModel {
    private Response<HttpResponse<SearchHotModel>> hotWordsResponse;
    private Response<HttpResponse<HXSearchRecommend>> recommendResponse;
    private Response<HttpResponse<HoleXiuStarRequestResponse>> rankResponse;

    public HXSearchHomeZip(Response<HttpResponse<SearchHotModel>> hotWordsResponse,
                           Response<HttpResponse<HXSearchRecommend>> recommendResponse,
                           Response<HttpResponse<HoleXiuStarRequestResponse>> rankResponse) {
        this.hotWordsResponse = hotWordsResponse;
        this.recommendResponse = recommendResponse;
        this.rankResponse = rankResponse;

    }

    /**
     * The two-response form leaves hotWordsResponse null, so getHotWords always returns null for
     * objects built this way.
     */
    public HXSearchHomeZip(Response<HttpResponse<HXSearchRecommend>> recommendResponse,
                           Response<HttpResponse<HoleXiuStarRequestResponse>> rankResponse) {
        this.recommendResponse = recommendResponse;
        this.rankResponse = rankResponse;
    }

    public SearchHotModel getHotWords() {
        try {
            return hotWordsResponse.body().data;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public HoleXiuStarRequestResponse getRank() {
        try {
            return rankResponse.body().data;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public HXSearchRecommend getRecommend() {
        try {
            return recommendResponse.body().data;
        } catch (NullPointerException e) {
            return null;
        }
    }
}
