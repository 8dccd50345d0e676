/*
 * Turns live, video and recommended-user responses into VisualFeature items for the audio-visual
 * feed. getVideoList wraps each non-null feed item and stamps it with the batch's request id and
 * abtest. Then, as the constructor's param flags ask, it drops watched and then uninterested
 * videos and records the batch's lastId. Both filters edit the list they receive in place and set
 * isFilterEmpty on the parameter passed to them when nothing is left. The two list builders are
 * synchronized on the instance, but the public filters and getRecommendUser are not.
 */
package com.galnera.module.audiovisual.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class VisualVideoAndLiveZip {
    /**
     * Null until getVideoList gets past its empty-response check; it is read through getLastId.
     */
    private String lastId;
    private Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse;
    private Response<HttpResponse<FeedList>> videoResponse;
    /**
     * Set only by the four-argument constructor and null otherwise.
     */
    private Response<HttpResponse<VisualRecommendSubscribeResponse>> recommendUser;

    /**
     * Supplies the isFilterRecord and isFilterUnInterested flags that getVideoList reads.
     */
    private VideoFeedDataRepoParameter param;

    public VisualVideoAndLiveZip(VideoFeedDataRepoParameter param, Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse, Response<HttpResponse<FeedList>> videoResponse) {
        this.param = param;
        this.liveResponse = liveResponse;
        this.videoResponse = videoResponse;
    }

    public VisualVideoAndLiveZip(VideoFeedDataRepoParameter param, Response<HttpResponse<LiveTopicMoreWrapper>> liveResponse, Response<HttpResponse<FeedList>> videoResponse, Response<HttpResponse<VisualRecommendSubscribeResponse>> recommendUser) {
        this.param = param;
        this.liveResponse = liveResponse;
        this.videoResponse = videoResponse;
        this.recommendUser = recommendUser;
    }

    /**
     * Leaves every field null, so both list getters return null and getRecommendUser returns a
     * feature with no response attached.
     */
    public VisualVideoAndLiveZip() {

    }

    /**
     * Returns null when the response or its list is missing or empty, but an empty list when every
     * entry is null, so callers must handle both cases.
     */
    public synchronized List<VisualFeature> getLiveList() {
        if (liveResponse == null || liveResponse.body() == null || liveResponse.body().data == null || ObjectUtils.isEmpty(liveResponse.body().data.datalist)) {
            return null;
        }
        List<LiveInfo> temp = liveResponse.body().data.datalist;
        List<VisualFeature> zipLiveList = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            LiveInfo liveInfo = temp.get(i);
            if (liveInfo == null) {
                continue;
            }
            VisualFeature visualFeature = new VisualFeature(VisualFeatureType.VISUAL_LIVE);
            visualFeature.liveInfo = liveInfo;
            zipLiveList.add(visualFeature);
        }
        return zipLiveList;
    }

    /**
     * The filter flags come from the constructor's param, while videoParam supplies the top
     * content id and receives isFilterEmpty.
     */
    public synchronized List<VisualFeature> getVideoList(VideoFeedDataRepoParameter videoParam) {
        if (videoResponse == null || videoResponse.body() == null || videoResponse.body().data == null || ObjectUtils.isEmpty(videoResponse.body().data.datalist)) {
            return null;
        }
        FeedList body = videoResponse.body().data;
        List<FeedItem> temp = videoResponse.body().data.datalist;
        List<VisualFeature> zipVideoList = new ArrayList<>();
        for (int i = 0; i < temp.size(); i++) {
            FeedItem feedItem = temp.get(i);
            if (feedItem == null) {
                continue;
            }
            VisualFeature visualFeature = new VisualFeature();
            visualFeature.feedItem = feedItem;
            // Each item, and its video when one is present, gets the batch's abtest and request
            // id, so every item carries the values of the batch it came from.
            visualFeature.abtest = body.abtest;
            visualFeature.requestId = body.request_id;
            if (visualFeature.feedItem.video != null) {
                visualFeature.feedItem.video.request_id = body.request_id;
                visualFeature.feedItem.video.abtest = body.abtest;
            }
            zipVideoList.add(visualFeature);
        }
        // Watched videos are removed before uninterested ones, and each step returns the same list
        // it was given, now shorter.
        if (param.isFilterRecord) {
            zipVideoList = filterRecord(zipVideoList, videoParam);
        }
        if (param.isFilterUnInterested) {
            zipVideoList = filterUnInterested(zipVideoList, videoParam);
        }
        // lastId is taken from the response even when filtering has left the list empty.
        lastId = String.valueOf(videoResponse.body().data.lastId);
        return zipVideoList;
    }

    /**
     * Collects the aids in the uninterested-report history, leaving out topId, then removes feed
     * items whose aid is among them. Example: history aids a and b with topId b, and a feed of a,
     * b, c, give a filter list of a and a result of b, c. Items with no feed item or an empty aid
     * are kept.
     */
    public List<VisualFeature> filterUnInterested(List<VisualFeature> zipVideoList, VideoFeedDataRepoParameter param) {
        List<VideoHistory> vh = VideoHistoryHelper.getVideoUnInterestedReportHistoryTimeLimit();
        if (ObjectUtils.isEmpty(vh)) {
            return zipVideoList;
        }
        String topId = null;
        if (param != null) {
            topId = param.topContentId;
        }
        List<String> filterList = new ArrayList<>();
        for (int i = 0; i < vh.size(); i++) {
            VideoHistory videoHistory = vh.get(i);
            if (videoHistory == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(videoHistory.getAid())) {
                continue;
            }
            // A null or empty topId means every history aid is filtered; duplicates may enter this
            // list, unlike in filterRecord.
            if (!ObjectUtils.isNotEmpty(topId)) {
                filterList.add(videoHistory.getAid());
                continue;
            }
            if (topId.equals(videoHistory.getAid())) {
                continue;
            }
            filterList.add(videoHistory.getAid());
        }
        List<VisualFeature> removeList = new ArrayList<>();
        for (int i = 0; i < zipVideoList.size(); i++) {
            VisualFeature video = zipVideoList.get(i);
            if (video == null) {
                continue;
            }
            if (video.feedItem == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(video.feedItem.getAid())) {
                continue;
            }
            if (filterList.contains(video.feedItem.getAid())) {
                removeList.add(video);
            }
        }
        // removeAll edits the caller's list, matching the entries just collected from it.
        zipVideoList.removeAll(removeList);


        // The flag is only ever set to true here, never cleared. An empty input list also sets it,
        // as long as the history is non-empty.
        if (param != null) {
            if (ObjectUtils.isEmpty(zipVideoList)) {
                param.isFilterEmpty = true;
            }
        }
        return zipVideoList;
    }

    /**
     * Works like filterUnInterested but uses the see-history list from VideoHistoryHelper and
     * skips duplicate aids. An empty input list is returned at once without touching
     * isFilterEmpty.
     */
    public List<VisualFeature> filterRecord(List<VisualFeature> zipVideoList, VideoFeedDataRepoParameter param) {
        if (ObjectUtils.isEmpty(zipVideoList)) {
            return zipVideoList;
        }
        List<VideoHistory> vh = VideoHistoryHelper.getVideoSeeHistoryTimeLimit(App.getInstance());
        if (ObjectUtils.isEmpty(vh)) {
            return zipVideoList;
        }
        String topId = null;
        if (param != null) {
            topId = param.topContentId;
        }
        List<String> filterList = new ArrayList<>();
        for (int i = 0; i < vh.size(); i++) {
            VideoHistory videoHistory = vh.get(i);
            if (videoHistory == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(videoHistory.getAid())) {
                continue;
            }
            if (!ObjectUtils.isNotEmpty(topId)) {
                if (filterList.contains(videoHistory.getAid())) {
                    continue;
                }
                filterList.add(videoHistory.getAid());
                continue;
            }
            if (topId.equals(videoHistory.getAid())) {
                continue;
            }
            if (filterList.contains(videoHistory.getAid())) {
                continue;
            }
            filterList.add(videoHistory.getAid());
        }
        List<VisualFeature> removeList = new ArrayList<>();
        for (int i = 0; i < zipVideoList.size(); i++) {
            VisualFeature video = zipVideoList.get(i);
            if (video == null) {
                continue;
            }
            if (video.feedItem == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(video.feedItem.getAid())) {
                continue;
            }
            if (filterList.contains(video.feedItem.getAid())) {
                removeList.add(video);
            }
        }
        zipVideoList.removeAll(removeList);

        if (param != null) {
            if (ObjectUtils.isEmpty(zipVideoList)) {
                param.isFilterEmpty = true;
            }
        }
        return zipVideoList;
    }


    /**
     * Always returns a new RECOMMEND_SUBSCRIBE feature. recommendSubscribeResponse is assigned
     * only when the response, its body and its data are all present, so callers must check that
     * field.
     */
    public VisualFeature getRecommendUser() {
        VisualFeature accountList = new VisualFeature(VisualFeatureType.RECOMMEND_SUBSCRIBE);
        //获取用户列表
        if (recommendUser != null && recommendUser.body() != null && recommendUser.body().data != null) {
            accountList.recommendSubscribeResponse = recommendUser.body().data;
        }
        return accountList;
    }

    public String getLastId() {
        return lastId;
    }
}
