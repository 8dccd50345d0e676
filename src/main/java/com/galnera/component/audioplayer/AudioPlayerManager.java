/*
 * Holds one process-wide audio playback state (playlist, current index, play mode and play status)
 * and turns user actions into start-service intents for AudioPlayerService carrying the URL,
 * status, start position and speed. The service reports back through broadcasts handled by the
 * inner receiver. The receiver feeds applyPlayStatus and onProgressUpdate, which notify registered
 * listeners and refresh the ongoing notification. When status drops to NONE, applyPlayStatus
 * advances to the next item unless that is suppressed. Progress is kept in three places: a
 * preference map keyed by audio_id, AudioHistory via saveHistory, and database play records that
 * getSavedProgress reads back. Callers install a list first (playPlaylist, setPlaylist or
 * setPlaylistKeepingIndex), then pick an item with playByUrl, playAtIndex or playCurrent. The
 * receiver is registered lazily and unregistered in release.
 */
package com.galnera.component.audioplayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseLaunchParam;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.Toasts;
import com.galnera.common.manager.PermissionManager;
import com.galnera.component.audio.AudioBottomBar;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audiohistory.AudioHistory;
import com.galnera.component.audiohistory.AudioHistoryManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.fmaudio.datarepo.AudioDataRepoStatic;
import com.galnera.component.podcast.PodcastLaunchPageParameter;
import com.galnera.component.podcast.PodcastPlayActivity;
import com.galnera.db.audio.AudioDatabaseHelper;
import com.galnera.db.audio.HXAudioManger;
import com.galnera.db.audio.AudioPlayRecord;
import com.galnera.db.audio.HXAudio;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.component.event.Event;
import com.galnera.utils.ErrorReporter;
import com.galnera.component.ActivityManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 音频播放单例管理器。
 */
public class AudioPlayerManager {

    private static final String TAG = "AudioPlayerManager";
    /**
     * Every notify and the cancel in resetPlayback use this id, so each post replaces the same
     * notification.
     */
    private static final int NOTIFICATION_ID = 100;
    /**
     * Request codes of the broadcast PendingIntents behind the notification's play/pause and next
     * buttons; the close button uses 2 and the content click uses 1.
     */
    private static final int REQUEST_CODE_PAUSE = 4;
    private static final int REQUEST_CODE_PLAY = 5;
    private static final int REQUEST_CODE_NEXT = 6;

    /**
     * Index into playlist; nothing bounds-checks it, and getCurrentAudio returns null whenever it
     * falls outside the list.
     */
    public int currentIndex;
    /**
     * Cleared by setPlaylist and release; only the getter and setter read or write it otherwise.
     */
    private String sourceId;
    /**
     * Wall-clock millis of the last progress update that onProgressUpdate passed on; it starts at
     * 0, so the first update is always accepted.
     */
    private long lastPositionUpdateTime;
    /**
     * Held by reference: playPlaylist, setPlaylist and setPlaylistKeepingIndex store the caller's
     * list itself, and appendToPlaylist and the progress resets change it in place.
     */
    private List<HXAudioInfo> playlist;
    /**
     * Stays null until the first addListener call, so each reader checks it for emptiness first.
     */
    private List<AudioPlayerListener> listeners;

    private BroadcastReceiver playerReceiver;

    /**
     * Counts updateNotification posts; once it passes 100 the Notification object is rebuilt from
     * the builder.
     */
    private int refreshCount;
    /**
     * Counts delayed overlay-permission re-checks. It is a field, so the limit applies across all
     * calls to showFloatPermissionRetry together.
     */
    private int retryCount;
    private static final int MAX_RETRY_COUNT = 5;        // 最多重试 5 次
    private static final int RETRY_DELAY_MS = 100;

    /**
     * Progress broadcasts that arrive less than 200 ms after the last accepted one are dropped.
     */
    private static final int PROGRESS_THROTTLE_MS = 200;
    /**
     * Loaded once from persistence in the constructor.
     */
    private Map<Integer, Integer> progressCache;
    /**
     * When true, startPlayback keeps a start position near the end of the track instead of
     * rewinding to 0. It is cleared after every startPlayback run, and in seekTo when there is no
     * current audio.
     */
    public boolean skipProgressReset;

    /**
     * When true, a STATUS_NONE report does not trigger the automatic advance in applyPlayStatus;
     * setPlaylist and release set it back to false.
     */
    public boolean suppressAutoNext = false;
    /** Completed items advance() is skipping in a row; one round of the playlist ends the skipping. */
    private int skippedCompleted;
    /**
     * True while the receiver is not registered. registerReceiverOnce flips it to false and
     * release sets it back to true, so the receiver is registered at most once between releases.
     */
    private volatile boolean serviceStopped = true;

    @PlayMode
    private int playMode = PlayMode.MODE_LOOP;

    @PlayStatus
    private int playStatus = PlayStatus.STATUS_NONE;

    /**
     * A single RemoteViews serves as both the normal and the big content view and is changed in
     * place by updateNotification and startPlayback.
     */
    private RemoteViews notificationViews = new RemoteViews(App.getInstance().getPackageName(), R.layout.notice_audio_player);
    private Notification notification;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * Read and reset by syncFloatWindowVisibility; a false value suppresses showing the float
     * window once.
     */
    private boolean allowResume = true;


    /**
     * The status values also travel as the "action_audio_play_status" int extra to and from the
     * service, so the numbers must stay in step with it.
     */
    public static @interface PlayStatus {
        /**
         * 默认状态
         */
        int STATUS_NONE = 0;

        /**
         * 正在播放
         */
        int STATUS_PLAYING = 1;

        /**
         * 暂停播放
         */
        int STATUS_PAUSED = 2;


        /**
         * 播放器正在缓冲（数据不足）
         */
        int STATUS_BUFFERING = 3;

        /**
         * 播放结束
         */
        int STATUS_STOPPED = 4;

        /**
         * 音频加载中
         */
        int STATUS_LOADING = 5;

        /**
         * 切换上一集
         */
        int STATUS_SWITCH_PREV = 6;

        /**
         * 切换下一集
         */
        int STATUS_SWITCH_NEXT = 7;

        /**
         * 音频由于中断恢复
         */
        int STATUS_RESUMED = 8;


        /**
         * 音频跳转到某进度
         */
        int STATUS_SEEK = 9;


        /**
         * 刷新音频状态
         */
        int STATUS_REFRESH = 10;
    }


    /**
     * Only LOOP and SEQUENTIAL move forward. SINGLE, SHUFFLE and NONE all fall into the else
     * branches of the navigation methods, which step backward with wrap-around.
     */
    public static @interface PlayMode {
        /**
         * 默认模式
         */
        int MODE_NONE = 0;

        /**
         * 单曲循环
         */
        int MODE_SINGLE = 1;

        /**
         * 顺序播放
         */
        int MODE_LOOP = 2;


        /**
         * 随机播放
         */
        int MODE_SHUFFLE = 3;


        /**
         * 列表播放
         */
        int MODE_SEQUENTIAL = 4;
    }


