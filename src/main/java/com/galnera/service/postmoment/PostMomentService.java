/*
 * Publishes a moment. onHandleWork saves the moment as a draft, then sends it down one of three
 * paths. Text-only moments go straight to publishMoment, and moments with pending images are
 * compressed and uploaded in compressAndUploadImages. Moments with a pending video are compressed
 * by RxVideoEditor and handed to VideoCompressObserver, then uploaded through ShortVideoUploader
 * with a MomentUploadListener before being published. The failure handlers set publish status 3,
 * save the draft and post a failure event, while publishMoment deletes the draft and posts a
 * success event. onHandleWork returns without waiting for this asynchronous work, so the live id
 * of each moment is kept in liveIds rather than only in a field.
 */
package com.galnera.service.postmoment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.component.rxvideoeditor.RxVideoEditor;
import com.galnera.db.DraftDao;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.uploader.ImageUploader;
import com.galnera.service.postmoment.model.STSUploadEntity;
import com.galnera.utils.Utils;
import com.galnera.utils.ImageTypeUtils;
import com.galnera.module.moment.helper.Publish24UiEntityHelper;
import com.galnera.utils.UserManager;
import com.galnera.videoeditor.VideoEditor;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class PostMomentService extends JobIntentService {
    /**
     * Fixed enqueueWork id for this class, distinct from PostImageService's 1444.
     */
    private static final int JOB_ID = 1442;

    /**
     * Live id from the most recent intent, or -1 when the intent has none. liveIdOf uses it only
     * as a fallback.
     */
    private int liveId;

    /**
     * Live id per moment, keyed by object identity so that two moments comparing equal keep their
     * own ids. Callbacks finish after onHandleWork returns, and by then liveId may already belong
     * to a later intent. The map is synchronized because it is written on the job thread and read
     * from callbacks on other threads.
     */
    private final Map<Moment, Integer> liveIds = Collections.synchronizedMap(new IdentityHashMap<Moment, Integer>());

    /**
     * For example, a moment queued with live id 7 still publishes and saves with 7 even if a later
     * intent sets liveId to -1. Only a moment never put in the map falls back to the field.
     */
    private int liveIdOf(Moment moment) {
        Integer id = liveIds.get(moment);
        return id != null ? id : liveId;
    }

    /**
     * From Android O on, work is queued with enqueueWork. Older versions pass the intent straight
     * to startService, so it must be an explicit intent for this service.
     */
    public static void start(Context context, Intent data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            JobIntentService.enqueueWork(context, PostMomentService.class, JOB_ID, data);
        } else {
            context.startService(data);
        }
    }

    /**
     * Compresses and uploads every pending image, then publishes. Compression runs on the io
     * scheduler, where Luban's get() is synchronous. An IOException falls back to the uncompressed
     * paths.
     */
    private void compressAndUploadImages(final Moment moment) {
        Observable
                .just(moment.waitCompressImageList)
                .observeOn(Schedulers.io())
                .map(new Func1<List<String>, List<String>>() {
                    @Override
                    public List<String> call(List<String> filePaths) {
                        try {
                            List<File> images = Luban.with(PostMomentService.this)
                                    .load(filePaths)
                                    .filter(new CompressionPredicate() {
                                        @Override
                                        public boolean apply(String path) {
                                            int type = ImageTypeUtils.getImageType(new File(path));
                                            boolean result = true;
                                            switch (type) {
                                                case 4:
                                                case 6:
                                                    result = false;
                                                    break;
                                            }
                                            return result;
                                        }
                                    })
                                    .get();
                            List<String> newFilePaths = new ArrayList<>();
                            for (File file : images) {
                                newFilePaths.add(file.getAbsolutePath());
                            }
                            return newFilePaths;
                        } catch (IOException ex) {
                            return moment.waitCompressImageList;
                        }
                    }
                })
                .map(new Func1<List<String>, List<String>>() {
                    @Override
                    public List<String> call(List<String> images) {
                        // The compressed paths are written back, so a draft saved after a later
                        // failure refers to them.
                        moment.waitCompressImageList = images;
                        return images;
                    }
                })
                .flatMap(new Func1<List<String>, Observable<String>>() {
                    @Override
                    public Observable<String> call(List<String> images) {
                        return Observable.from(images);
                    }
                })
                .flatMap(new Func1<String, Observable<Response<HttpResponse<UploadImage>>>>() {
                    @Override
                    public Observable<Response<HttpResponse<UploadImage>>> call(String filePath) {
                        return ImageUploader.getUploadImageObservable(new File(filePath));
                    }
                })
                .map(new Func1<Response<HttpResponse<UploadImage>>, UploadImage>() {
                    @Override
                    public UploadImage call(Response<HttpResponse<UploadImage>> response) {
                        // A missing body or data maps to null, and the filter below drops it, as
                        // it does an image without img_url or uuid. For example, three picked
                        // images with one bad response publish with two.
                        if (response != null && response.body() != null && response.body().data != null) {
                            return response.body().data;
                        }
                        return null;
                    }
                })
                .filter(new Func1<UploadImage, Boolean>() {
                    @Override
                    public Boolean call(UploadImage image) {
                        return (image != null && !TextUtils.isEmpty(image.img_url) && !TextUtils.isEmpty(image.uuid));
                    }
                })
                .toList()
                .map(new Func1<List<UploadImage>, Moment>() {
                    @Override
                    public Moment call(List<UploadImage> uploadImages) {
                        if (moment.uploadImageList == null) {
                            moment.uploadImageList = new ArrayList<>();
                        }
                        // Replaces the list, since every attempt uploads all pending images
                        // again.
                        moment.uploadImageList = new ArrayList<>(uploadImages);
                        return moment;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Moment>() {

                    @Override
                    public void onError(Throwable throwable) {
                        // Any error in the chain, including a failed upload request, marks the
                        // moment with status 3, saves it as a draft and posts the failure event on
                        // the main thread.
                        super.onError(throwable);
                        moment.setPublishStatus(3);
                        saveDraft(moment);
                        notifyPublishFailed(moment);
                    }

                    @Override
                    public void onNext(Moment newMoment) {
                        publishMoment(newMoment);
                    }
                });
    }

    /**
     * VideoEditor.init runs when the compression is subscribed, before the compression source
     * starts. The result goes to VideoCompressObserver.
     */
    private void compressVideo(@Nonnull final Moment moment) {
        RxVideoEditor.compressVideo(this, moment.waitCompressVideoPath)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        VideoEditor.init();
                    }
                })
                .subscribe(new VideoCompressObserver(this, moment));
    }

    /**
     * Package-private so VideoCompressObserver and CoverUploadAction can start the upload.
     * MomentUploadListener then publishes on success or fails the moment.
     */
    final void uploadMomentMedia(Moment moment, STSUploadEntity entity) {
        new ShortVideoUploader(getApplicationContext())
                .upload(entity, new MomentUploadListener(this, moment));
    }

    /**
     * Sends the moment's text, image uuids and urls, link, vote option and video fields. live_id
     * is added only for a positive id, so -1 and 0 both publish as an ordinary moment.
     */
    final void publishMoment(final Moment moment) {
        HttpParams params = new HttpParams();
        params.put("content", moment.localContent);
        params.put("uuid", moment.getImageUUIDParams());
        params.put("img_url", moment.getImageUrlListParams());
        params.put("link", moment.localLink);
        params.put("vote_option", moment.localVoteOption);
        params.put("video_cover", moment.video_cover);
        params.put("video_id", moment.video_id);
        int momentLiveId = liveIdOf(moment);
        if (momentLiveId > 0) {
            params.put("live_id", momentLiveId);
        }
        new MomentModel().reqPublishMoment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentConfig>>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        moment.setPublishStatus(3);
                        saveDraft(moment);
                        notifyPublishFailed(moment);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentConfig>> httpResponseResponse) {
                        if (httpResponseResponse != null && httpResponseResponse.body() != null &&
                                httpResponseResponse.body().data != null) {
                            MomentConfig data = httpResponseResponse.body().data;
                            if (!TextUtils.isEmpty(data.message)) {
                                Utils.showToastCustom(data.message, true);
                            }
                            // Server code "1001" deletes the draft and posts success with no
                            // moment and isDraft true. Any other code deletes the draft and posts
                            // the server's moment, given the old local id, with isDraft false.
                            // Both branches clear the Publish24UiEntityHelper cache.
                            if (String.valueOf(1001).equals(data.code)) {
                                final Long oldMomentId = moment.localId;
                                // 删除草稿
                                deleteDraft(oldMomentId);
                                notifyPublished(null, oldMomentId, true);
                                new Publish24UiEntityHelper().clearCache(getApplicationContext());
                            } else {
                                deleteDraft(moment.localId);
                                Moment newMoment = data.moment;
                                if (newMoment != null) {
                                    newMoment.localId = moment.localId;
                                }
                                notifyPublished(newMoment, moment.localId, false);
                                new Publish24UiEntityHelper().clearCache(getApplicationContext());
                            }
                        }
                    }
                });
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        Moment moment = (Moment) intent.getSerializableExtra("com.galnera.arg_data");
        // liveId is overwritten by each intent and is -1 when the extra is absent. A null moment
        // returns before anything is recorded or saved.
        liveId = intent.getIntExtra("com.galnera.arg_id", -1);
        if (moment == null) {
            return;
        }
        // Recorded before any asynchronous step, so every later liveIdOf call for this moment sees
        // this intent's id.
        liveIds.put(moment, liveId);
        if (NetworkUtils.isConnected()) {
            // The moment is saved with status 1 as a draft before work starts, so a draft exists
            // while compression and upload run.
            moment.setPublishStatus(1);
            saveDraft(moment);
            if (ObjectUtils.isEmpty(moment.waitCompressImageList) && ObjectUtils.isEmpty(moment.waitCompressVideoPath)) {
                // 文字沒有圖片的發表
                publishMoment(moment);
            } else if (!ObjectUtils.isEmpty(moment.waitCompressImageList)) {
                // Images take precedence: a moment with both pending images and a video path goes
                // only through compressAndUploadImages.
                compressAndUploadImages(moment);
            } else if (!ObjectUtils.isEmpty(moment.waitCompressVideoPath)) {
                // 视频压缩流程
                compressVideo(moment);
            }
        } else {
            // 没有网络
            moment.setPublishStatus(3);
            // Without a network connection nothing is uploaded. The moment is saved with status 3
            // and the failure event is posted at once.
            saveDraft(moment);
            notifyPublishFailed(moment);
        }
    }

    private void deleteDraft(Long id) {
        DraftDao draft = new DraftDao(this);
        draft.delete(id);
    }

    /**
     * Serialises the whole moment with Gson. For a positive live id the draft is saved with type
     * 24 and the id as a string; otherwise the shorter LocalMoment constructor is used.
     */
    final void saveDraft(Moment moment) {
        int momentLiveId = liveIdOf(moment);
        boolean isLive = momentLiveId > 0;
        LocalMoment localMoment;
        if (isLive) {
            int meetMomentType = 24;
            localMoment = new LocalMoment(moment.localId, UserManager.get().getUid(), new Gson().toJson(moment), meetMomentType, String.valueOf(momentLiveId));
        } else {
            localMoment = new LocalMoment(moment.localId, UserManager.get().getUid(), new Gson().toJson(moment));
        }
        new DraftDao(this).save(localMoment);
    }

    /**
     * Package-private so the video path's observer and actions can report a failure for their
     * moment.
     */
    final void notifyPublishFailed(Moment moment) {
        Bundle data = new Bundle();
        data.putSerializable("com.galnera.arg_data", moment);
        EventBus.getDefault().post(new Event("com.galnera.action.24published_failure", data));
    }

    /**
     * oldMomentId is the moment's local id, so listeners can tell which draft was published.
     * isDraft is true only in the code 1001 case.
     */
    private void notifyPublished(Moment moment, Long oldMomentId, boolean isDraft) {
        Bundle data = new Bundle();
        if (moment != null) {
            data.putSerializable("com.galnera.arg_data", moment);
        }
        data.putLong("com.galnera.arg_id", oldMomentId);
        data.putBoolean("com.galnera.arg_boolean", isDraft);
        EventBus.getDefault().post(new Event("com.galnera.action_moment_published_success", data));
    }
}
