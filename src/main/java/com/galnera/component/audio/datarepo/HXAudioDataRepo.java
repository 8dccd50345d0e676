/*
 * Builds OkGo POST requests for an audio column's detail, an article voice list and paged audio
 * lists, each carrying the common params plus its own, parsed by JsonConverter and adapted into
 * RxJava Observables of Response. The detail and audio-list responses pass through a map that
 * copies column-level fields (id, name, picture, lastId) onto each audio item, so items carry
 * their column context on their own. The maps change the response objects in place and swallow
 * exceptions, so callers always get the response back, enriched or not.
 */
package com.galnera.component.audio.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.audio.entity.HXApiCommon;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.functions.Func1;

public class HXAudioDataRepo {

    /**
     * A new object each call; the repo holds no state.
     */
    public static HXAudioDataRepo newInstance(){
        return new HXAudioDataRepo();
    }

    /**
     * 请求音频详情
     *
     * @param audioColumnId 音频专栏 id
     * @param audioId 音频 id，可为空
     */
    public Observable<Response<HttpResponse<HXAudioColumnModel>>> reqAudioDetail(String audioColumnId, String audioId) {
        HttpParams httpParams = new HttpParams();
        // audio_id is sent only when given; the third argument to put replaces any earlier value
        // under the same key.
        if (ObjectUtils.isNotEmpty(audioId)) {
            httpParams.put("audio_id", audioId, true);
        }
        httpParams.put("audio_column_id", audioColumnId, true);

        return OkGo.<HttpResponse<HXAudioColumnModel>>post(UrlLoader.load(NetworkConstants.getAudioColumnDetail()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<HXAudioColumnModel>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<HXAudioColumnModel>>())
                .map(transform());
    }

    /**
     * 音频列表的文章
     *
     * @param vipTopicId 作为 vip_column_id 提交
     */
    public Observable<Response<HttpResponse<HXApiCommon<HXAudioInfo>>>> reqVoiceList(String vipTopicId) {
        // No post-processing map here, so these items come back without the column fields.
        return OkGo.<HttpResponse<HXApiCommon<HXAudioInfo>>>post(UrlLoader.load(NetworkConstants.getArticleVoiceList()))
                .params(CommonParams.build())
                .params("vip_column_id", vipTopicId, true)
                .converter(new JsonConverter<HttpResponse<HXApiCommon<HXAudioInfo>>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<HXApiCommon<HXAudioInfo>>>());
    }

    /**
     * Copies the column's id, name and picPath, plus the lastId of this response's own audioList,
     * onto every item. A null anywhere along the path leaves the response untouched; any exception
     * is printed and the response returned, with items before the failure already changed.
     */
    private Func1<Response<HttpResponse<HXAudioColumnModel>>, Response<HttpResponse<HXAudioColumnModel>>> transform() {
        return new Func1<Response<HttpResponse<HXAudioColumnModel>>, Response<HttpResponse<HXAudioColumnModel>>>() {
            @Override
            public Response<HttpResponse<HXAudioColumnModel>> call(Response<HttpResponse<HXAudioColumnModel>> httpBeanResponse) {
                try {
                    if (httpBeanResponse != null && httpBeanResponse.body() != null && httpBeanResponse.body().data != null) {
                        HXAudioColumnModel flowColumnBean = httpBeanResponse.body().data;
                        if (flowColumnBean.audioList != null && ObjectUtils.isNotEmpty(flowColumnBean.audioList.datalist)) {
                            for (HXAudioInfo bean : flowColumnBean.audioList.datalist) {
                                bean.audioColumnId = flowColumnBean.audioColumnId;
                                bean.columnName = flowColumnBean.name;
                                bean.album = flowColumnBean.picPath;
                                bean.lastId = flowColumnBean.audioList.lastId;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return httpBeanResponse;
            }
        };
    }

    /**
     * 音频列表
     *
     * @param audioColumnId 音频专栏 id
     * @param lastId 分页用的最后一条 id，可为空
     */
    public Observable<Response<HttpResponse<AudioList>>> reqAudioList(String audioColumnId, String lastId, HXAudioColumnModel columnModel) {
        // audio_column_id is always sent, while last_id is added only when non-empty, so a
        // first-page request omits it.
        HttpParams httpParams = new HttpParams();
        httpParams.put("audio_column_id", audioColumnId, true);
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId, true);
        }
        return OkGo.<HttpResponse<AudioList>>post(UrlLoader.load(NetworkConstants.getAudioList()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<AudioList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<AudioList>>())
                .map(new Func1<Response<HttpResponse<AudioList>>, Response<HttpResponse<AudioList>>>() {
                    @Override
                    public Response<HttpResponse<AudioList>> call(Response<HttpResponse<AudioList>> httpBeanResponse) {
                        try {
                            // A missing body, data or an empty datalist returns the response
                            // unchanged.
                            if (httpBeanResponse != null && httpBeanResponse.body() != null && httpBeanResponse.body().data != null && ObjectUtils.isNotEmpty(httpBeanResponse.body().data.datalist)) {
                                // Each item takes lastId from columnModel.audioList rather than
                                // from this page's data; a column model without its audio list
                                // gives no lastId, and its items still get the column data.
                                if (columnModel != null) {
                                    for (HXAudioInfo bean : httpBeanResponse.body().data.datalist) {
                                        bean.audioColumnId = columnModel.audioColumnId;
                                        bean.columnName = columnModel.name;
                                        bean.album = columnModel.picPath;
                                        bean.lastId = columnModel.audioList != null ? columnModel.audioList.lastId : null;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return httpBeanResponse;
                    }
                });
    }
}
