/*
 * Pauses and resumes inline video playback for the moments currently on screen in a RecyclerView
 * list. Both public methods turn the layout manager's visible layout positions into data indexes
 * by subtracting the adapter's header count, and clamp the end of the range to the data size. They
 * then change flags on each Moment and notify the adapter at the matching layout positions, so
 * rebinding applies the new state. pauseAllVisibleVideo moves items with videoStatus 1 into a
 * waiting-to-continue state. startContinuePlay later uses a VideoInfo either to resume the
 * toMaxVideo item whose id matches, or to restart items marked continuePlay, falling back to the
 * video checker for items outside the playing window.
 */
package com.galnera.module.moment.controller;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.MomentListVideoChecker;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class MomentContinuePlayManger {

    /**
     * All three collaborators are supplied once by the constructor: the layout manager gives
     * layout positions and item views, the adapter gives data and header count, and the checker
     * judges window visibility and re-runs playback checks.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private MomentAdapter mAdapterList;
    private MomentListVideoChecker mVideoChecker;

    public MomentContinuePlayManger(LinearLayoutManager linearLayoutManager, MomentAdapter adapter, MomentListVideoChecker videoChecker) {
        this.mLinearLayoutManager = linearLayoutManager;
        this.mAdapterList = adapter;
        this.mVideoChecker = videoChecker;
    }

    /**
     * Each visible Moment with videoStatus 1 gets initWaitContinuePlayStatus and its row is
     * redrawn. Any exception inside the scan only prints a stack trace, leaving later items
     * untouched.
     */
    public void pauseAllVisibleVideo() {
        try {
            int headerCount = mAdapterList.getHeaderLayoutCount();
            // Example: with one header and layout positions 0..4 visible, the data indexes become
            // -1..3, which takes the header branch below.
            int visibleFirstPosition = mLinearLayoutManager.findFirstVisibleItemPosition() - headerCount;
            int visibleLastPosition = mLinearLayoutManager.findLastVisibleItemPosition() - headerCount;
            // While a header is visible, data item 0 is handled here first and the rest of the
            // visible range is then scanned from index 0. Item 0 is only handled here when the
            // first visible layout position is 0.
            if (visibleFirstPosition < 0) {
                if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (mAdapterList.getData().get(0) instanceof Moment) {
                        Moment moment = mAdapterList.getData().get(0);
                        if (moment.videoStatus == 1) {
                            moment.initWaitContinuePlayStatus();
                            LogUtil.i("24Hour", "回到后台--RELEASE-->>--停止播放-->>--position-->>" + 0);
                            mAdapterList.notifyItemChanged(headerCount);
                        }
                    }
                }
                visibleFirstPosition = 0;
            }

            // Rows after the data list can be visible; clamping keeps get(position) in range. With
            // 5 data items and a last index of 6, the scan stops at 4.
            if (visibleLastPosition >= mAdapterList.getData().size()) {
                visibleLastPosition = mAdapterList.getData().size() - 1;
            }
            // Notifications are sent only after the loop, so every flag is updated before any
            // rebind happens.
            List<Integer> positionList = new ArrayList<>();
            for (int position = visibleFirstPosition; position <= visibleLastPosition; position++) {
                if (mAdapterList.getData().get(position) instanceof Moment) {
                    Moment moment = mAdapterList.getData().get(position);
                    if (moment.videoStatus == 1) {
                        positionList.add(position);
                        moment.initWaitContinuePlayStatus();
                        LogUtil.i("24Hour", "回到后台--RELEASE-->>--停止播放-->>--position-->>" + position);
                    }
                }
            }
            if (positionList.size() > 0) {
                for (int index = 0; index < positionList.size(); index++) {
                    // Adding the header count back turns a data index into the adapter's layout
                    // position.
                    mAdapterList.notifyItemChanged(positionList.get(index) + headerCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A null VideoInfo does nothing. A moment flagged toMaxVideo, seen on Wi-Fi, is matched by id
     * and resumed from videoInfo.playTime. Otherwise items marked continuePlay are restarted if
     * their view is inside the playing window, and stopped otherwise.
     */
    public void startContinuePlay(VideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        try {
            int headerCount = mAdapterList.getHeaderLayoutCount();
            int visibleFirstPosition = mLinearLayoutManager.findFirstVisibleItemPosition() - headerCount;
            int visibleLastPosition = mLinearLayoutManager.findLastVisibleItemPosition() - headerCount;
            if (visibleFirstPosition < 0) { // 第一个特殊处理
                if (mLinearLayoutManager.findFirstVisibleItemPosition() == 0) {
                    if (mAdapterList.getData().get(0) instanceof Moment) {
                        Moment firstMoment = mAdapterList.getData().get(0);
                        if (firstMoment != null && firstMoment.video != null) {
                            // When item 0 is flagged toMaxVideo, is not at status 1 and Wi-Fi is
                            // connected, it resumes only if its moment_id equals videoInfo.id. The
                            // method returns either way, so the rest of the visible range is not
                            // scanned.
                            if (!TextUtils.isEmpty(String.valueOf(videoInfo.id)) && firstMoment.toMaxVideo && firstMoment.videoStatus != 1 && NetworkUtils3.isWifiConnected()) {
                                if (String.valueOf(videoInfo.id).equals(String.valueOf(firstMoment.moment_id))) {
                                    firstMoment.initContinuePlayStatus(videoInfo.playTime);
                                    mAdapterList.notifyItemChanged(headerCount);
                                }
                                return;
                            } else {
                                // The first data row sits at layout position headerCount; if its
                                // view is not laid out, nothing changes for it.
                                View firstItemView = mLinearLayoutManager.findViewByPosition(headerCount);
                                if (firstItemView != null) {
                                    if (mVideoChecker.canBePlayingInWindow(firstItemView)) {
                                        if (firstMoment.continuePlay) {
                                            firstMoment.continuePlay = false;
                                            firstMoment.tryPlaying = true;
                                            if (firstMoment.video != null) {
                                                firstMoment.video.isInPlayingState = videoInfo.isInPlayingState;
                                            }
                                            mAdapterList.notifyItemChanged(headerCount);
                                        }
                                    } else {
                                        // Outside the playing window the row stops trying to play,
                                        // and the checker is asked to pick which visible video
                                        // should play instead.
                                        firstMoment.continuePlay = false;
                                        firstMoment.tryPlaying = false;
                                        checkVideo();
                                    }
                                }
                            }
                        }
                    }
                }
                // Item 0 was handled above when the first layout position is 0; the rest of the
                // visible range is checked below, as in pauseAllVisibleVideo.
                visibleFirstPosition = mLinearLayoutManager.findFirstVisibleItemPosition() == 0 ? 1 : 0;
            }

            if (visibleLastPosition >= mAdapterList.getData().size()) {
                visibleLastPosition = mAdapterList.getData().size() - 1;
            }

            List<Integer> positionList = new ArrayList<>();
            for (int position = visibleFirstPosition; position <= visibleLastPosition; position++) {
                if (mAdapterList.getData().get(position) instanceof Moment) {
                    Moment moment = mAdapterList.getData().get(position);
                    if (moment == null || moment.video == null) {
                        continue;
                    }
                    // The first visible moment that is flagged toMaxVideo, seen on Wi-Fi, ends the
                    // scan through the break whether or not its id matches. On a match that is not
                    // at status 1, toMaxVideo is cleared so a later call cannot match it again,
                    // and the saved play time and playing state are restored.
                    if (!TextUtils.isEmpty(String.valueOf(videoInfo.id)) && moment.toMaxVideo && NetworkUtils3.isWifiConnected()) {
                        if (String.valueOf(videoInfo.id).equals(String.valueOf(moment.moment_id))) {
                            if (moment.videoStatus != 1) {
                                moment.toMaxVideo = false;
                                moment.tryPlaying = true;
                                if (moment.video != null) {
                                    moment.video.playTime = videoInfo.playTime;
                                    moment.video.isInPlayingState = videoInfo.isInPlayingState;
                                }
                                mAdapterList.notifyItemChanged(position + headerCount);
                            }
                        }
                        break;
                    } else {
                        // A row whose view is not laid out is skipped. Inside the window, only
                        // rows with continuePlay set are changed, to status 1 and trying to play.
                        // Outside the window, rows always drop to status 2 and trigger the
                        // checker.
                        View item = mLinearLayoutManager.findViewByPosition(position + headerCount);
                        if (item != null) {
                            if (mVideoChecker.canBePlayingInWindow(item)) {
                                if (moment.continuePlay) {
                                    positionList.add(position);
                                    moment.continuePlay = false;
                                    moment.videoStatus = 1;
                                    if (moment.video != null) {
                                        moment.video.isInPlayingState = videoInfo.isInPlayingState;
                                        moment.tryPlaying = true;
                                    }
                                }
                            } else {
                                positionList.add(position);
                                moment.continuePlay = false;
                                moment.videoStatus = 2;
                                if (moment.video != null) {
                                    moment.video.isInPlayingState = videoInfo.isInPlayingState;
                                }
                                moment.tryPlaying = false;
                                checkVideo();
                            }
                        }
                    }
                }
            }

            // Rows collected before a break are still notified here; the matched toMaxVideo row
            // was already notified directly.
            if (positionList.size() > 0) {
                for (int index = 0; index < positionList.size(); index++) {
                    mAdapterList.notifyItemChanged(positionList.get(index) + headerCount);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新可见的item
     */
    private void checkVideo() {
        // The checker runs only when it exists and is enabled. startContinuePlay can call this
        // once for each row outside the window in a single pass.
        if (null != mVideoChecker && mVideoChecker.isCheckEnable()) {
            mVideoChecker.check();
        }
    }
}