    /**
     * Runs once, on the first getInstance call. It wires the close, play and next buttons to
     * broadcasts that this manager's own receiver handles, builds the first ongoing Notification,
     * registers the receiver and loads the persisted progress map.
     */
    private AudioPlayerManager() {

        Intent closeIntent = new Intent();
        closeIntent.setAction("com.galnera.musicplayer.close_notice_bar");
        PendingIntent closePending = PendingIntent.getBroadcast(App.getInstance(), 2, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_close_img, closePending);


        // The initial icon and the "play" action match the not-playing branch of
        // updateNotification, so the button starts playback until a PLAYING status swaps it.
        notificationViews.setImageViewResource(R.id.audio_player_notice_play_img, R.drawable.audio_player_notice_puse);
        Intent pauseIntent = new Intent();
        pauseIntent.setAction("com.galnera.musicplayer.play");
        PendingIntent pausePending = PendingIntent.getBroadcast(App.getInstance(), REQUEST_CODE_PLAY, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_play_img, pausePending);


        Intent nextIntent = new Intent();
        nextIntent.setAction("com.galnera.musicplayer.next");
        PendingIntent nextPending = PendingIntent.getBroadcast(App.getInstance(), REQUEST_CODE_NEXT, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_next_img, nextPending);

        notificationBuilder = App.getInstance().getNotificationHelper().getNotificationAudio("", "");
        notificationBuilder.setSmallIcon(R.mipmap.ic_notification_small);
        notificationBuilder.setContent(notificationViews);
        notificationBuilder.setCustomBigContentView(notificationViews);
        notificationBuilder.setOngoing(true);

        notification = notificationBuilder.build();
        // Assigning the flags replaces any flags the builder set, leaving only FLAG_ONGOING_EVENT;
        // updateNotification repeats this whenever it rebuilds.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        // 注册广播接收者
        registerReceiverOnce();

        progressCache = PersistenceUtils.getCacheFmPlayDurationMap();
    }

    /**
     * Holder idiom: the JVM creates INSTANCE when the class is first used, inside getInstance, so
     * construction is lazy and happens exactly once.
     */
    private static class InstanceHolder {
        private static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    }

    public static AudioPlayerManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * 注册广播接收者。
     */
    private void registerReceiverOnce() {
        // Guarded by serviceStopped so that repeated play calls do not register a second receiver
        // for the same actions.
        if (serviceStopped) {
            serviceStopped = false;
            registerMusicReceiver();
        }
    }


    /**
     * The top activity can veto showing the float window through OnAudioFloatShowListener.isShow.
     * A veto only skips this one call: allowResume is set back to true, so the next call shows the
     * window unless it is vetoed again.
     */
    public void syncFloatWindowVisibility() {
        BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
        if (activity instanceof OnAudioFloatShowListener) {
            allowResume = ((OnAudioFloatShowListener) activity).isShow();
        }
        if (allowResume) {
            AudioPlayerHelper.getInstance().show();
        } else {
            allowResume = true;
        }
    }


    /**
     * 播放当前音频。
     */
    public void playCurrent() {
        HXAudioInfo currentAudio = getCurrentAudio();
        if (currentAudio == null) {
            return;
        }
        playByUrl(currentAudio.getUrl());
    }


    /**
     * 播放指定 URL。
     */
    public void playByUrl(String url) {

        registerReceiverOnce();

        HXAudioInfo currentAudio = getCurrentAudio();
        // The same URL as the current item resumes from its in-memory playProgress without
        // touching the other items or the index.
        if (currentAudio != null && currentAudio.getUrl() != null && currentAudio.getUrl().equals(url)) {
            playStatus = PlayStatus.STATUS_PLAYING;
            playAudio(url, PlayStatus.STATUS_PLAYING, currentAudio.playProgress);

            syncFloatWindowVisibility();

            return;
        }

        // Index 0 is set before the search, so a URL that is not in the list leaves the first item
        // current.
        setCurrentIndex(0);

        HXAudioInfo matched = null;

        if (playlist != null) {
            int sizeOfAudios = playlist.size();
            // The loop does not break: if the URL appears more than once, the last match becomes
            // current. Every other non-FM item with a URL has its in-memory progress zeroed.
            for (int i = 0; i < sizeOfAudios; i++) {
                HXAudioInfo temp = playlist.get(i);
                if (temp != null && !ObjectUtils.isEmpty(temp.getUrl())) {
                    if (temp.getUrl().equals(url)) {
                        setCurrentIndex(i);
                        matched = temp;
                    } else if (!temp.isFmAudio()) {
                        // 将其他声音的进度还原为 0
                        temp.setProgress(0);
                    }
                }
            }
        }

        if (matched == null) {
            playStatus = PlayStatus.STATUS_PLAYING;
            // Position 0 makes startPlayback replace it with the saved progress of the current
            // item, which here is playlist[0], not the URL being played.
            playAudio(url, PlayStatus.STATUS_PLAYING, 0);
        } else {
            LogUtil.d("AudioTrace", "temp : " + matched);
            playStatus = PlayStatus.STATUS_PLAYING;
            playAudio(url, PlayStatus.STATUS_PLAYING, matched.playProgress);
        }

        syncFloatWindowVisibility();
    }

    /**
     * 获取当前播放的 {@link HXAudioInfo} 对象。
     *
     * @return 如果返回null，则表示没有正在播放的 {@link HXAudioInfo} 对象。
     */
    @Nullable
    public HXAudioInfo getCurrentAudio() {
        if (ObjectUtils.isEmpty(playlist)) {
            return null;
        }

        // The lower bound is needed because currentIndex is public and unchecked; a null element
        // in the list is returned as null too.
        if (currentIndex < playlist.size() && currentIndex >= 0) {
            return playlist.get(currentIndex);
        }

        return null;
    }

    public HXAudioInfo getCurrentPlayableAudio() {
        if (ObjectUtils.isEmpty(playlist)) {
            return null;
        }

        if (currentIndex < playlist.size() && currentIndex >= 0) {
            HXAudioInfo hxAudioInfo = playlist.get(currentIndex);
            if (hxAudioInfo != null) {
                // Ad items (is_ad_audio == 1) are swapped for getPreviousAudio, which depends on
                // the play mode and may itself be null or another ad.
                return hxAudioInfo.is_ad_audio == 1 ? getPreviousAudio() : hxAudioInfo;
            }
        }

        return null;
    }


    public void replayCurrent() {
        // The service is then sent STATUS_PAUSED with position 0, so startPlayback reloads the
        // saved position of the current item.
        AudioPlayerHelper.getInstance().reset();
        switchToCurrent();
    }

    public void refreshStatus() {
        // Only listeners and the notification are refreshed; no command goes to the service.
        if (getPlayStatus() != PlayStatus.STATUS_NONE) {
            AudioBottomBar.getInstance().setVisible(true);
        }

        applyPlayStatus(PlayStatus.STATUS_REFRESH);
    }

    public void playAtIndex(int index) {

        registerReceiverOnce();
        // Progress is saved before the index changes, so it is stored under the outgoing item.
        saveCurrentProgress();

        if (isServiceRunning()) {
            AudioBottomBar.getInstance().setVisible(true);
        }

        setCurrentIndex(index);
        HXAudioInfo audioInfo = getCurrentAudio();
        if (audioInfo != null) {
            // SWITCH_NEXT with 0 lets startPlayback pick the saved position of the new item. An
            // out-of-range index is still stored and only logged.
            playAudio(audioInfo.getUrl(), PlayStatus.STATUS_SWITCH_NEXT, 0);
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
        }

        syncFloatWindowVisibility();
    }

