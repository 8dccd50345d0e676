package com.galnera.module.live.record.datarepo;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.live.record.bean.RecordInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The requests of setting up a live room to stream: the host joins the room with the screen settings chosen
 * for it, and the server answers the room as it will be streamed (RecordInfo).
 */
public class RecordRepository {

    private static final RecordRepository INSTANCE = new RecordRepository();

    private RecordRepository() {
    }

    public static RecordRepository getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the room up with its resolution (1 high, 2 standard, 3 low) and orientation (1 landscape,
     * 2 portrait, sent as the room's screen_type); delivered on the main thread.
     */
    public Observable<Response<HttpResponse<RecordInfo>>> createRoom(String roomId, int resolution, int orientation) {
        // The request runs on the io scheduler, and results arrive on the main thread, so
        // subscribers can update views. The empty {} after JsonConverter makes an anonymous
        // subclass, which keeps HttpResponse<RecordInfo> in its generic signature where it can be
        // read at runtime.
        return OkGo.<HttpResponse<RecordInfo>>post(UrlLoader.load(NetworkConstants.getRecordUrl()))
                .params("live_room_id", roomId)
                .params("screen_type", orientation)
                .params("resolution", resolution)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<RecordInfo>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecordInfo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
