/*
 * RxJava map function for column detail responses that removes null entries from the audio list
 * and sets every remaining item's picture path to the column's picPath. The list is changed in
 * place and the same response is returned; when any part of the path is null or the list is empty,
 * nothing is changed.
 */
package com.galnera.component.audio.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.net.HttpResponse;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class HXFMAudioTransform implements Func1<Response<HttpResponse<HXAudioColumnModel>>, Response<HttpResponse<HXAudioColumnModel>>> {

    public static HXFMAudioTransform newInstance() {
        return new HXFMAudioTransform();
    }

    @Override
    public Response<HttpResponse<HXAudioColumnModel>> call(Response<HttpResponse<HXAudioColumnModel>> httpBeanResponse) {
        if (httpBeanResponse != null &&
                httpBeanResponse.body() != null &&
                httpBeanResponse.body().data != null &&
                httpBeanResponse.body().data.audioList != null &&
                ObjectUtils.isNotEmpty(httpBeanResponse.body().data.audioList.datalist)) {
            HXAudioColumnModel flowColumnBean = httpBeanResponse.body().data;
            List<HXAudioInfo> datalist = httpBeanResponse.body().data.audioList.datalist;
            // 去掉列表中的空元素
            List<HXAudioInfo> removeDataList = new ArrayList<>();
            // removeAll with a list holding only null removes every null element, whereas
            // remove(null) would drop just the first; for example [a, null, b, null] becomes [a,
            // b].
            removeDataList.add(null);
            datalist.removeAll(removeDataList);
            String picPath = flowColumnBean.picPath;
            // After the removal no item is null, so setPicPath is called on each one.
            for (int i = 0; i < datalist.size(); i++) {
                HXAudioInfo bean = datalist.get(i);
                bean.setPicPath(picPath);
            }
        }
        return httpBeanResponse;
    }
}
