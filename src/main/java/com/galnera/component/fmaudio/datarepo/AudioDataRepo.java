/*
 * Builds the audio network requests as RxJava Observables. Each method posts to a URL from
 * UrlLoader with the common parameters plus its own, decodes the JSON body into an HttpResponse,
 * and passes the Response on through a map step. The detail request also stores the decoded detail
 * and its column list in AudioDataRepoStatic, and it stamps each audio with its column's id, name
 * and picture. The column-list request stamps each audio with its column id and an object_type.
 * The player-listener callbacks are left empty.
 */
package com.galnera.component.fmaudio.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.fmaudio.bean.HXAudioColumnNetModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AudioDataRepo implements AudioPlayerListener {

    /**
     * audioId is sent only when positive, so 0 or a negative value requests the column without
     * naming an audio; audio_column_id is always sent.
     */
    public Observable<Response<HttpResponse<AudioColumnDetail>>> reqAudioDetail(int audioColumnId, int audioId) {
        HttpParams httpParams = new HttpParams();
        if (audioId > 0) {
            httpParams.put("audio_id", audioId);
        }
        httpParams.put("audio_column_id", audioColumnId);
        PostRequest<HttpResponse<AudioColumnDetail>> request = OkGo.<HttpResponse<AudioColumnDetail>>post(UrlLoader.load(NetworkConstants.getAudioColumnDetail()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<AudioColumnDetail>>(true) {
                });
        return request.adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<AudioColumnDetail>>, Response<HttpResponse<AudioColumnDetail>>>() {
                    @Override
                    public Response<HttpResponse<AudioColumnDetail>> call(Response<HttpResponse<AudioColumnDetail>> response) {
                        // The cache step is wrapped so that a failure in it is printed and the
                        // response still goes downstream unchanged.
                        try {
                            //缓存
                            if (response != null && response.body() != null && response.body().data != null) {
                                AudioColumnDetail detail = response.body().data;
                                //赋值AudioDataRepoStatic-缓存
                                AudioDataRepoStatic.getInstance().audioColumnData.put(detail.audioColumnId, detail);
                                if (detail.audioList != null && ObjectUtils.isNotEmpty(detail.audioList.datalist)) {
                                    // The fields are written on the same HXAudioInfo objects the
                                    // response carries, so subscribers and the cached detail both
                                    // see the stamped values.
                                    for (HXAudioInfo info : detail.audioList.datalist) {
                                        info.audioColumnId = detail.audioColumnId;
                                        info.columnName = detail.name;
                                        info.album = detail.picPath;
                                    }
                                }
                                if (detail.columnList != null && ObjectUtils.isNotEmpty(detail.columnList.datalist)) {
                                    // Only a non-empty column list replaces the shared one, so an
                                    // empty or missing list keeps the previous columns.
                                    AudioDataRepoStatic.getInstance().columnList = detail.columnList.datalist;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The same response object is returned in every case, including when
                        // response or its body is null.
                        return response;
                    }
                });
    }

    /**
     * lastId is sent as last_id only when non-empty; a null or empty lastId leaves the parameter
     * out.
     */
    public Observable<Response<HttpResponse<AudioList>>> reqAudioList(int audioColumnId, String lastId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("audio_column_id", audioColumnId);
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId);
        }
        PostRequest<HttpResponse<AudioList>> request = OkGo.<HttpResponse<AudioList>>post(UrlLoader.load(NetworkConstants.getAudioList()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<AudioList>>(true) {
                });
        // The map step passes each response through as is, and this request caches nothing.
        return request.adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<AudioList>>, Response<HttpResponse<AudioList>>>() {
                    @Override
                    public Response<HttpResponse<AudioList>> call(Response<HttpResponse<AudioList>> response) {
                        return response;
                    }
                });
    }

    /**
     * Same paging rule as reqAudioList: last_id is added only when lastId is non-empty, and no
     * column id is sent.
     */
    public Observable<Response<HttpResponse<HXAudioColumnNetModel>>> reqAudioColumnList(String lastId) {
        HttpParams httpParams = new HttpParams();
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId);
        }
        PostRequest<HttpResponse<HXAudioColumnNetModel>> request = OkGo.<HttpResponse<HXAudioColumnNetModel>>post(UrlLoader.load(NetworkConstants.getAudioColumnList()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<HXAudioColumnNetModel>>(true) {
                });
        return request.adapt(new ObservableResponse<>())
                .map(new Func1<Response<HttpResponse<HXAudioColumnNetModel>>, Response<HttpResponse<HXAudioColumnNetModel>>>() {
                    @Override
                    public Response<HttpResponse<HXAudioColumnNetModel>> call(Response<HttpResponse<HXAudioColumnNetModel>> response) {
                        // Null bodies, null data, null columns and columns without audio are
                        // skipped, and the response is returned untouched. This step has no
                        // try/catch, so an exception thrown here reaches subscribers as an error.
                        if (response != null && response.body() != null && response.body().data != null) {
                            if (ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                                List<AudioColumn> dataList = response.body().data.dataList;
                                for (int i = 0; i < dataList.size(); i++) {
                                    AudioColumn column = dataList.get(i);
                                    if (column == null || ObjectUtils.isEmpty(column.audioList)) {
                                        continue;
                                    }
                                    List<HXAudioInfo> audioList = column.audioList;
                                    for (int j = 0; j < audioList.size(); j++) {
                                        HXAudioInfo info = audioList.get(j);
                                        if (info == null) {
                                            continue;
                                        }
                                        info.audioColumnId = column.audioColumnId;
                                        // Every non-null audio in every column gets its column's
                                        // id and object_type 34, written in place.
                                        info.object_type = 34;
                                    }
                                }
                            }
                        }
                        return response;
                    }
                });
    }

    /**
     * Empty player callbacks; this repository reacts to no playback events.
     */
    @Override
    public void onProgress(int current, int duration) {

    }

    @Override
    public void onStatus(int status) {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onCacheProgress(File file, String url, int percent) {

    }
}
