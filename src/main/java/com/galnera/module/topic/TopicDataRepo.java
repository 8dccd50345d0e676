/*
 * Builds a topic page's requests as cold Rx Observables over OkGo POST calls. Each call starts
 * with CommonParams and adds tag_id plus its own paging fields. Each converts the JSON into an
 * HttpResponse of the given model. The article and video lists share contentList and differ only
 * in URL and in the page and object types they pass. The review list builds the same parameter set
 * itself but parses into ReviewChannelWrapper. The class holds no state, and callers choose
 * threads with subscribeOn and observeOn.
 */
package com.galnera.module.topic;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.bean.ReviewChannelWrapper;
import com.galnera.module.topic.model.TopicVideoWrapper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;

/**
 * A topic (tag) page's data: the topic, and its articles, videos and reviews, a page at a time.
 */
public class TopicDataRepo {

    /**
     * Returns a new instance each time; with no fields there is nothing to share between calls.
     */
    public static TopicDataRepo newInstance() {
        return new TopicDataRepo();
    }

    public Observable<Response<HttpResponse<HXTopic>>> reqTopicDetail(String topicId) {
        // The topic id goes out as tag_id, the same key the list requests use.
        return OkGo.<HttpResponse<HXTopic>>post(UrlLoader.load(NetworkConstants.getTopicDetail()))
                .params(CommonParams.build())
                .params("tag_id", topicId)
                .converter(new JsonConverter<HttpResponse<HXTopic>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<HXTopic>>());
    }

    /**
     * The topic's articles (object type 1) after lastId.
     */
    public Observable<Response<HttpResponse<TopicVideoWrapper>>> reqTopicArticleList(String topicId, String filterObjectId,
                                                                                     String lastFilterObjectId, String lastId) {
        // Fixes page_type and object_type to "1"; contentList takes page type before object type.
        return contentList(NetworkConstants.getTopicArticleList(), topicId, filterObjectId, "1", "1", lastFilterObjectId, lastId);
    }

    public Observable<Response<HttpResponse<TopicVideoWrapper>>> getTopicVideoList(String topicId, String filterObjectId,
                                                                                   String pageType, String objectType,
                                                                                   String lastFilterObjectId, String lastId) {
        // pageType and objectType pass through in the same order contentList declares them.
        return contentList(NetworkConstants.getTopicVideoList(), topicId, filterObjectId, pageType, objectType, lastFilterObjectId, lastId);
    }

    public Observable<Response<HttpResponse<ReviewChannelWrapper>>> reqReviewChannelList(String topicId, String filterObjectId,
                                                                                          String objectType, String pageType,
                                                                                          String lastFilterObjectId, String lastId) {
        // This method's signature lists objectType before pageType, unlike getTopicVideoList, so
        // callers must match arguments by name and not by habit.
        return OkGo.<HttpResponse<ReviewChannelWrapper>>post(UrlLoader.load(NetworkConstants.getTopicReviewList()))
                .params(CommonParams.build())
                .params("tag_id", topicId)
                .params("filter_object_id", filterObjectId)
                .params("object_type", objectType)
                .params("page_type", pageType)
                .params("last_filter_object_id", lastFilterObjectId)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<ReviewChannelWrapper>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<ReviewChannelWrapper>>());
    }

    /**
     * Shared by the article and video lists. Every paging value is a String, so a cursor such as 0
     * goes out as "0", and the first-page or later-page choice of filter fields is made by the
     * caller.
     */
    private Observable<Response<HttpResponse<TopicVideoWrapper>>> contentList(String url, String topicId, String filterObjectId,
                                                                              String pageType, String objectType,
                                                                              String lastFilterObjectId, String lastId) {
        return OkGo.<HttpResponse<TopicVideoWrapper>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params("tag_id", topicId)
                .params("filter_object_id", filterObjectId)
                .params("page_type", pageType)
                .params("object_type", objectType)
                .params("last_filter_object_id", lastFilterObjectId)
                .params("last_id", lastId)
                .converter(new JsonConverter<HttpResponse<TopicVideoWrapper>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<TopicVideoWrapper>>());
    }
}
