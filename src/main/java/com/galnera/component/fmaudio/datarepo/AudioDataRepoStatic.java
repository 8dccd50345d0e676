/*
 * Process-wide singleton holding shared audio state: column details cached by column id, the
 * latest column list, the current column and the active timer choice. Its constructor registers it
 * as a player listener, so each status change first runs timer handling and then current-column
 * tracking. A timer choice either schedules a player release on the main handler or counts
 * finished episodes down to a release.
 */
package com.galnera.component.fmaudio.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioColumnDetail;
import com.galnera.component.fmaudio.bean.TimerSelectInfo;
import com.galnera.utils.ParseUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AudioDataRepoStatic implements AudioPlayerListener {

    private static AudioDataRepoStatic mInstance;
    public ConcurrentHashMap<Integer, AudioColumnDetail> audioColumnData;
    public List<AudioColumn> columnList;
    private AudioColumnDetail currentColumn;
    private OnCurrentSwitchListener listener;
    public TimerSelectInfo selectInfo;
    /**
     * Set to keep the player from moving on once when the audio playing now ends.
     */
    public boolean resetPending;

    public static AudioDataRepoStatic getInstance() {
        if (mInstance == null) {
            synchronized (AudioDataRepoStatic.class) {
                if (mInstance == null) {
                    mInstance = new AudioDataRepoStatic();
                }
            }
        }
        return mInstance;
    }

    public AudioDataRepoStatic() {
        this.audioColumnData = new ConcurrentHashMap<>();
        this.columnList = new ArrayList<>();
        // Runs each time the public constructor is called directly, so every extra instance calls
        // addListener again.
        AudioPlayerManager.getInstance().addListener(this);
    }

    public AudioColumnDetail getCurrentColumn() {
        return currentColumn;
    }

    public void setCurrentColumn(AudioColumnDetail currentColumn) {
        // A null column is ignored, so this setter cannot clear the current column and does not
        // notify the listener.
        if (currentColumn == null) {
            return;
        }
        this.currentColumn = currentColumn;
        if (listener != null) {
            this.listener.onChange(this);
        }
    }

    /**
     * A single shared Runnable, so removeCallbacks can find and cancel the one pending timed
     * release.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            AudioPlayerManager.getInstance().release();
        }
    };

    /**
     * A TIME choice restarts the countdown, with number taken as delay in milliseconds. Any
     * other choice cancels a pending timed stop.
     */
    public void setSelectInfo(TimerSelectInfo selectInfo) {
        this.selectInfo = selectInfo;
        // Cancelled before the null check, so passing null also stops a pending timed release.
        App.getMainHandler().removeCallbacks(mRunnable);
        if (selectInfo == null) {
            return;
        }
        if (selectInfo.type == TimerSelectInfo.TimerType.TIME) {
            App.getMainHandler().removeCallbacks(mRunnable);
            // For example, number 600000 releases the player ten minutes after this call unless
            // another choice arrives first.
            App.getMainHandler().postDelayed(mRunnable, selectInfo.number);
        }
    }

    @Override
    public void onProgress(int current, int total) {

    }

    @Override
    public void onStatus(int status) {
        handleTimeClose(status);
        handleSaveCurrentPlayerData(status);
    }

    private void handleSaveCurrentPlayerData(int status) {
        // Only status 1 triggers the current-column check.
        if (status != 1) {
            return;
        }
        // Errors while reading the current audio are printed and ignored, so the status callback
        // does not throw from here.
        try {
            HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
            if (info == null) {
                return;
            }
            if (ObjectUtils.isEmpty(info.getId())) {
                return;
            }
            AudioColumnDetail detail = getCurrentColumn();
            if (detail == null || ParseUtils.parseInt(info.getId()) != detail.audioColumnId) {
                AudioColumnDetail cachedColumn = audioColumnData.get(ParseUtils.parseInt(info.getId()));
                setCurrentColumn(cachedColumn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {

    }

    private void handleTimeClose(int status) {
        try {
            if (selectInfo == null) {
                return;
            }
            // Only status 0 counts, and TIME choices are ignored here because their release is
            // scheduled in setSelectInfo.
            if (status != 0) {
                return;
            }
            if (selectInfo.type == TimerSelectInfo.TimerType.EPISODES) {
                // For example, with number 3 the third status-0 event brings it to 0, clears the
                // choice and releases the player; a starting value of 0 or less releases on the
                // first such event.
                selectInfo.number--;
                if (selectInfo.number <= 0) {
                    selectInfo = null;
                    AudioPlayerManager.getInstance().release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCacheProgress(File file, String url, int percent) {

    }

    public void destroy() {

    }

    public void setListener(OnCurrentSwitchListener listener) {
        // Holds a single listener: a new one replaces the previous one, and null stops
        // notifications.
        this.listener = listener;
    }

    public interface OnCurrentSwitchListener {

        void onChange(AudioDataRepoStatic target);
    }
}
