/*
 * Builds the news carousel, with one page per live, video or audio item in a
 * NewsRecommendViewFlipper that turns automatically every FLIP_INTERVAL milliseconds.
 * onDataBinding rebuilds the pages and the FlipHolder list only when the item list has changed,
 * then starts auto flipping if there is more than one page. The flipper's view count listener
 * calls onPageChanged, which tells each page binder whether it is shown and reports an exposure
 * for the shown page while the carousel is user visible. onPause and onResume stop and restart the
 * flipping, and a restart continues with what was left of the interval.
 */
package com.galnera.module.news.viewbinder;

import android.view.View;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.common.BaseViewBinder;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.info.NewsRecommendFm;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.galnera.module.news.widget.NewsRecommendViewFlipper;
import com.galnera.utils.LogUtil;
import com.galnera.module.news.viewbinder.FlipHolder;

import java.util.ArrayList;
import java.util.List;

public class NewsRecommendContainerViewBinder extends BaseViewBinder<List<NewsRecommendInfo>> implements AdExposureListener {
    public final static int LAYOUT_ID = R.layout.layout_news_recomend_contaomer;

    private final String TAG = NewsRecommendContainerViewBinder.class.getSimpleName();
    /**
     * Type codes stored in FlipHolder.type for each page.
     */
    private final int TYPE_LIVE = 1;
    private final int TYPE_VIDEO = 2;
    private final int TYPE_FM = 3;
    /**
     * Milliseconds between automatic flips, and also the longest wait after a resume.
     */
    private final long FLIP_INTERVAL = 5000;

    /**
     * Index of the shown page; it is kept across rebuilds and passed to setDisplayedChild.
     */
    private int currentIndex;
    private boolean userVisible;

    @Bind(R.id.viewFlipper)
    NewsRecommendViewFlipper mViewFlipper;

    private boolean flipping = false;

    /**
     * Set on each page change and read together with pauseTime to work out how much of the
     * interval was left when flipping stopped.
     */
    private long lastFlipTime;
    private long pauseTime;
    /**
     * The list the current pages were built from; each new list is compared with it to decide
     * whether to rebuild.
     */
    private List<NewsRecommendInfo> infoList;
    /**
     * One holder for each page actually added, in flipper child order, so holder i is child i.
     */
    private final List<FlipHolder> holders = new ArrayList<>();


