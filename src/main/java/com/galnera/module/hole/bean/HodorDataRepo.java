/*
 * Builds the network requests for the hole screens and keeps a local copy of their daily pictures.
 * Each public fetch method returns an RxJava Observable from an OkGo POST that carries the
 * CommonParams fields plus its own. The JSON body is parsed into an HttpResponse of a bean type,
 * and the work runs on the io scheduler; most methods deliver on the Android main thread.
 * getHodorCacheData is the only method that subscribes by itself: it calls getHodorPicture and
 * passes a non-empty list to savePicToLocal, which compares it with the list stored in
 * PersistenceUtils before that list is replaced, and then posts an EventBus event.
 */
package com.galnera.module.hole.bean;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.manager.HolePictureDownloader;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.video.SimpleResponse;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.hole.response.HoleXiuStarLoadRequestResponse;
import com.galnera.module.hole.response.HoleXiuStarRequestResponse;
import com.galnera.module.home.DayPictureUtils;
import com.galnera.ui.activity.MainActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HodorDataRepo extends BaseModel {

    /**
     * Static, so one value is shared by every instance and the rest of the app; nothing in this
     * class reads or writes it.
     */
    public static ADData adData;

    /**
     * Item type code for list-hint cards; ListHint shifts it left by 8, so its rows report type
     * 256.
     */
    public static final int CARD_TYPE_LIST_HINT = 1;
    public static final int CARD_TYPE_CERTIFICATE = 2;

    /**
     * Each call builds a new repository, and because the constructor is private this is the only
     * way to get one from outside. Instances hold no fields of their own, so keeping or discarding
     * one has no effect on others.
     */
    public static HodorDataRepo newInstance() {
        return new HodorDataRepo();
    }


    private HodorDataRepo() {

    }

    /**
     * Fetches the picture list and refreshes both the files on disk and the cached list. The
     * subscriber acts only when the response, its body and body.data are all non-null; otherwise
     * nothing is cached and no event is posted. context is used only by savePicToLocal.
     */
    public void getHodorCacheData(Context context) {
        getHodorPicture()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HodorPicture>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<HodorPicture>> response) {
                        if (null != response && null != response.body() && null != response.body().data) {
                            List<Picture> pictureList = response.body().data.picture;
                            if (!ObjectUtils.isEmpty(pictureList)) {
                                // savePicToLocal must run before the new list is stored, because
                                // it reads the previous cached list to decide which pictures
                                // changed. If these two lines were swapped, it would compare the
                                // list with itself and treat every picture as unchanged.
                                savePicToLocal(context, pictureList);
                                PersistenceUtils.setCacheHolePictureList(pictureList);
                            } else {
                                // A null or empty list deletes the whole hole directory in the
                                // background and stores an empty list in its place.
                                clearHolePicture();
                                PersistenceUtils.setCacheHolePictureList(new ArrayList<>());
                            }
                            // Posted after either branch, once the cached list has been updated.
                            EventBus.getDefault().post(new Event("com.galnera.actions_second_floor_preload"));
                        }
                    }
                });
    }

    /**
     * Deletes the hole directory under the app files dir on an io thread; the subscription is not
     * kept, so the delete cannot be cancelled.
     */
    private void clearHolePicture() {
        Observable.unsafeCreate(subscriber ->
                FileUtils.delete(App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "hole")
        ).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Brings the hole directory in line with pictureList in two passes. The first pass deletes
     * files whose names match no publish_time in the new list. The second downloads each picture
     * that is missing on disk or whose image_path changed. A null context or an empty list does
     * nothing, and any exception is printed and stops the remaining work.
     */
    private void savePicToLocal(Context context, List<Picture> pictureList) {
        if (null != context && !ObjectUtils.isEmpty(pictureList)) {
            try {
                List<Picture> localPictureList = PersistenceUtils.getCacheHolePictureList();
                // Maps each file name to its file, for everything currently in the hole directory.
                Map<String, File> fileMap = new HashMap<>(3);
                String dir = App.getInstance().getFilesDir().getAbsolutePath() + File.separator
                        + "hole"
                        + File.separator;
                File file = new File(dir);
                if (file.exists()) {
                    File[] files = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File t = files[i];
                        if (null != t && t.exists()) {
                            fileMap.put(t.getName(), t);
                        }
                    }
                }
                // Whatever stays in fileMap after removing the new publish_time values is stale.
                // Example: with files "a" and "b" on disk and one picture whose publish_time is
                // "b", the map is left as {"a"}, so only "a" is deleted.
                if (!ObjectUtils.isEmpty(fileMap)) {//需要删除过期的图片
                    for (int i = 0; i < pictureList.size(); i++) {
                        Picture picture = pictureList.get(i);
                        if (null != picture) {
                            String days = picture.publish_time;
                            if (!TextUtils.isEmpty(days)) fileMap.remove(days);
                        }
                    }
                    if (!ObjectUtils.isEmpty(fileMap)) {
                        Set<String> keys = fileMap.keySet();
                        Iterator<String> iterator = keys.iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            File mFile = fileMap.get(key);
                            if (null != mFile) {
                                mFile.delete();
                            }
                        }
                    }
                }

                for (int i = 0; i < pictureList.size(); i++) {
                    Picture picture = pictureList.get(i);
                    if (null != picture) {
                        String days = picture.publish_time;
                        String url = picture.image_path;
                        // Pictures without a publish_time or an image_path are skipped, since both
                        // are needed to name the file and to fetch it.
                        if (!TextUtils.isEmpty(days) && !TextUtils.isEmpty(url)) {
                            // urlRefresh ends false only when the first cached picture with the
                            // same publish_time also has the same image_path. Example: with cache
                            // [(d1,u1),(d2,u2)], a new (d2,u2) gives false and a new (d2,u9) gives
                            // true; a date not in the cache, or an empty cache, gives true.
                            boolean urlRefresh = true;
                            if (!ObjectUtils.isEmpty(localPictureList)) {
                                for (int j = 0; j < localPictureList.size(); j++) {
                                    Picture localPicture = localPictureList.get(j);
                                    if (null != localPicture) {
                                        String date = localPicture.publish_time;
                                        String localPath = localPicture.image_path;
                                        if (days.equals(date)) {
                                            if (url.equals(localPath)) {
                                                urlRefresh = false;
                                                break;
                                            } else {
                                                urlRefresh = true;
                                                break;
                                            }
                                        } else {
                                            urlRefresh = true;
                                        }
                                    }
                                }
                            } else {
                                urlRefresh = true;
                            }
                            File localFile = null;
                            // The on-disk file is looked up only when context is a MainActivity;
                            // from any other context localFile stays null and the picture is
                            // always downloaded.
                            if (context instanceof MainActivity) {
                                localFile = DayPictureUtils.INSTANCE.getHolePictureFile(days);
                            }
                            // Downloads when no local file exists or the URL changed; in the
                            // changed case the old file is deleted before the download starts.
                            if (null == localFile || !localFile.exists() || urlRefresh) {
                                if (null != localFile && localFile.exists()) {
                                    localFile.delete();
                                }
                                // CDNImageArguments rewrites the URL for the current screen width
                                // and height, and publish_time is passed along with it to the
                                // downloader.
                                String scaledImageUrl = CDNImageArguments.getUrlBySpec(url, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                                HolePictureDownloader downloadManager = new HolePictureDownloader();
                                downloadManager.getHoleImageDownloadObservable(scaledImageUrl, days)
                                        .subscribe(response -> {
                                                    if (null != response && null != response.body()) {
                                                        File pictureFile = response.body();
                                                    }
                                                }, throwable -> {
                                                },
                                                () -> {
                                                }
                                        );
                            }

                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts object_id and object_type to the agree endpoint and delivers the parsed HodorResponse
     * on the main thread.
     */
    public Observable<Response<HttpResponse<HodorResponse>>> hodorAgree(String objectId, int objectType) {
        return OkGo.<HttpResponse<HodorResponse>>post(UrlLoader.load(NetworkConstants.hodorAgree()))
                .params("object_id", objectId)
                .params("object_type", objectType)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HodorResponse>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same request shape as hodorAgree but sent to the disagree endpoint; unlike hodorAgree, it
     * builds its JsonConverter with no argument.
     */
    public Observable<Response<HttpResponse<HodorResponse>>> hodorDisAgree(String objectId, int objectType) {
        return OkGo.<HttpResponse<HodorResponse>>post(UrlLoader.load(NetworkConstants.hodorDisAgree()))
                .params("object_id", objectId)
                .params("object_type", objectType)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HodorResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the picture list used by getHodorCacheData; callers that subscribe directly get the
     * raw response, with no caching or file work.
     */
    public Observable<Response<HttpResponse<HodorPicture>>> getHodorPicture() {
        return OkGo.<HttpResponse<HodorPicture>>post(UrlLoader.load(NetworkConstants.getHodorPicture()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HodorPicture>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * fetchCommentList and fetchHoleCommentList post to the same getCommentList endpoint with the
     * same rank_type; they differ only in the bean the body is parsed into.
     */
    public Observable<Response<HttpResponse<ExcellentCommentWrapper>>> fetchCommentList(int rank_type) {
        return OkGo.<HttpResponse<ExcellentCommentWrapper>>post(UrlLoader.load(NetworkConstants.getCommentList()))
                .params("rank_type", rank_type)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ExcellentCommentWrapper>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<HoleExcellentCommentWrapper>>> fetchHoleCommentList(int rankType) {
        return OkGo.<HttpResponse<HoleExcellentCommentWrapper>>post(UrlLoader.load(NetworkConstants.getCommentList()))
                .params("rank_type", rankType)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HoleExcellentCommentWrapper>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unlike most methods here, it observes on the io scheduler, so subscribers run off the main
     * thread and must not touch views directly.
     */
    public Observable<Response<HttpResponse<SimpleResponse>>> reportAuthorRankRemindLog(int logType,
                                                                                   String rankId,
                                                                                   String objectIds,
                                                                                   String rankRId) {
        return OkGo.<HttpResponse<SimpleResponse>>post(UrlLoader.load(NetworkConstants.getAuthorRankRemindLogUrl()))
                .params(CommonParams.build())
                .params("log_type", logType)
                .params("rank_id", rankId)
                .params("object_ids", objectIds)
                .params("rank_r_id", rankRId)
                .converter(new JsonConverter<HttpResponse<SimpleResponse>>(true) {

                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * 修客榜 - 某一期胜出者人的认证信息
     */
    public Observable<Response<HttpResponse<ArticleStar>>> fetchXiuStarWinningCertificate(String rankRId) {
        return OkGo.<HttpResponse<ArticleStar>>post(UrlLoader.load(NetworkConstants.getXiuStarWinningCertificate()))
                .params(CommonParams.build())
                .params("rank_r_id", rankRId)
                .converter(new JsonConverter<HttpResponse<ArticleStar>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修客榜,获取列表页面所有的期的List
     */
    public Observable<Response<HttpResponse<List<RankPeriod>>>> fetchXiuStarPeriodList() {
        // Sends only the common fields, so the period list does not depend on any argument.
        return OkGo.<HttpResponse<List<RankPeriod>>>post(UrlLoader.load(NetworkConstants.getXiuStarPeriodList()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<RankPeriod>>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修客榜,返回榜单列表
     */
    public Observable<Response<HttpResponse<ArticleStarNew>>> fetchXiuStarList(int rankId) {
        // rank_id is sent only when it is positive; 0 or a negative id leaves it out of the
        // request.
        HttpParams params = new HttpParams();
        if (rankId > 0) {
            params.put("rank_id", rankId);
        }
        return OkGo.<HttpResponse<ArticleStarNew>>post(UrlLoader.load(NetworkConstants.getXiuStarList()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<ArticleStarNew>>() { })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修客榜点支持接口
     */
    public Observable<Response<HttpResponse<CommonEntity>>> fetchXiuStarSupport(int rankId, int operateType, int objectType) {
        // objects is sent as a JSON array string holding one object built from the arguments. No
        // observeOn is applied here, so callers must choose the delivery thread themselves.
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("object_type", objectType);
        object.addProperty("object_id", operateType);
        array.add(object);

        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getXiuStarSupport()))
                .params(CommonParams.build())
                .params("rank_id", rankId)
                .params("operate_type", objectType)
                .params("objects", array.toString())
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 修客榜，取消支持接口
     */
    public Observable<Response<HttpResponse<CommonEntity>>> fetchXiuStarSupportCancel(int rankId, int operateType, int objectType) {
        // Builds the same parameters as fetchXiuStarSupport but sends them to the cancel endpoint;
        // it also has no observeOn.
        JsonArray array = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("object_type", objectType);
        object.addProperty("object_id", operateType);
        array.add(object);

        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getXiuStarSupportCancel()))
                .params(CommonParams.build())
                .params("rank_id", rankId)
                .params("operate_type", objectType)
                .params("objects", array.toString())
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io());
    }

    public Observable<Response<HttpResponse<HoleXiuStarRequestResponse>>> reqHoleXiuStarList(int rankId) {
        // Applies the same positive-only rank_id rule as fetchXiuStarList, but against the author
        // rank URL, and parses into HoleXiuStarRequestResponse.
        HttpParams params = new HttpParams();
        if (rankId > 0) {
            params.put("rank_id", rankId);
        }
        return OkGo.<HttpResponse<HoleXiuStarRequestResponse>>post(UrlLoader.load(NetworkConstants.getAuthorRankUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HoleXiuStarRequestResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<HoleXiuStarLoadRequestResponse>>> reqHoleXiuStarData(int rankId, boolean objectTypeItem) {
        HttpParams params = new HttpParams();
        if (rankId > 0) {
            params.put("rank_id", rankId);
        }
        // object_type_item is sent as 2 when objectTypeItem is true and as 1 when it is false;
        // rank_id follows the positive-only rule.
        params.put("object_type_item", objectTypeItem ? 2 : 1);
        return OkGo.<HttpResponse<HoleXiuStarLoadRequestResponse>>post(UrlLoader.load(NetworkConstants.getAuthorRankDetailUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HoleXiuStarLoadRequestResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 榜单提醒
     */
    public Observable<Response<HttpResponse<RankRemindWrapper>>> fetchRankRemind(String templateType, int objectTypeItem) {
        // Unlike reqHoleXiuStarData, object_type_item is passed through exactly as given.
        return OkGo.<HttpResponse<RankRemindWrapper>>post(UrlLoader.load(NetworkConstants.getAuthorRankRemindUrl()))
                .params(CommonParams.build())
                .params("template_type", templateType)
                .params("object_type_item", objectTypeItem)
                .converter(new JsonConverter<HttpResponse<RankRemindWrapper>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hits the same getXiuStarList endpoint as fetchXiuStarList but parses the body into
     * HoleXiuStarRequestResponse instead of ArticleStarNew.
     */
    public Observable<Response<HttpResponse<HoleXiuStarRequestResponse>>> reqXiuStarList(int rankId) {
        HttpParams params = new HttpParams();
        if (rankId > 0) {
            params.put("rank_id", rankId);
        }
        return OkGo.<HttpResponse<HoleXiuStarRequestResponse>>post(UrlLoader.load(NetworkConstants.getXiuStarList()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<HoleXiuStarRequestResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Adds action_type to the object_id and object_type pair used by hodorAgree, and posts to the
     * cancelAction endpoint.
     */
    public Observable<Response<HttpResponse<HodorResponse>>> cancelAction(String objectId, int objectType, int actionType) {
        return OkGo.<HttpResponse<HodorResponse>>post(UrlLoader.load(NetworkConstants.cancelAction()))
                .params("object_id", objectId)
                .params("object_type", objectType)
                .params("action_type", actionType)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<HodorResponse>>() { })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
