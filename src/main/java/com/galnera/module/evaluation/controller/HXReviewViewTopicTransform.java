/*
 * RxJava Func1 that turns a topic search response into an HXTopicSearchWrapper for the list. It
 * returns null when the response, body, data or dataList is missing or empty. Otherwise it copies
 * last_id into lastId and wraps each non-null HXTopic in an HXTopicData of type 9002. Example: a
 * dataList of [A, null, B] gives two entries in the order A, B.
 */
package com.galnera.module.evaluation.controller;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.evaluation.bean.HXTopicData;
import com.galnera.module.evaluation.bean.HXTopicSearchWrapper;
import com.galnera.module.evaluation.bean.HXTopicWrapper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * Description: 主题搜索转换
 */
public class HXReviewViewTopicTransform implements Func1<Response<HttpResponse<HXTopicWrapper>>, HXTopicSearchWrapper> {
    @Override
    public HXTopicSearchWrapper call(Response<HttpResponse<HXTopicWrapper>> responseResponse) {
        if (responseResponse == null
                || responseResponse.body() == null
                || responseResponse.body().data == null
                || ObjectUtils.isEmpty(responseResponse.body().data.dataList)) {
            return null;
        }
        HXTopicWrapper topicWrapper = responseResponse.body().data;
        HXTopicSearchWrapper hxTopicSearchWrapper = new HXTopicSearchWrapper();
        hxTopicSearchWrapper.lastId = topicWrapper.last_id;
        hxTopicSearchWrapper.dataList = new ArrayList<>();
        for (int i = 0; i < topicWrapper.dataList.size(); i++) {
            HXTopic hxTopic = topicWrapper.dataList.get(i);
            if (hxTopic == null) {
                continue;
            }
            HXTopicData topicData = new HXTopicData(9002);
            topicData.topic = hxTopic;
            hxTopicSearchWrapper.dataList.add(topicData);
        }
        return hxTopicSearchWrapper;
    }
}