    /**
     * Two empty or null lists count as equal. Otherwise the sizes are compared, then the elements
     * in order with equals. A null element in the old list throws inside the loop, which is caught
     * and treated as a change.
     */
    private boolean isListChanged(List<NewsRecommendInfo> oldInfo , List<NewsRecommendInfo> newInfo){

        if (ObjectUtils.isEmpty(oldInfo) && ObjectUtils.isEmpty(newInfo)){
            return false;
        }
        if (!ObjectUtils.isEmpty(oldInfo) && ObjectUtils.isEmpty(newInfo)){
            return true;
        }
        if (ObjectUtils.isEmpty(oldInfo) && !ObjectUtils.isEmpty(newInfo)){
            return true;
        }

        if (oldInfo.size() != newInfo.size()){
            return true;
        }
        try {
            for (int i = 0; i < oldInfo.size(); i++) {
                if (!oldInfo.get(i).equals(newInfo.get(i))) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return true;
        }

        return false;
    }


    /**
     * Returns null unless every item got a page. When a null or unknown item was skipped, holders
     * is shorter than infoList and the indexes no longer match. For example, three items with a
     * null in the middle give two holders and no exposure at all.
     */
    private NewsRecommendInfo getInfo(int position){
        if (ObjectUtils.isEmpty(holders) || ObjectUtils.isEmpty(infoList))
            return null;

        if (holders.size() != infoList.size())
            return null;

        if (position >= infoList.size()){
            return null;
        }

        return infoList.get(position);
    }


    /**
     * Runs on each page change from the flipper; refreshing lastFlipTime here lets a later pause
     * measure the time since the last flip.
     */
    private void onPageChanged(int pageIndex) {
        currentIndex = pageIndex;
        lastFlipTime = System.currentTimeMillis();
        updateHolderStates(currentIndex);
        reportExposure(currentIndex);
    }

    /**
     * Nothing is sent while the carousel is not user visible or the index has no item. Ids that do
     * not match the item's type are sent as empty strings, and the one-based index goes in
     * subscribe.
     */
    private void reportExposure(int pageIndex){
        try {
            if (!isUserVisible()) {
                return;
            }
            NewsRecommendInfo info = getInfo(pageIndex);
            if (info == null){
                return;
            }
            boolean isLiveType = info.isLive();
            String liveId = isLiveType ? String.valueOf(info.getId()) : "";
            boolean isVideoType = info.isVideo();
            String videoId = isVideoType ? String.valueOf(info.getId()) : "";
            boolean isAudio = info.isFm();
            String audioId = "";
            if (isAudio) {
                NewsRecommendFm fmInfo = info.getNewsRecommendFmInfo();
                if (null != fmInfo) {
                    List<HXAudioInfo> audioList = fmInfo.getAudioList();
                    if (ObjectUtils.isNotEmpty(audioList) && null != audioList.get(0)) {
                        audioId = String.valueOf(audioList.get(0).getId());
                    }
                }
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this.mContext)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "轮播位")
                    .addParam("video_id", videoId)
                    .addParam("live_id", liveId)
                    .addParam("audio_id", audioId)
                    .addParam("subscribe", String.valueOf(pageIndex + 1))
                    .addParam("channel_id", "1")
                    .addParam("channel_name", "推荐")
                    .build());

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Page i gets state 1 and every other page gets state 2, which relies on holder i being
     * flipper child i.
     */
    private void updateHolderStates(int currentIndex) {
        if (ObjectUtils.isEmpty(holders)) {
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            FlipHolder holder = holders.get(i);
            if (holder == null) {
                continue;
            }
            // 1 for the page shown, 2 for the others
            int state = currentIndex == i ? 1 : 2;
            if (holder.binder != null) {
                holder.binder.onStateChanged(state);
            }
        }
    }

    /**
     * Reposts itself after each flip, so one post keeps the carousel turning; clearing flipping or
     * removing the callback ends the chain.
     */
    private final Runnable autoFlipRunnable = new Runnable() {
        @Override
        public void run() {
            if (!flipping) {
                return;
            }
            try {
                LogUtil.d("ImageFlipper", "Next picture...");
                mViewFlipper.showNext();
                mViewFlipper.postDelayed(this, FLIP_INTERVAL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The flipping flag stops a second call from posting a second chain. Example: a last flip at
     * 1000 ms and a pause at 3000 ms give a delta of 2000 and a first wait of 3000. A delta of
     * 5000 or more, or a negative delta raised to 0, gives the full 5000.
     */
    private void startAutoFlip() {
        try {
            if (!flipping) {
                long deltaTime;
                long timeLeft;
                // continue with what was left of the interval before the pause
                deltaTime = pauseTime - lastFlipTime;
                if (deltaTime < 0) {
                    deltaTime = 0;
                }
                if (deltaTime > FLIP_INTERVAL || deltaTime == FLIP_INTERVAL) {
                    timeLeft = FLIP_INTERVAL;
                } else {
                    timeLeft = FLIP_INTERVAL - deltaTime;
                }
                LogUtil.d(TAG, "time =" + timeLeft);
                mViewFlipper.postDelayed(autoFlipRunnable, timeLeft);
                flipping = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the moment of the pause for startAutoFlip; removing the callback also ends a chain
     * that was already posted.
     */
    private void stopAutoFlip() {
        try {
            mViewFlipper.removeCallbacks(autoFlipRunnable);
            flipping = false;
            pauseTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDataBinding(@NonNull View root, List<NewsRecommendInfo> info) {
        super.onDataBinding(root, info);
        // An empty list hides the whole carousel; a null mRootView also ends binding here.
        if (ObjectUtils.isEmpty(info) || mRootView == null) {
            if (mRootView != null) {
                mRootView.setVisibility(View.GONE);
            }
            return;
        }
        mRootView.setVisibility(View.VISIBLE);
        // keep the current pages when the list has not changed
        if (ObjectUtils.isNotEmpty(infoList)){
            if (isListChanged(infoList , info)){
                infoList = info;
            }else {
                // The list is unchanged, so the existing pages, the shown index and the flipping
                // all stay as they are.
                return;
            }
        }else{
            infoList = info;
        }

        // A changed list discards every page and holder before the rebuild.
        holders.clear();
        mViewFlipper.removeAllViews();

        for (int i = 0; i < info.size(); i++) {
            NewsRecommendInfo recommendInfo = info.get(i);
            if (null == recommendInfo) {
                continue;
            }
            boolean isLiveType = recommendInfo.isLive();
            boolean isVideoType = recommendInfo.isVideo();
            boolean isAudio = recommendInfo.isFm();

            FlipHolder holder = new FlipHolder();
            BaseRecommendViewBinder viewBinder = null;
            View itemView = null;
            // The three type checks are separate ifs, so an item reporting more than one type
            // keeps the binder of the last check that matched; an item of none of these types gets
            // no page.
            if (isLiveType) {
                NewsRecommendLiveViewBinder liveViewHolder = new NewsRecommendLiveViewBinder();
                viewBinder = liveViewHolder;
                viewBinder.createView(mContext, R.layout.layout_news_recommend_live, null);
                itemView = viewBinder.getView();
                liveViewHolder.setPosition(i);
                viewBinder.setData(recommendInfo.getLiveInfo());
                holder.type = TYPE_LIVE;
            }
            if (isVideoType) {
                NewsRecommendVideoViewBinder videoViewBinder = new NewsRecommendVideoViewBinder();
                viewBinder = videoViewBinder;
                viewBinder.createView(mContext, R.layout.layout_news_recommend_video, null);
                itemView = viewBinder.getView();
                videoViewBinder.setPosition(i);
                viewBinder.setData(recommendInfo.getNewsRecommendVideoInfo());
                holder.type = TYPE_VIDEO;
            }
            if (isAudio) {
                NewsRecommendAudioViewBinder audioViewBinder = new NewsRecommendAudioViewBinder();
                viewBinder = audioViewBinder;
                viewBinder.createView(mContext, R.layout.layout_news_recommend_audio, null);
                itemView = viewBinder.getView();
                audioViewBinder.setPosition(i);
                viewBinder.setData(recommendInfo.getNewsRecommendFmInfo());
                holder.type = TYPE_FM;
            }

            if (itemView != null) {
                mViewFlipper.addView(itemView);
                // Read right after addView, this equals holders.size() before the add, which keeps
                // holder positions and child indexes the same.
                holder.index = mViewFlipper.getChildCount() - 1;
                holder.binder = viewBinder;
                holders.add(holder);
            }

        }


        // Set after the pages are added; this listener is what drives onPageChanged.
        mViewFlipper.setOnViewCountListener(pageIndex -> onPageChanged(pageIndex));
        mViewFlipper.setDisplayedChild(currentIndex);
        // A single page has nothing to turn. Otherwise startAutoFlip runs, and it does nothing if
        // a chain is already running.
        if (mViewFlipper.getChildCount() <= 1) {
            if (mViewFlipper.isFlipping()) {
                mViewFlipper.stopFlipping();
            }
        } else {
            startAutoFlip();
        }
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        userVisible = isVisible;
        if (isVisible) {
            reportExposure(currentIndex);
        }
    }

    @Override
    public void refreshExposure() {
        reportExposure(currentIndex);
    }

    @Override
    public boolean isUserVisible() {
        return userVisible;
    }

    /**
     * Pausing records the time, so the following onResume waits only for the rest of the interval.
     */
    public void onPause() {
        stopAutoFlip();
    }

    public void onResume() {
        startAutoFlip();
    }

    /**
     * The list's second exposure system (IExposureV2Feature) switches the carousel's reporting on
     * or off with it.
     */
    public void setExposureV2Enable(boolean enable) {
        setUserVisible(enable);
    }

    /**
     * Reports the shown page again, subject to the same visibility check.
     */
    public void manualDoExposureV2() {
        refreshExposure();
    }

}
