/*
 * Builds the network requests for the audio and video screens. Each method posts to a URL from
 * NetworkConstants loaded through UrlLoader, adds CommonParams plus its own fields, parses the
 * JSON reply into an HttpResponse of a model type and returns an Observable of the OkGo Response.
 * The instance holds no state. The methods up to reqUserVideoList run on the io scheduler and
 * deliver on the Android main thread. Those from reqGetChannelNormalArticleFeedList on set no
 * schedulers, so threading is left to the caller. Two methods post-process replies: getVisual
 * merges ad banners into the home data, and reqRecommendationList drops videos the user marked as
 * uninterested.
 */
package com.galnera.module.audiovisual.datarepo;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.model.RportEntity;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.audiovisual.model.AudioVisualWrapper;
import com.galnera.module.audiovisual.model.HXVideoTopic;
import com.galnera.module.audiovisual.model.LiveInfoWrapper;
import com.galnera.module.audiovisual.model.LiveTopicMoreWrapper;
import com.galnera.module.audiovisual.model.LiveTopicWrapper;
import com.galnera.module.audiovisual.model.RecommendationModel;
import com.galnera.module.audiovisual.model.VideoTopicMoreWrapper;
import com.galnera.module.audiovisual.model.VideoTopicWrapper;
import com.galnera.module.audiovisual.model.VisualBannerWrapper;
import com.galnera.module.audiovisual.model.VisualFmUpdateData;
import com.galnera.module.audiovisual.model.VisualLiveNotice;
import com.galnera.module.audiovisual.model.VisualSubscribeUpdateData;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class VisualDataRepo {

    private VisualDataRepo() {

    }

    /**
     * Each call returns a new instance; since the class has no fields, any instance behaves the
     * same.
     */
    public static VisualDataRepo newInstance() {
        return new VisualDataRepo();
    }

    /**
     * zip pairs the home response with the ad banner wrapper, so nothing is emitted until both
     * sources have emitted, and an error in either ends the stream. adIndex only affects the ad
     * lookup.
     */
    public Observable<AudioVisualWrapper> getVisual(int adIndex) {
        return Observable.zip(
                getVisualIndex(), getADObservable(adIndex),
                new Func2<Response<HttpResponse<AudioVisualWrapper>>, VisualBannerWrapper, AudioVisualWrapper>() {
                    @Override
                    public AudioVisualWrapper call(Response<HttpResponse<AudioVisualWrapper>> visualIndex, VisualBannerWrapper adData) {
                        // A reply counts only when the response, body and data are all present and
                        // success is true. Otherwise null is emitted instead of an error, so
                        // subscribers must check for null.
                        if (visualIndex != null && visualIndex.body() != null && visualIndex.body().data != null && visualIndex.body().success) {
                            AudioVisualWrapper wrapper = visualIndex.body().data;
                            // The server banner list is handed to the ad wrapper first. The
                            // wrapper's getBannerItemListWithAD result then replaces
                            // wrapper.banner, so callers read that list rather than the raw server
                            // list.
                            adData.setBannerItemList(wrapper.banner);
                            wrapper.banner = adData.getBannerItemListWithAD();
                            return wrapper;
                        }
                        return null;
                    }
                });
    }


    /**
     * 音视频 首页
     */
    public Observable<Response<HttpResponse<AudioVisualWrapper>>> getVisualIndex() {
        // The request is subscribed on the io scheduler and observed on the main thread, so onNext
        // can touch views directly. getVisual uses this stream for the home data.
        return OkGo.<HttpResponse<AudioVisualWrapper>>post(UrlLoader.load(NetworkConstants.getVisualIndexUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<AudioVisualWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<AudioVisualWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取广告数据
     */
    public Observable<VisualBannerWrapper> getADObservable(int adIndex) {
        // Wraps the ad list fetched for adIndex, passed as its decimal string, into a
        // VisualBannerWrapper. No schedulers are set here, so threading comes from ADDataRepo.
        return ADDataRepo.getFeedFocusObservable(String.valueOf(adIndex)).map(new Func1<List<ADData>, VisualBannerWrapper>() {
            @Override
            public VisualBannerWrapper call(List<ADData> adDataList) {
                return new VisualBannerWrapper(adDataList);
            }
        });
    }

    /**
     * 直播列表
     *
     * @param livingLastId      直播中
     * @param reservationLastId 预约
     * @param endLastId         结束
     */
    public Observable<Response<HttpResponse<LiveInfoWrapper>>> getVisualLive(long livingLastId, long reservationLastId, long endLastId) {
        // All three cursors go out on every call, one per section, so a caller paging further
        // passes the last id it holds for each section separately.
        return OkGo.<HttpResponse<LiveInfoWrapper>>post(UrlLoader.load(NetworkConstants.getVisualLiveUrl()))
                .params("living_last_id", livingLastId)
                .params("reservation_last_id", reservationLastId)
                .params("end_last_id", endLastId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<LiveInfoWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<LiveInfoWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取标签详情
     */
    public Observable<Response<HttpResponse<LiveTopicWrapper>>> getVisualLiveTagDetail(String tagId) {
        // Only the tag id and the common parameters are sent, with no cursors. Later pages come
        // from getVisualLiveTagDetailMore.
        return OkGo.<HttpResponse<LiveTopicWrapper>>post(UrlLoader.load(NetworkConstants.getVisualLiveTagDetailUrl()))
                .params("tag_id", tagId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<LiveTopicWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<LiveTopicWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 加载直播下一页
     */
    public Observable<Response<HttpResponse<LiveTopicMoreWrapper>>> getVisualLiveTagDetailMore(String tagId,
                                                                                               long livingLastId,
                                                                                               long reservationLastId,
                                                                                               long endLastId) {
        // Uses the same three cursors as getVisualLive, limited to one tag through tag_id and sent
        // to the tag's paging URL.
        return OkGo.<HttpResponse<LiveTopicMoreWrapper>>post(UrlLoader.load(NetworkConstants.getVisualLiveTagDetailMoreUrl()))
                .params("tag_id", tagId)
                .params("living_last_id", livingLastId)
                .params("reservation_last_id", reservationLastId)
                .params("end_last_id", endLastId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<LiveTopicMoreWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<LiveTopicMoreWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取点播标签详情
     */
    public Observable<Response<HttpResponse<VideoTopicWrapper>>> getVisualVideoTagDetail(String tagId, String aid) {
        // The first page sends aid under its own name, while the paging variant below sends the
        // same value as filter_aid.
        return OkGo.<HttpResponse<VideoTopicWrapper>>post(UrlLoader.load(NetworkConstants.getVisualVideoTagDetailUrl()))
                .params("tag_id", tagId)
                .params("aid", aid)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VideoTopicWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VideoTopicWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取点播标签详情分页
     */
    public Observable<Response<HttpResponse<VideoTopicMoreWrapper>>> getVisualVideoTagDetailMore(String tagId, String aid, long lastId) {
        // This list pages with a single lastId cursor, unlike the three cursors used by the live
        // lists.
        return OkGo.<HttpResponse<VideoTopicMoreWrapper>>post(UrlLoader.load(NetworkConstants.getVisualVideoTagDetailMoreUrl()))
                .params("tag_id", tagId)
                .params("filter_aid", aid)
                .params("last_id", lastId)
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VideoTopicMoreWrapper>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VideoTopicMoreWrapper>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Response<HttpResponse<List<LiveInfo>>>> getVisualLiveRemind() {
        // Only the common parameters are sent. The reply data is a plain list of LiveInfo rather
        // than a wrapper type.
        return OkGo.<HttpResponse<List<LiveInfo>>>post(UrlLoader.load(NetworkConstants.getVisualLiveRemindUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<LiveInfo>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<List<LiveInfo>>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取点播列表话题
     */
    public Observable<Response<HttpResponse<List<HXVideoTopic>>>> reqTopicList() {
        // Only the common parameters are sent, and the reply data is a list of HXVideoTopic.
        return OkGo.<HttpResponse<List<HXVideoTopic>>>post(UrlLoader.load(NetworkConstants.getTopicListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<HXVideoTopic>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<List<HXVideoTopic>>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 视频 文章 不感兴趣接口
     */
    public Observable<Response<HttpResponse<CommonEntity>>> reqDisLike(String objectId, String objectType) {
        // These fields go into a separate HttpParams that is added after the common ones. type and
        // refer are fixed at 1 on every call, and the converter is built without the true flag
        // that most requests here pass.
        HttpParams params = new HttpParams();
        params.put("object_id", objectId);
        params.put("object_type", objectType);
        params.put("type", 1);
        params.put("refer", 1);

        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getDisLikeUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * last_id is left out when lastId is null or empty. aid reaches UrlLoader.load in a Bundle
     * rather than as a form field.
     */
    public Observable<Response<HttpResponse<RecommendationModel>>> reqRecommendationList(String aid, String lastId) {
        HttpParams httpParams = new HttpParams();
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId);
        }
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        return OkGo.<HttpResponse<RecommendationModel>>post(UrlLoader.load(NetworkConstants.getRecommendationUrl(), bundle))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<RecommendationModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecommendationModel>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Response<HttpResponse<RecommendationModel>>, Response<HttpResponse<RecommendationModel>>>() {
                    @Override
                    public Response<HttpResponse<RecommendationModel>> call(Response<HttpResponse<RecommendationModel>> response) {
                        // This filter runs inside map after observeOn, so the history lookup and
                        // the removals happen on the main thread. It edits dataList inside the
                        // response in place and returns the same response object.
                        if (response != null
                                && response.body() != null
                                && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.dataList)) {
                            List<FeedItem> dataList = response.body().data.dataList;
                            // Items are matched only against the uninterested history. With no
                            // such history, the list passes through unchanged.
                            List<VideoHistory> videoHistoryListUnInterested = VideoHistoryHelper.getVideoHistoryListUnInterested();
                            if (ObjectUtils.isNotEmpty(videoHistoryListUnInterested)) {
                                int size = dataList.size();
                                // size is decreased with each removal so the loop stops at the
                                // shortened end. Example: with items [A, B, C] where B matches, at
                                // i=1 B is removed and size drops to 2. i goes back to 0 and then
                                // up to 1, where C now sits, so C is checked.
                                for (int i = 0; i < size; i++) {
                                    FeedItem dataItem = dataList.get(i);
                                    if (dataItem != null
                                            && dataItem.video != null
                                            && !ObjectUtils.isEmpty(dataItem.video.object_id)) {
                                        // Items with no video or an empty object_id are kept as
                                        // they are.
                                        String objectId = dataItem.video.object_id;
                                        for (VideoHistory video : videoHistoryListUnInterested) {
                                            if (video != null
                                                    && !ObjectUtils.isEmpty(video.video_id)
                                                    && objectId.equals(video.video_id)) {
                                                dataList.remove(i);
                                                size--;
                                                // 删除后下一项移到当前下标，需重新检查
                                                i--;
                                                // One match is enough to drop the item, so the inner
                                                // loop stops there.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The response is returned even when nothing was removed or the body was
                        // missing, so the caller still sees failed or empty replies.
                        return response;
                    }
                });
    }

    /**
     * 获取作者视频列表
     */
    public Observable<Response<HttpResponse<RecommendationModel>>> reqAudioVideoList(String aid, String uid, String lastId) {
        // uid is always sent, while last_id is sent only when non-empty. As above, aid goes to
        // UrlLoader.load in a Bundle.
        HttpParams httpParams = new HttpParams();
        if (ObjectUtils.isNotEmpty(lastId)) {
            httpParams.put("last_id", lastId);
        }
        httpParams.put("uid", uid);
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        return OkGo.<HttpResponse<RecommendationModel>>post(UrlLoader.load(NetworkConstants.getAuthorVideoUrl(), bundle))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<RecommendationModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecommendationModel>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Response<HttpResponse<RecommendationModel>>> reqUserVideoList(String userKey, String objectId, String filterObjectId, String lastId) {
        // Unlike reqAudioVideoList, each field is put without an emptiness check, and the URL is
        // loaded without an aid Bundle.
        HttpParams params = new HttpParams();
        params.put("uid", userKey);
        params.put("last_id", lastId);
        params.put("object_id", objectId);
        params.put("filter_object_id", filterObjectId);
        return OkGo.<HttpResponse<RecommendationModel>>post(UrlLoader.load(NetworkConstants.getAuthorVideoUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<RecommendationModel>>() {
                })
                .adapt(new ObservableResponse<HttpResponse<RecommendationModel>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取最新视频列表
     */
    public Observable<Response<HttpResponse<FeedList>>> reqGetChannelNormalArticleFeedList(long lastId) {
        // The common parameters are merged into the same HttpParams before last_id. From here on
        // no schedulers are applied, so the subscriber must choose both the thread the request
        // runs on and the thread that receives results.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        params.put("last_id", lastId);
        return OkGo.<HttpResponse<FeedList>>post(UrlLoader.load(NetworkConstants.getVideoNewUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<FeedList>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<FeedList>>());
    }


    /**
     * 获取视频话题列表
     */
    public Observable<Response<HttpResponse<HXVideoTopic>>> reqVideoTopicList(String lastId) {
        // last_id is skipped when null or empty. The reply data is a single HXVideoTopic, not a
        // list.
        HttpParams params = new HttpParams();
        params.put(CommonParams.build());
        if (ObjectUtils.isNotEmpty(lastId)) {
            params.put("last_id", lastId);
        }
        return OkGo.<HttpResponse<HXVideoTopic>>post(UrlLoader.load(NetworkConstants.getVideoTopicListUrl()))
                .params(params)
                .converter(new JsonConverter<HttpResponse<HXVideoTopic>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<HXVideoTopic>>());
    }


    /**
     * 视频举报
     */
    public Observable<Response<HttpResponse<RportEntity>>> reportVisualVideo(String objectId, String reason) {
        // type is fixed to "video_article", and reason is sent as given.
        return OkGo.<HttpResponse<RportEntity>>post(UrlLoader.load(NetworkConstants.getReportVisualVideo()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("type", "video_article")
                .params("reason", reason)
                .converter(new JsonConverter<HttpResponse<RportEntity>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<RportEntity>>());
    }


    /**
     * 视频文章不喜欢
     */
    public Observable<Response<HttpResponse<CommonEntity>>> dislikeVisualVideo(String objectId) {
        // object_type is fixed at 1. Compared with reqDisLike, no type or refer fields are sent
        // and a different URL is used.
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(NetworkConstants.getDislikeVisualVideo()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", 1)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<CommonEntity>>());
    }

    /**
     * 获取直播通知
     */
    public Observable<Response<HttpResponse<VisualLiveNotice>>> reqLiveNotice() {
        // Only the common parameters are sent. The caller picks the threads.
        return OkGo.<HttpResponse<VisualLiveNotice>>post(UrlLoader.load(NetworkConstants.getVisualLiveNotice()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<VisualLiveNotice>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VisualLiveNotice>>());
    }
    /**
     * 推荐订阅更新 未关注用户发起
     * @param videoLastTime 视频最后时间
     */
    public Observable<Response<HttpResponse<VisualSubscribeUpdateData>>> reqVisualNewVideoUpdate(long videoLastTime) {
        // video_last_time is sent unchanged as a long. This method and
        // reqVisualNewFollowVideoUpdate differ only in their URL.
        return OkGo.<HttpResponse<VisualSubscribeUpdateData>>post(UrlLoader.load(NetworkConstants.getVisualNewVideoUpdate()))
                .params(CommonParams.build())
                .params("video_last_time",videoLastTime)
                .converter(new JsonConverter<HttpResponse<VisualSubscribeUpdateData>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VisualSubscribeUpdateData>>());
    }

    /**
     * 推荐订阅更新 已关注用户发起
     */
    public Observable<Response<HttpResponse<VisualSubscribeUpdateData>>> reqVisualNewFollowVideoUpdate(long videoLastTime) {
        return OkGo.<HttpResponse<VisualSubscribeUpdateData>>post(UrlLoader.load(NetworkConstants.getVisualNewFollowVideoUpdate()))
                .params(CommonParams.build())
                .params("video_last_time",videoLastTime)
                .converter(new JsonConverter<HttpResponse<VisualSubscribeUpdateData>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VisualSubscribeUpdateData>>());
    }

    /**
     * 通知音频更新
     */
    public Observable<Response<HttpResponse<VisualFmUpdateData>>> reqVisualFmUpdate(long audioTime) {
        // audio_time is sent as given. As with the methods above, no schedulers are set.
        return OkGo.<HttpResponse<VisualFmUpdateData>>post(UrlLoader.load(NetworkConstants.getVisualFmUpdate()))
                .params(CommonParams.build())
                .params("audio_time",audioTime)
                .converter(new JsonConverter<HttpResponse<VisualFmUpdateData>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<VisualFmUpdateData>>());
    }
}
