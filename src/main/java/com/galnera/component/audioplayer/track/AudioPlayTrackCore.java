/*
 * Turns player status and progress callbacks into one "audio_play" analytics event for each
 * continuous stretch of a track. A single shared instance registers itself with AudioPlayerManager
 * in init. The prior removal keeps repeated init calls from adding it twice. While a track is
 * tracked (currentAudioId above 0), onProgress gathers the distinct whole percentages reached.
 * onStatus sends the event and resets the state when the playing track changes or any non-playing
 * status arrives.
 */
package com.galnera.component.audioplayer.track;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.exposure.HaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AudioPlayTrackCore implements AudioPlayerListener {
    private final String TAG = AudioPlayTrackCore.class.getSimpleName();
    private static AudioPlayTrackCore mInstance;

    private AudioPlayerManager mPlayerManager;
    private long mCurrentProgress;
    private String currentPage;
    /**
     * -1 at start and -2 after a reset; both are at most 0, meaning no track is tracked, so
     * progress ticks are ignored until a playing status arrives.
     */
    private int currentAudioId = -1;
    private long playStartTime;
    private long playEndTime;
    /**
     * Distinct whole percentages in the order first reached; its size becomes play_crate and its
     * contents are merged into ranges.
     */
    public Set<Integer> progressSet = new LinkedHashSet<>();
    public Set<Long> playTimesSet = new LinkedHashSet<>();
    private String audioName;
    private long duration;

    public static AudioPlayTrackCore getInstance() {
        if (mInstance == null) {
            synchronized (AudioPlayTrackCore.class) {
                if (mInstance == null) {
                    mInstance = new AudioPlayTrackCore();
                }
            }
        }
        return mInstance;
    }

    public void init() {
        mPlayerManager = AudioPlayerManager.getInstance();
        mPlayerManager.removeListener(this);
        mPlayerManager.addListener(this);
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void onProgress(int progress, int max) {
        if (currentAudioId <= 0) {
            return;
        }
        mCurrentProgress = progress;
        // Example: progress 45000 of max 90000 gives 0.5, so 50 is added; reaching 50 again adds
        // nothing. The cast truncates, so 0.999 gives 99 and only progress equal to max gives 100.
        float progressPercent = (float) progress / (float) max;
        progressSet.add((int) (progressPercent * 100));
    }


    @Override
    public void onStatus(int status) {
        LogUtil.i(TAG, "onStatusstatus >> " + status);

        // With no current audio, state is reset without sending an event.
        HXAudioInfo HXAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (HXAudioInfo == null) {
            clearAudioInfo();
            return;
        }
        duration = HXAudioInfo.getDuration();
        int audioId = ParseUtils.parseInt(HXAudioInfo.getId());
        // 1 = playing
        if (status == 1) {
            // Nothing is being tracked, so tracking starts fresh on this track.
            if (currentAudioId <= 0) {
                clearAudioInfo();
                saveNewAudioInfo(HXAudioInfo);
                LogUtil.i(TAG, "第一次或者重新启动播放器播放 mCurrentAudioId=" + currentAudioId
                        + " playStartTime=" + playStartTime
                        + " progressSet=" + progressSet.toString());
            } else {
                // A playing status for the same id, for example after a seek, keeps the collected
                // progress and sends nothing.
                if (currentAudioId != audioId) {
                    // Taken from the old track's last progress tick, so the event for the old
                    // track carries its own position as its end.
                    playEndTime = mCurrentProgress;
                    trackAudioPlayComplete();
                    clearAudioInfo();
                    saveNewAudioInfo(HXAudioInfo);

                    LogUtil.i(TAG, "播放音频发生改变，埋点上报。且清空数据 mCurrentAudioId=" + currentAudioId
                            + " playStartTime=" + playStartTime
                            + " progressSet=" + progressSet.toString());
                } else {
                    LogUtil.i(TAG, "触发了 seekTo");
                }
            }
        } else {
            LogUtil.i(TAG, "不是播放状态回调 mCurrentAudioId=" + currentAudioId
                    + " playStartTime=" + playStartTime
                    + " progressSet=" + progressSet.toString());
            // Any non-playing status ends the stretch, so a pause and then a resume produce two
            // events; an event is sent only if a track was being tracked.
            if (currentAudioId > 0) {
                playEndTime = mCurrentProgress;//状态改变时的进度
                trackAudioPlayComplete();
            }
            clearAudioInfo();
        }
    }

    private void saveNewAudioInfo(HXAudioInfo HXAudioInfo) {
        currentAudioId = ParseUtils.parseInt(HXAudioInfo.getId());
        // The start comes from the audio's own playProgress, so resuming partway through a track
        // reports where it resumed.
        playStartTime = HXAudioInfo.playProgress;
        audioName = HXAudioInfo.getTitle();
    }

    /**
     * audioName and duration are left as they are; only the per-stretch tracking values are reset.
     */
    private void clearAudioInfo() {
        currentAudioId = -2;
        playStartTime = 0;
        playEndTime = 0;
        progressSet.clear();
        playTimesSet.clear();
    }


    @Override
    public void onError(String err) {
        LogUtil.i(TAG, "onErrorerr >> " + err);
    }


    @Override
    public void onCacheProgress(File file, String url, int percent) {

    }

    private void trackAudioPlayComplete() {
        try {
            // Short audio (duration of at most 5000) whose average collected percentage lies
            // between 30 and 100 is reported as fully played: the set becomes 0..99, so play_crate
            // is 100. Example: {40, 80} averages 60 and is replaced. An empty set gives 0/0, which
            // is NaN, so both comparisons fail and the set is left as is.
            if (duration <= 5000) {
                float sum = 0;
                //先对集合中的元素进行排序
                ArrayList<Integer> tempList = new ArrayList<Integer>(progressSet);
                Collections.sort(tempList);
                for (int i = 0; i < tempList.size(); i++) {
                    sum += tempList.get(i);
                }
                float avg = sum / progressSet.size();
                if (avg >= 30.0 && avg <= 100) {
                    //极短音频需要特殊处理
                    progressSet.clear();
                    for (int i = 0; i <= 99; i++) {
                        progressSet.add(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // play_times and played_secs both carry playEndTime. Any exception while building or
            // sending is printed and swallowed, so the status callback continues.
            HaAgent.onEvent(HXLog.builder()
                    .detachPage()
                    .setCurrentPage(currentPage)
                    .setActionType(19)
                    .setEventName("audio_play")
                    .addCustomParam("play_crate", getCrate())
                    .addCustomParam("play_times", String.valueOf(playEndTime))
                    .addCustomParam("audio_id", String.valueOf(currentAudioId))
                    .addCustomParam("played_secs", String.valueOf(playEndTime))
                    .addCustomParam("started_at", String.valueOf(playStartTime))
                    .addCustomParam("play_type", String.valueOf(getPlayType()))
                    .addCustomParam("ranges", getPlayRanges())
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据观看的进度数组，得到观看区间数组
    private String getPlayRanges() {
        if (progressSet == null) {
            return null;
        }
        // Turns the collected percentages into ranges via HaUtils and sends the result as a JSON
        // string.
        String playedRanges = HaUtils.mergeVideoRangeJsonArray(progressSet).toString();//已经播放的进度数组
        return playedRanges;
    }

    //根据观看的进度数组，得到数组的length长度
    private String getCrate() {

        if (progressSet == null) {
            return null;
        }
        return String.valueOf(progressSet.size());
    }

    //播放类型 0 = 正常播放 ，1 = 缓存播放
    private int getPlayType() {
        //当联网时通过网络的播放类型始终为0
        if (NetworkUtils.isConnected()) {
            return 0;
        } else {
            return 1;
        }

    }

}
