/*
 * Sends audio playback analytics events. One listener registered on AudioPlayerManager reacts to
 * player status codes: some (re)start a HaLogTimerController and reset the start of the reported
 * range, others cancel and drop it. Each timer tick hops to the main thread and calls
 * trackAudioPlayComplete(false), which sends an "audio_play" event covering the progress range and
 * wall-clock span since the last reset, then moves the range start forward so the next event
 * covers the next stretch. setCurrentPage is meant to run first to supply the starting audio id,
 * page context and start times, which the listener, timer and callers all share through instance
 * fields.
 */
package com.galnera.component.audio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.SimpleAudioPlayerListener;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.utils.ParseUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 音频播放埋点
 */
public class HXAudioPlayTrackCore {

    private static final String TAG = "HXAudioPlayTrackCore";
    private AudioPlayerManager mPlayerManager;

    private HaLogTimerController mHaLogTimerController;

    /**
     * Page the event attaches to; when null the event is detached and tagged with a placeholder
     * page name.
     */
    private Context context;
    private static HXAudioPlayTrackCore mInstance;


    /**
     * 单例
     */
    public static HXAudioPlayTrackCore getInstance() {
        if (mInstance == null) {
            synchronized (HXAudioPlayTrackCore.class) {
                if (mInstance == null) {
                    mInstance = new HXAudioPlayTrackCore();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor is public, so each new instance, not only the singleton, registers another
     * listener on the shared player manager.
     */
    public HXAudioPlayTrackCore() {
        init();
    }

    public void init() {

        mPlayerManager = AudioPlayerManager.getInstance();
        mPlayerManager.addListener(new SimpleAudioPlayerListener() {
            @Override
            public void onStatus(int status) {
                super.onStatus(status);
                Log.d(TAG, "onStatusstatus >> " + status);
                HXAudioInfo data = AudioPlayerManager.getInstance().getCurrentAudio();
                // Falls back to the id given to setCurrentPage when the manager has no current
                // audio.
                String audioId = mStartingAudioId;
                if (data != null) {
                    audioId = data.getId();
                }

                // Saved progress of this audio, used as the new range start; resetHaLogRangeStart
                // ignores it when negative.
                int progressOfAudioId = AudioPlayerManager.getInstance().getSavedProgress(ParseUtils.parseInt(audioId));
                switch (status) {
                    case 1:
                        //如果切换的singleAduioId时候重置开始播放时间
                        if (!audioId.equals(mLastAudioId)) {
                            playStartTime = System.currentTimeMillis();
                        }
                        resetHaLogRangeStart(progressOfAudioId);
                        addVideoHaLogTimerController();
                        break;
                    // These statuses only cancel and discard the timer; no event is sent here.
                    case 3:
                    case 4:
                    case 8:
                        removeVideoHaLogTimerController();
                        break;
                    case 5:
                    case 6:
                    case 7:
                        // Unlike status 1, the play start time is reset whatever the audio id.
                        playStartTime = System.currentTimeMillis();
                        resetHaLogRangeStart(progressOfAudioId);
                        addVideoHaLogTimerController();
                        break;
                    // Restarts range and timer but keeps the existing play start time.
                    case 9:
                        resetHaLogRangeStart(progressOfAudioId);
                        addVideoHaLogTimerController();
                        break;
                }
                // Updated after every status so the next status can tell whether the track
                // changed.
                mLastAudioId = audioId;
            }
        });
    }

    private String mStartingAudioId;
    private String mLastAudioId;

    /**
     * Reported as play_stime and play_etime; playEndTime is -1 for timer-driven reports, which the
     * event turns into an empty string.
     */
    private long playStartTime;
    private long playEndTime;
    /**
     * rangeStart and rangeEnd are playback progress values, while durationStart and durationEnd
     * are wall-clock milliseconds.
     */
    private long rangeStart;
    private long rangeEnd;
    private long durationStart;
    private long durationEnd;

    /**
     * 当前页面
     *
     * @param audioId 起始播放的音频 id
     * @param context 埋点所在页面
     */
    public void setCurrentPage(String audioId, Context context) {
        mStartingAudioId = audioId;
        playStartTime = System.currentTimeMillis();
        durationStart = System.currentTimeMillis();
        this.context = context;
        // Initial range start is the saved progress of the starting audio.
        rangeStart = AudioPlayerManager.getInstance().getSavedProgress(ParseUtils.parseInt(audioId));
    }

    /**
     * Any running timer is cancelled first, so only one is active. Returns without a timer when
     * neither a current audio nor a starting id is known. The controller is created once and
     * reused until removeVideoHaLogTimerController drops it; restart gets an id such as
     * "HXAudioPlayTrackCore:123".
     */
    private void addVideoHaLogTimerController() {
        if (mHaLogTimerController != null && mHaLogTimerController.isRunning()) {
            mHaLogTimerController.cancelTimer();
        }
        HXAudioInfo data = AudioPlayerManager.getInstance().getCurrentAudio();
        String audioId;
        if (data != null || !ObjectUtils.isEmpty(mStartingAudioId)) {
            audioId = data != null ? data.getId() : mStartingAudioId;
        } else {
            return;
        }
        String id = getClass().getSimpleName() + ":" + audioId;
        if (mHaLogTimerController == null) {
            mHaLogTimerController = new HaLogTimerController();
            // Each tick is moved to the main thread before reporting, so the tracking fields are
            // updated from there.
            mHaLogTimerController.setListener(tick ->
                    Observable.just(null)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubscriberExtension<Object>() {
                                @Override
                                public void onCall(Object o) {
                                    trackAudioPlayComplete(false);
                                }
                            }));
        }
        mHaLogTimerController.restart(id);
    }

    /**
     * Returns silently when there is no current audio or it has an empty id, and prints and
     * swallows any exception. With completed false, play_etime is empty and the range start moves
     * to the current progress, so reports do not overlap: a range start of 30 and progress of 90
     * report 30 to 90, and the next report starts at 90.
     */
    public void trackAudioPlayComplete(boolean completed) {
        try {
            HXAudioInfo data = AudioPlayerManager.getInstance().getCurrentAudio();
            if (data == null) {
                return;
            }
            if (TextUtils.isEmpty(data.getId())) {
                return;
            }
            rangeEnd = data.playProgress;
            durationEnd = System.currentTimeMillis();
            playEndTime = completed ? System.currentTimeMillis() : -1;
            // Without a page context the event is detached and given a placeholder page name.
            HaAgent.onEvent((context == null
                    ? HXLog.builder().detachPage().setCurrentPage("undeFinedPage")
                    : HXLog.builder().attachPage(context))
                    .setActionType(19)
                    .setEventName("audio_play")
                    .addCustomParam("page_position", "播放详情")
                    .addCustomParam("audio_id", data.getId())
                    .addCustomParam("audio_duration", String.valueOf(data.getDuration()))
                    .addCustomParam("ranges_start", String.valueOf(rangeStart))
                    .addCustomParam("ranges_end", String.valueOf(rangeEnd))
                    .addCustomParam("durations_start", String.valueOf(durationStart))
                    .addCustomParam("durations_end", String.valueOf(durationEnd))
                    .addCustomParam("play_stime", playStartTime < 0 ? "" : String.valueOf(playStartTime))
                    .addCustomParam("play_etime", playEndTime < 0 ? "" : String.valueOf(playEndTime))
                    .build());
            if (!completed) {
                resetHaLogRangeStart(data.playProgress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Negative progress leaves both starts unchanged; otherwise the progress start and the
     * wall-clock start are reset together.
     */
    private void resetHaLogRangeStart(int progress) {
        if (progress < 0) {
            return;
        }
        rangeStart = progress;
        durationStart = System.currentTimeMillis();
    }

    /**
     * Nulling the controller makes the next add create a fresh one with a new tick listener.
     */
    private void removeVideoHaLogTimerController() {
        if (mHaLogTimerController != null) {
            mHaLogTimerController.cancelTimer();
            mHaLogTimerController = null;
        }
    }
}