    /**
     * Saves progress, then sends STATUS_PAUSED for the current item; the receiver's pause action
     * uses this.
     */
    public void switchToCurrent() {
        saveCurrentProgress();

        if (isPlaying()) {
            AudioBottomBar.getInstance().setVisible(false);
        }

        HXAudioInfo hxAudioInfo = getCurrentAudio();
        if (hxAudioInfo != null) {
            playAudio(hxAudioInfo.getUrl(), PlayStatus.STATUS_PAUSED, 0);
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
        }
    }

    /**
     * Only SEQUENTIAL is bounded. Every other mode reports true even for an empty or null
     * playlist.
     */
    public boolean hasNext() {
        @PlayMode int playMode = getPlayMode();

        if (playMode == PlayMode.MODE_SEQUENTIAL) {
            List<HXAudioInfo> audioList = getPlaylist();
            if (ObjectUtils.isNotEmpty(audioList)) {
                return (currentIndex + 1) < audioList.size();
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Mirror of hasNext: in SEQUENTIAL it is false at index 0, and in every other mode it is
     * always true.
     */
    public boolean hasPrevious() {
        @PlayMode int playMode = getPlayMode();

        if (playMode == PlayMode.MODE_SEQUENTIAL) {
            List<HXAudioInfo> audioList = getPlaylist();
            if (ObjectUtils.isNotEmpty(audioList)) {
                return (currentIndex - 1) >= 0;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * No wrap-around here, unlike playPrevious in LOOP mode. For example, at index 0 in LOOP this
     * returns null, while playPrevious would go to the last item.
     */
    @Nullable
    public HXAudioInfo getPreviousAudio() {
        int playMode = this.playMode;

        if (playMode == PlayMode.MODE_LOOP || playMode == PlayMode.MODE_SEQUENTIAL) {
            if ((playlist != null) && ((currentIndex - 1) >= 0)) {
                return playlist.get(currentIndex - 1);
            } else {
                return null;
            }
        } else if ((playlist != null) && ((currentIndex + 1) < playlist.size())) {
            return playlist.get(currentIndex + 1);
        } else {
            return null;
        }
    }

    /**
     * Also without wrap: in LOOP at the last index this returns null, and the receiver's next
     * action then shows the error tip instead of calling advanceAuto.
     */
    @Nullable
    public HXAudioInfo getNextAudio() {
        int playMode = this.playMode;

        if (playMode == PlayMode.MODE_LOOP || playMode == PlayMode.MODE_SEQUENTIAL) {
            if ((playlist != null) && ((currentIndex + 1) < playlist.size())) {
                return playlist.get(currentIndex + 1);
            } else {
                return null;
            }
        } else if ((playlist != null) && ((currentIndex - 1) >= 0)) {
            return playlist.get(currentIndex - 1);
        } else {
            return null;
        }
    }

    /**
     * 重置所有音频的播放进度。
     */
    private void resetPlaylistProgress() {
        // Only in-memory progress is cleared; the preference map, AudioHistory and database
        // records keep their values.
        List<HXAudioInfo> audios = getPlaylist();
        if (ObjectUtils.isNotEmpty(audios)) {
            HXAudioInfo audio;
            for (int index = 0; index < audios.size(); index++) {
                audio = audios.get(index);
                if (audio != null) {
                    audio.setProgress(0);
                }
            }
        }
    }


    /**
     * 播放下一集。
     */
    public void playNext() {

        // Moves the index and refreshes listeners but sends nothing to the service. SINGLE and
        // one-item lists go to index 0, and LOOP/SEQUENTIAL step forward wrapping to 0. Other
        // modes keep the index.
        if (getPlayStatus() != PlayStatus.STATUS_NONE) {
            AudioBottomBar.getInstance().setVisible(true);
        }

        if (getPlayMode() == PlayMode.MODE_SINGLE) {
            setCurrentIndex(0);

            resetPlaylistProgress();
        } else {
            List<HXAudioInfo> audios = getPlaylist();
            if (ObjectUtils.isNotEmpty(audios)
                    && audios.size() == 1) {
                setCurrentIndex(0);
                applyPlayStatus(PlayStatus.STATUS_REFRESH);
                resetPlaylistProgress();

            } else {
                if (getPlayMode() == PlayMode.MODE_LOOP || getPlayMode() == PlayMode.MODE_SEQUENTIAL) {
                    // Unlike advance, SEQUENTIAL wraps here too. For example, with 3 items index 2
                    // becomes 3 and then 0.
                    currentIndex = currentIndex + 1;

                    if (ObjectUtils.isNotEmpty(audios) && currentIndex >= audios.size()) {
                        setCurrentIndex(0);
                    }
                }
                resetPlaylistProgress();

                applyPlayStatus(PlayStatus.STATUS_REFRESH);
            }
        }
    }


    /**
     * 自动播放下一个
     */
    public void advanceAuto() {
        // autoPlay true starts the item; refresh true skips items whose database record is
        // completed.
        advance(true, true);
    }

    /**
     * 播放下一个
     *
     * @param autoPlay 是否自动播放；true 表示自动播放，false 表示只定位到下一个
     * @param refresh  true 时跳过已播完的音频，false 时重置已播完音频的记录
     */
    public void advance(boolean autoPlay, boolean refresh) {
        // 保存之前的播放进度
        saveCurrentProgress();

        if (getPlayStatus() != PlayStatus.STATUS_NONE) {
            AudioBottomBar.getInstance().setVisible(true);

        }


        if (ObjectUtils.isEmpty(playlist)) {
            LogUtil.d(TAG, "播放列表为空");

        } else {
            // The old index is kept so it can be restored when the target item has no URL.
            int currTemp = currentIndex;
            int temp;
            if (playMode == PlayMode.MODE_LOOP) {
                // 如果到最后一个，就回到第一个
                temp = currTemp + 1;
                if (temp >= playlist.size()) {
                    temp = 0;
                }
            } else if (playMode == PlayMode.MODE_SEQUENTIAL) {
                temp = currTemp + 1;
                if (temp >= playlist.size()) {
                    // 如果是列表播放，则播放完最后一首后，不再继续播放
                    // 因此直接退出方法
                    return;
                }
            } else {
                // 向前移动，如果到第一个，就回到最后一个
                temp = currTemp - 1;
                if (temp < 0) {
                    // For example, with 3 items in SHUFFLE mode, index 0 steps back to 2.
                    temp = playlist.size() - 1;
                }
            }

            setCurrentIndex(temp);
            HXAudioInfo hxAudioInfo = getCurrentAudio();

            if (hxAudioInfo != null && !ObjectUtils.isEmpty(hxAudioInfo.getUrl())) {

                boolean isFinishAudio = false;

                // VIP column audio bypasses the record check in both directions, so it is never
                // skipped or reset here.
                if (!hxAudioInfo.isVipColumnAudio()) {
                    if (refresh) {
                        AudioDatabaseHelper databaseHelper = new AudioDatabaseHelper();
                        AudioPlayRecord record = databaseHelper.findByUniqueId(hxAudioInfo.getUniqueId());
                        if (record != null && record.isCompleted()) {
                            isFinishAudio = true;
                        }
                    } else {
                        AudioDatabaseHelper databaseHelper = new AudioDatabaseHelper();
                        AudioPlayRecord record = databaseHelper.findByUniqueId(hxAudioInfo.getUniqueId());
                        // With refresh false, a record with status 100 is rewritten to position 0
                        // and status 0, so the item plays from the start instead of being skipped
                        // later.
                        if (record != null && record.getStatus() == 100) {
                            record.setPosition(0L);
                            record.setStatus(0);
                            databaseHelper.update(record);
                        }
                    }
                }

                // A completed record makes this call advanceAuto() again, so completed items are
                // skipped one by one. If every item in a LOOP or SHUFFLE list is completed, the
                // skipping stops after one round, back on the item it started from, and nothing
                // plays. In SEQUENTIAL mode it stops at the last item.
                if (isFinishAudio) {
                    // For example, with 4 items all completed: the counter goes 0 to 1, 2, 3
                    // across three nested calls, and the fourth visit stops at 3 == size - 1, back
                    // on the starting item. Each level decrements on the way out, so the counter
                    // returns to 0.
                    if (skippedCompleted < playlist.size() - 1) {
                        skippedCompleted++;
                        advanceAuto();
                        skippedCompleted--;
                    }
                } else {
                    // Clears in-memory progress of the whole list so that only the new item can
                    // show a position.
                    for (HXAudioInfo audio : playlist) {
                        audio.setProgress(0);
                    }

                    hxAudioInfo.progressAnim = true;

                    if (autoPlay) {
                        // STATUS_LOADING with 0 means startPlayback starts from the saved
                        // position. With autoPlay false, only listeners learn of the new index.
                        playAudio(hxAudioInfo.getUrl(), PlayStatus.STATUS_LOADING, 0);
                    } else {
                        applyPlayStatus(PlayStatus.STATUS_REFRESH);
                    }
                }

            } else {
                // setCurrentIndex is bypassed to put the old index back; nothing is played.
                currentIndex = currTemp;
                LogUtil.d(TAG, "获取当前播放信息失败");
            }
        }
    }

    /**
     * 切换到上一集。
     */
    public void playPrevious() {

        // The outgoing item's progress is saved before the index moves; unlike advance, the bottom
        // bar is shown regardless of status.
        saveCurrentProgress();

        AudioBottomBar.getInstance().setVisible(true);

        if (ObjectUtils.isEmpty(playlist)) {
            LogUtil.d(TAG, "播放列表为空");
        } else {
            int currTemp = currentIndex;
            int temp;
            if (playMode == PlayMode.MODE_LOOP) {
                // 如果到第一个，就回到最后一个
                temp = currTemp - 1;
                if (temp < 0) {
                    temp = playlist.size() - 1;
                }
            } else if (playMode == PlayMode.MODE_SEQUENTIAL) {
                temp = currTemp - 1;
                // SEQUENTIAL does not wrap at the first item: the method returns with the index
                // unchanged.
                if (temp < 0) {
                    // 如果是列表播放，则到第一首后，不再继续切换
                    // 因此直接退出方法
                    return;
                }
            } else {
                // 向后移动，如果到最后一个，就回到第一个
                temp = currTemp + 1;
                if (temp >= playlist.size()) {
                    temp = 0;
                }
            }
            setCurrentIndex(temp);
            HXAudioInfo hxAudioInfo = getCurrentAudio();

            if (hxAudioInfo != null && !ObjectUtils.isEmpty(hxAudioInfo.getUrl())) {
                String url = hxAudioInfo.getUrl();

                for (HXAudioInfo audio : playlist) {
                    audio.setProgress(0);
                }

                hxAudioInfo.progressAnim = true;

                // STATUS_SWITCH_PREV with 0 makes startPlayback resume the new item from its saved
                // position.
                playAudio(url, PlayStatus.STATUS_SWITCH_PREV, 0);
            } else {
                currentIndex = currTemp;
                LogUtil.d(TAG, "获取当前播放信息失败");
            }
        }
    }

    /**
     * 处理广播事件的接收者。
     */
    public class AudioPlayerReceiver extends BroadcastReceiver {
        /**
         * Inner, non-static class, so every case calls straight into this singleton. Duration and
         * position are read for every action and default to 0.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            if (ObjectUtils.isEmpty(intent) || ObjectUtils.isEmpty(intent.getAction())) {
                return;
            }

            int duration = intent.getIntExtra("com.galnera.musicplayer.action_audio_play_duration", 0);
            int position = intent.getIntExtra("com.galnera.musicplayer.action_audio_play_current_position", 0);

            HXAudioInfo currentAudio = getCurrentAudio();
            switch (intent.getAction()) {
                case "com.galnera.musicplayer.action_audio_play_refresh_status":
                    // 接收更新音频状态广播
                    int newStatus = intent.getIntExtra("com.galnera.musicplayer.action_audio_play_status", 0);
                    // The status is applied locally first, then reposted on EventBus under the
                    // same action and extra key for subscribers that do not listen to broadcasts.
                    applyPlayStatus(newStatus);

                    Event event = new Event("com.galnera.musicplayer.action_audio_play_refresh_status");
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.musicplayer.action_audio_play_status", newStatus);
                    event.setBundle(bundle);
                    EventBus.getDefault().post(event);

                    break;
                case "com.galnera.musicplayer.action_audio_play_position":
                    // 接收更新播放进度广播
                    onProgressUpdate(position, duration);
                    break;

                case "com.galnera.musicplayer.listitem":
                    // 点击播放列表
                    int itemPosition = intent.getIntExtra("position", 0);

                    playAtIndex(itemPosition);
                    break;

                case "com.galnera.musicplayer.pause":
                    // 通知栏暂停播放
                    // The notification and the media session send no position, and the audio keeps
                    // the one it has.
                    if (intent.hasExtra("com.galnera.musicplayer.action_audio_play_current_position")) {
                        onProgressUpdate(position, duration);
                    }
                    switchToCurrent();
                    updateNotification();

                    break;
                case "com.galnera.musicplayer.play":
                    // 通知栏开始播放
                    togglePlayPause();

                    updateNotification();

                    break;
                case "com.galnera.musicplayer.prv":
                    // 播放上一个音频
                    playPrevious();
                    break;
                case "com.galnera.musicplayer.next":
                    // 播放下一个音频
                    if ((currentAudio != null) && (currentAudio.object_type == 68)) {
                        if (ActivityManager.getInstance().isRunning(PodcastPlayActivity.class.getName())) {
                            EventBus.getDefault().post(new Event("com.galnera.action_podcast_next"));
                        }

                    } else {
                        if (AudioPlayerManager.getInstance().getNextAudio() != null) {

                            if (AudioPlayerManager.getInstance().getNextAudio().is_ad_audio == 1) {
                                Toasts.showShort(App.getInstance().getString(R.string.audio_palyer_next_error_tips_string));
                                // Returns from onReceive without advancing, so an ad next in line
                                // blocks the skip.
                                return;
                            }
                            AudioPlayerManager.getInstance().advanceAuto();

                        } else {
                            Toasts.showShort(App.getInstance().getString(R.string.audio_palyer_next_error_tips_string));
                        }
                    }
                    break;
                case "com.galnera.musicplayer.close_notice_bar":
                    // 关闭音乐
                    resetPlayback();
                    dismissBottomFloatView();
                    break;
                case "com.galnera.musicplayer.seek":
                    // seek事件
                    int toPosition = intent.getIntExtra("position", 0);
                    seekTo(toPosition);
                    break;
                case "com.galnera.musicplayer.stop":
                    // 停止播放
                    stopCurrent();
                    break;

                case "req_permission_fail":
                // Both outcomes are handled the same way, since onFloatPermissionResult checks the
                // actual overlay permission itself.
                case "req_permission_success":
                    if ("audio_float_window".equals(intent.getStringExtra("float_video_tag"))) {
                        onFloatPermissionResult();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the float view and clears its blocked flag, then tells EventBus subscribers to hide
     * the bottom float view.
     */
    private void dismissBottomFloatView() {
        AudioPlayerHelper.getInstance().dismiss();
        AudioPlayerHelper.getInstance().setBlocked(false);
        EventBus.getDefault().post(new Event("com.galnera.action.actions_hint_audio_bottom_float_view"));
    }

    /**
     * Its signature matches the cache listener callback so prepareCache can pass it as a method
     * reference. prepareCache calls it directly with 1000 when the URL is already fully cached.
     */
    private void notifyCacheReady(File file, String url, int progress) {
        if (ObjectUtils.isNotEmpty(listeners)) {
            for (AudioPlayerListener listener : listeners) {
                listener.onCacheProgress(file, url, progress);
            }
        }
    }


    /**
     * 更新当前播放进度。
     *
     * @param currentPosition 当前进度。
     * @param duration        总时长。
     */
    private void onProgressUpdate(int currentPosition, int duration) {
        long currentTime = System.currentTimeMillis();

        // The throttle check runs before the status check, and only accepted updates move the
        // timestamp. For example, updates at 0, 150 and 250 ms: 0 is accepted, 150 is dropped
        // (under 200), and 250 is accepted.
        if (currentTime - lastPositionUpdateTime < PROGRESS_THROTTLE_MS) {
            return;
        }

        if (getPlayStatus() != PlayStatus.STATUS_PLAYING) {
            return;
        }

        lastPositionUpdateTime = currentTime;

        if (ObjectUtils.isNotEmpty(listeners)) {
            for (AudioPlayerListener listener : listeners) {
                listener.onProgress(currentPosition, duration);
            }
        }

        // Copying duration and position into the item is what later lets saveCurrentProgress and
        // togglePlayPause resume from here.
        HXAudioInfo hxAudioInfo = getCurrentAudio();
        if (hxAudioInfo != null) {
            hxAudioInfo.duration = duration;
            hxAudioInfo.setProgress(currentPosition);
            AudioPlayerHelper.getInstance().updateProgress();
        }

    }

    private void applyPlayStatus(@PlayStatus int playStatus) {

        // The field is set before listeners run, so any getPlayStatus call inside a listener
        // already sees the new value.
        this.playStatus = playStatus;

        if (ObjectUtils.isNotEmpty(listeners)) {
            try {
                // Each listener has its own try, so one that throws does not stop the rest; the
                // outer try guards the loop itself.
                for (int i = 0; i < listeners.size(); i++) {
                    AudioPlayerListener listener = listeners.get(i);

                    if (listener != null) {
                        try {
                            listener.onStatus(playStatus);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // STATUS_NONE from the service leads to the next item via advanceAuto, unless
        // suppressAutoNext is set.
        if (playStatus == PlayStatus.STATUS_NONE && !suppressAutoNext) {

            // 状态归零时，切换到下一首
            HXAudioInfo currentAudio = getCurrentAudio();

            if (currentAudio != null) currentAudio.setProgress((int) currentAudio.getDuration());

            AudioBottomBar.getInstance().setVisible(true);

            if (currentAudio != null) currentAudio.setProgress(0);

            if (currentAudio != null && !currentAudio.isFmAudio()) {
                // 重置当前播放进度
                currentAudio.setProgress(0);
            }

            // resetPending cancels exactly one automatic advance: it is cleared instead of
            // advancing.
            if (!AudioDataRepoStatic.getInstance().resetPending) {
                advanceAuto();
            } else {
                AudioDataRepoStatic.getInstance().resetPending = false;
            }


        }


        // These run for every status, including NONE after any advance, so the cache listener and
        // the notification follow the item that is now current.
        prepareCache();

        updateNotification();

    }


    private void prepareCache() {

        HXAudioInfo hxAudioInfo = getCurrentAudio();

        String url = hxAudioInfo == null ? null : hxAudioInfo.getUrl();

        if (TextUtils.isEmpty(url)) {
            // URL 为空，不处理缓存
            return;
        }

        HttpProxyCacheServer cacheServer = App.getProxy(App.getInstance());
        // A URL not yet cached gets a listener that reports progress through notifyCacheReady as
        // the proxy downloads.
        if (cacheServer.isCached(url)) {
            // 已经缓存完成
            notifyCacheReady(new File(url), url, 1000);
        } else {
            cacheServer.registerCacheListener(this::notifyCacheReady, url);
        }
    }

    private void updateNotification() {
        HXAudioInfo hxAudioInfo = getCurrentAudio();

        if (hxAudioInfo == null) return;
        // Ad items leave the notification showing whatever it showed before.
        if (hxAudioInfo.is_ad_audio == 1) return;


        notificationViews.setTextViewText(R.id.audio_player_notice_title_tv, hxAudioInfo.getTitle());
        notificationViews.setTextViewText(R.id.audio_player_notice_author_tv, hxAudioInfo.getArtist());

        // The button's icon and action are swapped together: while playing it sends "pause"
        // (request code 4); in any other status it sends "play" (request code 5).
        if (playStatus == PlayStatus.STATUS_PLAYING) {
            notificationViews.setImageViewResource(R.id.audio_player_notice_play_img, R.drawable.audio_player_notice_play);

            Intent playIntent = new Intent();
            playIntent.setAction("com.galnera.musicplayer.pause");
            PendingIntent playPending = PendingIntent.getBroadcast(App.getInstance(), REQUEST_CODE_PAUSE, playIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_play_img, playPending);
        } else {
            notificationViews.setImageViewResource(R.id.audio_player_notice_play_img, R.drawable.audio_player_notice_puse);

            Intent activityIntent = new Intent();
            activityIntent.setAction("com.galnera.musicplayer.play");
            PendingIntent playPending = PendingIntent.getBroadcast(App.getInstance(), REQUEST_CODE_PLAY, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_play_img, playPending);
        }


        // In between, the same Notification object is re-posted with its RemoteViews changed in
        // place. The first rebuild comes on the 102nd call, and one follows every 101 calls after
        // that.
        if (refreshCount > 100) {
            refreshCount = 0;
            notification = notificationBuilder.build();
            notification.flags = Notification.FLAG_ONGOING_EVENT;
        }
        refreshCount++;

        App.getInstance().getNotificationHelper().notify(NOTIFICATION_ID, notification);

    }

    /**
     * 显示通知；通知渠道被关闭时跳转到渠道设置页。
     */
    private void showNotification() {
        // On Android 8 and later, if the user has turned the "audio" channel off, the channel
        // settings screen opens with a toast instead of posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (App.getInstance().getNotificationHelper().getManager().getNotificationChannel("audio").getImportance() == NotificationManager.IMPORTANCE_NONE) {
                Intent settingsIntent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, App.getInstance().getPackageName());
                settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, "audio");
                settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(settingsIntent);
                Toasts.showShort(R.string.please_manual_open_notify);
            } else {
                App.getInstance().getNotificationHelper().notify(NOTIFICATION_ID, notification);
            }
        } else {
            App.getInstance().getNotificationHelper().notify(NOTIFICATION_ID, notification);
        }
    }

    private void registerMusicReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galnera.musicplayer.listitem");
        filter.addAction("com.galnera.musicplayer.pause");
        filter.addAction("com.galnera.musicplayer.play");
        filter.addAction("com.galnera.musicplayer.next");
        filter.addAction("com.galnera.musicplayer.prv");
        filter.addAction("com.galnera.musicplayer.seek");
        filter.addAction("com.galnera.musicplayer.stop");
        filter.addAction("com.galnera.musicplayer.close_notice_bar");
        filter.addAction("com.galnera.musicplayer.action_audio_play_refresh_status");
        filter.addAction("com.galnera.musicplayer.action_audio_play_position");
        filter.addAction("req_permission_fail");
        filter.addAction("req_permission_success");
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Priority only orders ordered broadcasts; the receiver handles both app-internal and
        // service broadcasts.
        filter.setPriority(1000); // 高优先级(-1000到1000)
        playerReceiver = new AudioPlayerReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, RECEIVER_NOT_EXPORTED keeps other apps from sending these
            // actions to the receiver.
            App.getInstance().registerReceiver(playerReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            App.getInstance().registerReceiver(playerReceiver, filter);
        }
    }

    /**
     * 处理悬浮窗权限授权结果
     */
    private void onFloatPermissionResult() {
        // On failure the float view is blocked and a delayed re-check starts, which shows it if
        // permission arrives shortly afterwards.
        if (PermissionManager.hasOverlayPermission(App.getInstance())) {
            // 授权成功，立即显示底部悬浮窗
            AudioPlayerHelper.getInstance().setBlocked(false);
            AudioPlayerHelper.getInstance().create();
            AudioPlayerHelper.getInstance().show();

            EventBus.getDefault().post(new Event("com.galnera.action.actions_hint_audio_bottom_float_view"));
        } else {
            // 授权失败，发送失败事件并稍后重新检查
            AudioPlayerHelper.getInstance().setBlocked(true);
            EventBus.getDefault().post(new Event("com.galnera.action.actions_req_float_permission_fail"));

            showFloatPermissionRetry();
        }
    }

    private void showFloatPermissionRetry() {
        // 延迟后重新检查悬浮窗权限
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PermissionManager.hasOverlayPermission(App.getInstance())) {
                    // 如果权限已获取，显示悬浮窗
                    AudioPlayerHelper.getInstance().setBlocked(false);
                    AudioPlayerHelper.getInstance().show();
                    EventBus.getDefault().post(new Event("com.galnera.action.actions_hint_audio_bottom_float_view"));
                } else {
                    // 如果权限未获取且重试次数未达到上限，继续重试
                    if (retryCount < MAX_RETRY_COUNT) {
                        retryCount++;
                        App.getHandler().postDelayed(this, RETRY_DELAY_MS);
                    }
                }

            }
        }, RETRY_DELAY_MS);
    }


    public boolean isServiceRunning() {
        return ServiceUtils.isServiceRunning(AudioPlayerService.class);
    }

    private void resetPlayback() {

        // STOPPED is applied first so that listeners and the notification see it before the
        // notification is cancelled.
        applyPlayStatus(PlayStatus.STATUS_STOPPED);

        // 更新列表进度

        if (ObjectUtils.isNotEmpty(playlist)) {
            for (HXAudioInfo audio : playlist) {
                audio.setProgress(0);
            }
        }


        // 取消通知栏
        App.getInstance().getNotificationHelper().getManager().cancel(NOTIFICATION_ID);
        // 停止播放服务
        stopPlayerService();
        Event actionEvent = new Event("com.galnera.musicplayer.action_audio_play_refresh_status");
        Bundle bundle = new Bundle();
        // The event carries STATUS_NONE while the playStatus field stays STOPPED, so
        // applyPlayStatus's auto-advance on NONE does not run here.
        bundle.putInt("com.galnera.musicplayer.action_audio_play_status", PlayStatus.STATUS_NONE);
        actionEvent.setBundle(bundle);
        EventBus.getDefault().post(actionEvent);

    }

    /**
     * 音频播放
     *
     * @param url           音频地址
     * @param playStatus    播放状态
     * @param currentMesc   播放进度
     */
    private void playAudio(@NonNull String url, @PlayStatus int playStatus, int currentMesc) {
        float speed = PersistenceUtils.getAudioSpeed();
        // A stored speed of 0 or less, as when none is saved, plays at normal speed 1.
        if (speed <= 0) {
            speed = 1;
        }

        startPlayback(url, playStatus, currentMesc, speed);
    }


    /**
     * 播放当前音频。
     */
    private void startPlayback(@NonNull String url, @PlayStatus int playStatus, int currentMesc, float speed) {

        HXAudioInfo hxAudioInfo = getCurrentAudio();
        if (hxAudioInfo == null) {
            return;
        }
        if (hxAudioInfo.getUrl() == null) {
            return;
        }


        Intent activityIntent = new Intent(App.getInstance(), HXAudioPlayActivity.class);
        // Non-article audio opens PodcastPlayActivity with only the object type; column articles
        // open HXAudioPlayActivity with column and audio ids.
        if (!hxAudioInfo.isColumnArticle) {
            activityIntent = new Intent(App.getInstance(), PodcastPlayActivity.class);
            BaseLaunchParam parameter = new PodcastLaunchPageParameter();
            parameter.objectType = hxAudioInfo.object_type;
            activityIntent.putExtra("com.galnera.arg_data", parameter);
        } else {
            HXLaunchPageParameter parameter = new HXLaunchPageParameter();
            parameter.columnId = String.valueOf(hxAudioInfo.audioColumnId);
            parameter.audioId = String.valueOf(hxAudioInfo.getId());
            parameter.usePlayerData = true;
            parameter.isArticleAudio = true;
            activityIntent.putExtra("com.galnera.arg_data", parameter);
        }

        // Request code 1 with FLAG_UPDATE_CURRENT replaces the extras of the earlier content
        // intent, so the click always opens the current item.
        PendingIntent intent = PendingIntent.getActivity(App.getInstance(), 1, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notificationViews.setOnClickPendingIntent(R.id.audio_player_notice_ly, intent);

        Intent audioIntent = new Intent();
        audioIntent.setClass(App.getInstance(), AudioPlayerService.class);
        audioIntent.putExtra("com.galnera.musicplayer.audio_url", url);

        // For any status except SEEK, a position of 0 or less is replaced with the saved one; so
        // is a positive position while the current status is REFRESH. SEEK positions are kept as
        // given.
        if ((playStatus != PlayStatus.STATUS_SEEK)) {
            if ((currentMesc <= 0)) {
                currentMesc = this.getSavedProgress(ParseUtils.parseInt(hxAudioInfo.getUniqueId()));
            } else if ((getPlayStatus() == PlayStatus.STATUS_REFRESH)) {
                currentMesc = this.getSavedProgress(ParseUtils.parseInt(hxAudioInfo.getUniqueId()));
            }
        }


        // A start within 3000 ms of the end rewinds to 0 and records 0 in history. For example,
        // duration 180000 and position 178000 give 181000 >= 180000, so playback starts at 0. With
        // duration 0, every non-negative position rewinds.
        if (currentMesc + 3000 >= hxAudioInfo.getDuration()) {
            if (!skipProgressReset) {
                // 如果将要播放的进度已经到了最后，则重置到 0
                saveHistory(hxAudioInfo, 0L);
                currentMesc = 0;
            }
        }

        // Only a PLAYING command writes the start position back into the item.
        if (playStatus == PlayStatus.STATUS_PLAYING) {
            hxAudioInfo.preSeekBarProgress = currentMesc;
            hxAudioInfo.setProgress(currentMesc);
            currentAudioId = hxAudioInfo.audio_id;
        }

        audioIntent.putExtra("com.galnera.musicplayer.audio_speed", speed);

        // One-shot: the flag affects only the command being built here.
        skipProgressReset = false;

        audioIntent.putExtra("com.galnera.musicplayer.action_audio_play_status", playStatus);
        audioIntent.putExtra("com.galnera.musicplayer.audio_mesc", currentMesc);



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later, a service started this way must call startForeground soon
            // after, or the system stops it.
            App.getInstance().startForegroundService(audioIntent);
        } else {
            App.getInstance().startService(audioIntent);
        }

        // Records the played item's id in the HXAudio table; insertOrReplace keeps one row per id.
        HXAudio audio = new HXAudio();
        audio.setAudioId(hxAudioInfo.getId());
        HXAudioManger.newInstance(App.getInstance()).insertOrReplace(audio);
    }

    /**
     * audio_id of the last item started with STATUS_PLAYING.
     */
    private int currentAudioId = 0;


    private void stopPlayerService() {
        Intent audioIntent = new Intent();
        audioIntent.setClass(App.getInstance(), AudioPlayerService.class);
        App.getInstance().stopService(audioIntent);
    }


    public boolean isPaused() {
        return getPlayStatus() == PlayStatus.STATUS_PAUSED;
    }

    public boolean isPlaying() {
        // LOADING, BUFFERING and the switch statuses all count as not playing.
        return getPlayStatus() == PlayStatus.STATUS_PLAYING;
    }

    /**
     * 切换播放/暂停状态
     */
    public void togglePlayPause() {
        // Any status other than PLAYING (paused, loading, buffering, none) resumes. The field is
        // set before playAudio, so startPlayback never sees REFRESH here and a positive
        // playProgress is used as it is.
        HXAudioInfo hxAudioInfo = getCurrentAudio();
        if (hxAudioInfo != null) {
            if (playStatus == PlayStatus.STATUS_PLAYING) {
                saveHistory(hxAudioInfo, hxAudioInfo.playProgress);

                if (isPlaying()) {
                    AudioBottomBar.getInstance().setVisible(false);
                }

                String url = hxAudioInfo.getUrl();
                playStatus = PlayStatus.STATUS_PAUSED;
                playAudio(url, PlayStatus.STATUS_PAUSED, hxAudioInfo.playProgress);
            } else {
                syncFloatWindowVisibility();

                String url = hxAudioInfo.getUrl();
                playStatus = PlayStatus.STATUS_PLAYING;
                playAudio(url, PlayStatus.STATUS_PLAYING, hxAudioInfo.playProgress);
            }
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
        }
    }


    /**
     * 更改播放速度。
     */
    public void changeSpeed(float speed) {
        // The speed goes to the service as given without being saved; the next playAudio call
        // reads the stored speed again. The status sent is always PLAYING.
        HXAudioInfo hxAudioInfo = getCurrentAudio();

        if (hxAudioInfo != null) {
            // 这里的 startPlayback 的播放状态为 1 即可。
            startPlayback(hxAudioInfo.getUrl(), PlayStatus.STATUS_PLAYING, hxAudioInfo.playProgress, speed);
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
        }
    }


    /**
     * 保存当前音频的播放进度。
     */
    public void saveCurrentProgress() {
        try {
            HXAudioInfo hxAudioInfo = this.getCurrentAudio();

            if (hxAudioInfo == null) {
                return;
            }

            // The map is read fresh from persistence on every call and written back whole; the
            // constructor's copy is not used here.
            Map<Integer, Integer> positionMap = PersistenceUtils.getCacheFmPlayDurationMap();

            if (ObjectUtils.isEmpty(positionMap)) {
                positionMap = new HashMap<>(4);
            }

            // The map key is audio_id and the value is in-memory playProgress; the same value also
            // goes to AudioHistory.
            positionMap.put(hxAudioInfo.audio_id, hxAudioInfo.playProgress);
            saveHistory(hxAudioInfo, hxAudioInfo.playProgress);
            PersistenceUtils.setCacheFmPlayDurationMap(positionMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放。
     */
    public void stopCurrent() {


        // Progress is saved before the non-FM item is zeroed, so the stop position persists.
        // STOPPED with 0 then lets startPlayback send the saved position.
        saveCurrentProgress();

        if (isPlaying()) {
            AudioBottomBar.getInstance().setVisible(true);
        }

        HXAudioInfo hxAudioInfo = this.getCurrentAudio();
        if (hxAudioInfo != null) {
            if (!hxAudioInfo.isFmAudio()) {
                hxAudioInfo.setProgress(0);
            }

            playAudio(hxAudioInfo.getUrl(), PlayStatus.STATUS_STOPPED, 0);
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
        }


    }

    /**
     * 播放列表。
     *
     * @param audios 音频列表。
     */
    public void playPlaylist(@NonNull List<HXAudioInfo> audios) {
        // The outgoing item is saved while the old list is still installed. The index is left as
        // it was and nothing plays; playByUrl or playAtIndex choose the item.
        saveCurrentProgress();
        this.playlist = audios;
        showNotification();
        registerReceiverOnce();
    }

    /**
     * 获取指定音频的历史播放进度。
     *
     * @param audioId 音频 ID。
     * @return 播放进度。
     */
    public int getSavedProgress(int audioId) {

        // Both branches look at the current item, not at audioId. audioId is used only as the
        // AudioHistory key, and an AudioHistory failure falls through to the database read.
        HXAudioInfo hxAudioInfo = this.getCurrentAudio();
        if (hxAudioInfo == null) {
            return 0;
        }


        // Column articles with object_id 1 read their progress from AudioHistory. All other audio
        // reads the database record, in milliseconds as well. Math.toIntExact throws on
        // overflow, and that exception is reported and yields 0.
        if (hxAudioInfo.isColumnArticle && hxAudioInfo.object_id == 1) {
            try {
                AudioHistory audioHistory =
                        AudioHistoryManager.get().query(String.valueOf(audioId));

                if (audioHistory != null) {
                    return audioHistory.getProgress_time();
                } else {
                    return 0;
                }
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }


        try {
            AudioDatabaseHelper databaseHelper = new AudioDatabaseHelper();

            AudioPlayRecord code = databaseHelper.findByUniqueId(hxAudioInfo.getUniqueId());

            long progress = 0;

            if (code != null && code.getProgressTime() != null) {
                progress = code.getProgressTime();
            }

            LogUtil.d("getProgressOfAudioId", "progress " + progress);

            // The stored progress time is in milliseconds, the unit callers play and show.
            return Math.toIntExact(progress);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        return 0;
    }


    /**
     * 跳转到指定位置。
     */
    public void seekTo(int position) {
        HXAudioInfo hxAudioInfo = getCurrentAudio();
        // History is written before the service command, so the seek target is kept even if
        // playback does not start.
        saveHistory(hxAudioInfo, position);

        if (isPlaying()) {
            AudioBottomBar.getInstance().setVisible(false);
        }

        if (hxAudioInfo != null) {
            // SEEK keeps the position as given, but the end-of-track rewind still applies unless
            // skipProgressReset is set. For example, a seek to 179000 of 180000 starts at 0.
            playAudio(hxAudioInfo.getUrl(), PlayStatus.STATUS_SEEK, position);
        } else {
            LogUtil.d(TAG, "获取当前播放信息失败");
            // startPlayback will not run, so the one-shot flag is cleared here instead.
            skipProgressReset = false;
        }

    }

    public int getPlaylistSize() {
        return playlist == null ? 0 : playlist.size();
    }

    public List<HXAudioInfo> getPlaylist() {
        // Returns the live list; changes by the caller affect playback directly.
        return playlist;
    }

    /**
     * Unlike playPlaylist, this does not save the outgoing item's progress or register the
     * receiver, but it does move to index 0 and clear sourceId and suppressAutoNext.
     */
    public void setPlaylist(List<HXAudioInfo> playlist) {
        this.playlist = playlist;

        this.setCurrentIndex(0);
        showNotification();

        sourceId = null;
        suppressAutoNext = false;
    }

    /**
     * 获取通知。
     */
    public Notification getNotification() {
        // May be a different object after updateNotification rebuilds it.
        return notification;
    }

    /**
     * 设置当前索引。
     */
    public void setCurrentIndex(int currentIndex) {
        // No bounds check; out-of-range values make getCurrentAudio return null.
        this.currentIndex = currentIndex;
    }

    @PlayMode
    public int getPlayMode() {
        return playMode;
    }

    /**
     * 设置播放模式。
     *
     * @param playMode 模式。
     */
    public void setPlayMode(@PlayMode int playMode) {
        // Applies from the next navigation call; the list order and current index are unchanged.
        this.playMode = playMode;
    }

    @PlayStatus
    public int getPlayStatus() {
        return playStatus;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void appendToPlaylist(@NonNull List<HXAudioInfo> playlist) {
        // Does nothing when no playlist is installed; otherwise it adds to the list object stored
        // earlier.
        if (this.playlist != null) {
            this.playlist.addAll(playlist);
        }
    }

    public List<AudioPlayerListener> getListeners() {
        return listeners;
    }

    public void setPlaylistKeepingIndex(@NonNull List<HXAudioInfo> playlist) {

        // The current item is found in the new list by getId equality. For example, current id
        // "42" at position 3 of the new list gives index 3; no match gives index 0, and no current
        // item leaves the index untouched.
        HXAudioInfo hxAudioInfo = getCurrentAudio();

        if (hxAudioInfo != null) {
            this.setCurrentIndex(0);
            HXAudioInfo temp;

            for (int i = 0; i < playlist.size(); i++) {
                temp = playlist.get(i);
                if (temp != null && !ObjectUtils.isEmpty(temp.getId()) && temp.getId().equals(hxAudioInfo.getId())) {
                    this.setCurrentIndex(i);
                    break;
                }
            }
        }

        this.playlist = playlist;
    }

    public void saveHistory(HXAudioInfo audioInfo, long currentMesc) {
        try {
            // The long position is cast to int; exceptions are reported rather than thrown, so
            // callers carry on.
            AudioHistoryManager.get().insertOrReplaceTx(audioInfo, (int) currentMesc);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * 添加监听者。
     */
    public void addListener(@Nullable AudioPlayerListener listener) {
        if (listener != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }

            // Duplicates, judged by equals, are ignored, so a listener gets each event once.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(@Nullable AudioPlayerListener listener) {
        try {
            if (listeners != null && listener != null) {
                listeners.remove(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean containsUrl(@NonNull String url) {
        // Matching is exact string equality on each item's URL.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (ObjectUtils.isEmpty(playlist)) {
            return false;
        }
        for (HXAudioInfo info : playlist) {
            if (url.equals(info.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 释放资源。
     */
    public void release() {
        // Order matters: progress is saved while the playlist is still there, and resetPlayback
        // stops the service and cancels the notification. The playlist is cleared before NONE is
        // applied, so the auto-advance finds an empty list and only logs.
        saveCurrentProgress();

        if (isServiceRunning()) {
            AudioBottomBar.getInstance().setVisible(true);
        }

        resetPlayback();

        Intent audioIntent = new Intent();
        audioIntent.setClass(App.getInstance(), AudioPlayerService.class);
        App.getInstance().stopService(audioIntent);

        if ((playerReceiver != null) && !serviceStopped) {
            try {
                App.getInstance().unregisterReceiver(playerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        playlist = null;

        applyPlayStatus(PlayStatus.STATUS_NONE);

        EventBus.getDefault().post(new Event("com.galnera.action.actions_destroy_audio_service"));

        dismissBottomFloatView();

        // Set last so that the next play call registers the receiver again.
        serviceStopped = true;

        sourceId = null;

        suppressAutoNext = false;
    }


    public void playSingleAudio(@NonNull HXAudioInfo audio) {
        if (isServiceRunning()) {
            AudioBottomBar.getInstance().setVisible(false);
        }

        saveCurrentProgress();
        // The item is wrapped in a new mutable one-element list, so appendToPlaylist can add to it
        // later.
        List<HXAudioInfo> audios = new ArrayList<>();
        audios.add(audio);
        this.playPlaylist(audios);
    }

    public void setAllowResume(boolean allowResume) {
        // Read by the next syncFloatWindowVisibility call, which sets it back to true after one
        // veto.
        this.allowResume = allowResume;
    }

    public void resetProgress(HXAudioInfo audioInfo) {
        if (audioInfo == null) {
            return;
        }

        // Zeroes the item's progress in memory, in the preference map and in AudioHistory; any
        // exception is ignored.
        try {
            audioInfo.setProgress(0);

            Map<Integer, Integer> positionMap = PersistenceUtils.getCacheFmPlayDurationMap();

            if (ObjectUtils.isEmpty(positionMap)) {
                positionMap = new HashMap<>(4);
            }

            positionMap.put(ParseUtils.parseInt(audioInfo.getId()), 0);
            saveHistory(audioInfo, 0L);
            PersistenceUtils.setCacheFmPlayDurationMap(positionMap);
        } catch (Exception e) {

        }

    }
}
