/*
 * Tracks video players app-wide in two independent ways. A single current-player slot (player,
 * origin URL, adapter position, source tag mFrom and VideoInfo) is filled by addPlayingPlayer,
 * paused or resumed by checkPlayingPlayerLifeCycle when the caller's tag matches mFrom, and
 * cleared by releasePlayingPlayer. Separately, multiplePlayerList holds VideoPlayData entries
 * keyed by player object plus source tag, which the multiple-player methods add, remove, pause,
 * resume and release; within that list only VideoPlayerVisual instances are ever paused, resumed
 * or released. Several steps are posted to the main handler with a delay, so they act on whatever
 * state exists when they run.
 */
package com.galnera.common.manager;

import android.text.TextUtils;

import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.ad.AdOverlayActivity;
import com.galnera.module.audiovisual.model.VideoPlayData;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.widget.player.VideoPlayer24Full;
import com.galnera.widget.player.VideoPlayerList;
import com.galnera.widget.player.VideoPlayerNormal;
import com.galnera.widget.player.VideoPlayerVisual;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayerManager {
    public static final String TAG = "VideoPlayerManager";

    /**
     * Only stored and handed back; isVideoEnter reports false while it is unset.
     */
    private VideoTransitionsManager mVideoTransitionsManager;
    // 默认播放Url,原始Url，便于比较
    private String mPlayingVideoUrl;
    // 标记当前列表和当前位置
    private int mAdapterPosition = -1;
    /**
     * Source tag of the current player; lifecycle calls with another tag are ignored. It stays 0
     * until a player is added.
     */
    private int mFrom;
    // 记录详细内容供播放控制组件使用
    private VideoInfo mVideoInfo;
    /**
     * The single current player; null before any add and after releasePlayingPlayer.
     */
    private StandardGSYVideoPlayer mVideoPlayingPlayer;
    // 多播放器实例列表
    private final List<VideoPlayData> multiplePlayerList = new ArrayList<>();

    private VideoPlayerManager() {}

    public static VideoPlayerManager getInstance() {
        return VideoPlayerHolder.INSTANCE;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        this.mVideoTransitionsManager = manager;
    }

    public VideoTransitionsManager getVideoTransitionsManager() {
        return mVideoTransitionsManager;
    }

    public boolean isVideoEnter() {
        if (mVideoTransitionsManager == null) {
            return false;
        }
        return mVideoTransitionsManager.isEnter();
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void setAdapterPosition(int position) {
        this.mAdapterPosition = position;
    }

    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
    }

    public void addPlayingPlayer(StandardGSYVideoPlayer videoPlayer) {
        addPlayingPlayer(videoPlayer, -1, -1);
    }

    public void addPlayingPlayer(StandardGSYVideoPlayer videoPlayer, int from) {
        addPlayingPlayer(videoPlayer, -1, from);
    }

    /**
     * VideoInfo is reset to null here, so history is saved on pause or release only if
     * setVideoInfo is called after this. The shorter overloads pass -1 for position and, for the
     * one-argument form, for from. After 500 ms the lambda switches the captured player to
     * landscape if it is still active or playing or paused; it uses the captured player, not the
     * field, so it still runs if another player has since replaced it.
     */
    public void addPlayingPlayer(StandardGSYVideoPlayer videoPlayer, int position, int from) {
        if (videoPlayer == null) {
            return;
        }
        setVideoInfo(null);
        setAdapterPosition(position);
        this.mVideoPlayingPlayer = videoPlayer;
        this.mFrom = from;
        mPlayingVideoUrl = videoPlayer.getOriginUrl();
        // 增加延迟
        App.getMainHandler().postDelayed(() -> {
            if (videoPlayer instanceof VideoPlayerList) {
                VideoPlayerList videoPlayerList = ((VideoPlayerList) videoPlayer);
                if (videoPlayerList.isActive()) {
                    videoPlayerList.setLandscape();
                }
            }
            if (videoPlayer instanceof VideoPlayerNormal) {
                VideoPlayerNormal videoPlayerNormal = ((VideoPlayerNormal) videoPlayer);
                if (videoPlayerNormal.isPlayingOrPaused()) {
                    videoPlayerNormal.setLandscape();
                }
            }
        }, 500);
    }

    /**
     * Matches by URL only against the origin URL stored by addPlayingPlayer; an empty URL on
     * either side gives false.
     */
    public boolean isPlayPlayer(StandardGSYVideoPlayer player, String videoUrl) {
        if (TextUtils.isEmpty(videoUrl)) {
            return false;
        }
        if (TextUtils.isEmpty(mPlayingVideoUrl)) {
            return false;
        }
        return videoUrl.equals(mPlayingVideoUrl);
    }

    /**
     * True only for an active list player or a normal player that is playing or paused; any other
     * type, or no player, gives false.
     */
    public boolean isInPlayState() {
        if (mVideoPlayingPlayer instanceof VideoPlayerList) {
            VideoPlayerList videoPlayerList = ((VideoPlayerList) mVideoPlayingPlayer);
            if (videoPlayerList.isActive()) {
                return true;
            }
        }
        if (mVideoPlayingPlayer instanceof VideoPlayerNormal) {
            VideoPlayerNormal videoPlayerNormal = ((VideoPlayerNormal) mVideoPlayingPlayer);
            return videoPlayerNormal.isPlayingOrPaused();
        }
        return false;
    }

    /**
     * Each release is guarded by that player's own released check, so a second call does not
     * release again. History is saved only for a normal player, and before VideoInfo is cleared
     * below; afterwards every slot field is reset, position back to -1.
     */
    public void releasePlayingPlayer() {
        if (mVideoPlayingPlayer instanceof VideoPlayerList && !((VideoPlayerList) mVideoPlayingPlayer).isReleased()) {
            ((VideoPlayerList) mVideoPlayingPlayer).abandonAudioFocus();
            ((VideoPlayerList) mVideoPlayingPlayer).release();
        }
        if (mVideoPlayingPlayer instanceof VideoPlayerNormal && !((VideoPlayerNormal) mVideoPlayingPlayer).isRelease()) {
            ((VideoPlayerNormal) mVideoPlayingPlayer).abandonAudioFocus();
            ((VideoPlayerNormal) mVideoPlayingPlayer).release();
            saveVideoHistory();
        }
        if (mVideoPlayingPlayer instanceof VideoPlayer24Full) {
            ((VideoPlayer24Full) mVideoPlayingPlayer).release();
        }
        mVideoPlayingPlayer = null;
        mPlayingVideoUrl = null;
        setAdapterPosition(-1);
        setVideoInfo(null);
    }

    public StandardGSYVideoPlayer getPlayingPlayer() {
        return mVideoPlayingPlayer;
    }

    public void checkPlayingPlayerLifeCycle(boolean isResume, int from) {
        if (mFrom != from) {
            return;
        }
        if (getPlayingPlayer() == null) {
            return;
        }
        // Resume runs 300 ms later and re-reads getPlayingPlayer then, so a player released in the
        // meantime is null, fails every instanceof test and nothing resumes. Pause happens at
        // once, and only a normal player also saves history.
        if (isResume) {
            App.getMainHandler().postDelayed(() -> {
                if (getPlayingPlayer() instanceof VideoPlayerList) {
                    VideoPlayerList videoPlayerList = ((VideoPlayerList) getPlayingPlayer());
                    if (videoPlayerList.isActive()) {
                        videoPlayerList.resumeVideo(true);
                    }
                }
                if (getPlayingPlayer() instanceof VideoPlayerNormal) {
                    VideoPlayerNormal videoPlayerNormal = ((VideoPlayerNormal) getPlayingPlayer());
                    if (videoPlayerNormal.isPlayingOrPaused()) {
                        videoPlayerNormal.resumePlayback(true);
                    }
                }
            }, 300);
        } else {
            if (getPlayingPlayer() instanceof VideoPlayerList) {
                ((VideoPlayerList) getPlayingPlayer()).pauseVideo(true);
            }
            if (getPlayingPlayer() instanceof VideoPlayerNormal) {
                ((VideoPlayerNormal) getPlayingPlayer()).pauseAndRestore(true);
                saveVideoHistory();
            }
        }
    }

    private void saveVideoHistory() {
        // Without VideoInfo there is nothing to save, so this is a no-op.
        if (mVideoInfo != null) {
            VideoHistoryHelper.saveVideoHistory(mVideoInfo);
        }
    }

    /**
     * 添加多播放器实例
     */
    public void addMultiplePlayingPlayer(StandardGSYVideoPlayer player, int position, int from, BaseActivity activity, VideoInfo videoInfo) {
        if (player == null) {
            return;
        }
        // Looks for an entry with the same player object and the same from. A found entry is kept
        // unchanged, so a later call does not update its activity or VideoInfo; the same player
        // under two tags, say 1 and 2, yields two entries.
        VideoPlayData videoPlayData = null;
        for (int i = 0; i < multiplePlayerList.size(); i++) {
            VideoPlayData play = multiplePlayerList.get(i);
            if (play == null) {
                continue;
            }
            if (play.player == player && play.from == from) {
                videoPlayData = play;
                break;
            }
        }
        if (videoPlayData == null) {
            videoPlayData = new VideoPlayData();
            videoPlayData.playingVideoUrl = player.getOriginUrl();
            videoPlayData.player = player;
            videoPlayData.from = from;
            videoPlayData.activity = activity;
            videoPlayData.videoInfo = videoInfo;
        }
        // A found entry is already listed, so in practice only a newly built entry is appended.
        if (!multiplePlayerList.contains(videoPlayData)) {
            this.multiplePlayerList.add(videoPlayData);
        }
    }

    /**
     * 移除多播放器实例
     */
    public void removeMultiplePlayingPlayer(StandardGSYVideoPlayer player, int position, int from) {
        if (player == null) {
            return;
        }
        // Scans from the end and removes at most one entry, the last one matching both player and
        // from.
        for (int i = multiplePlayerList.size() - 1; i >= 0; i--) {
            VideoPlayData videoPlayData = multiplePlayerList.get(i);
            if (videoPlayData == null) {
                continue;
            }
            if (videoPlayData.player == player && videoPlayData.from == from) {
                multiplePlayerList.remove(i);
                break;
            }
        }
    }

    /**
     * 检测多播放器实例生命周期
     */
    public void checkMultiplePlayingPlayerLifeCycle(boolean isResume, int from) {
        // Walks from the newest entry and acts on the first one whose from matches; when from is
        // 8522 and resuming, the entry's activity must also be the top of the stack. The break
        // stops after that entry, and each return inside ends the whole method.
        for (int i = multiplePlayerList.size() - 1; i >= 0; i--) {
            VideoPlayData videoPlayData = multiplePlayerList.get(i);
            if (videoPlayData == null) {
                continue;
            }
            BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
            if (videoPlayData.from == from
                    && (from != 8522 || !isResume || videoPlayData.activity == baseActivity)) {
                StandardGSYVideoPlayer player = videoPlayData.player;
                if (player == null) {
                    return;
                }
                // Resume applies only to a visual player in its active state, and is skipped when
                // the user paused it by click, when MainActivity on top shows its visual guide, or
                // when an AdOverlayActivity sits directly above a MainActivity that shows it.
                if (isResume) {
                    if (player instanceof VideoPlayerVisual) {
                        VideoPlayerVisual videoPlayerVisual = (VideoPlayerVisual) player;
                        videoPlayerVisual.getCurrentState();
                        if (videoPlayerVisual.isActiveState()) {
                            if (videoPlayData.videoInfo != null && videoPlayData.videoInfo.isPauseClick) {
                                return;
                            }
                            if (baseActivity instanceof MainActivity) {
                                if (((MainActivity) baseActivity).isShowVisualGuide()) {
                                    return;
                                }
                            }
                            BaseActivity secondActivity = ActivityManager.getInstance().getStackSecondActivity();
                            if (baseActivity instanceof AdOverlayActivity
                                    && secondActivity instanceof MainActivity) {
                                if (((MainActivity) secondActivity).isShowVisualGuide()) {
                                    return;
                                }
                            }
                            videoPlayerVisual.resumeVideoAfterSeek();
                        }
                    }
                } else {
                    if (player instanceof VideoPlayerVisual) {
                        ((VideoPlayerVisual) player).pauseVideo();
                    }
                }
                break;
            }
        }
    }

    /**
     * 释放所有多播放器实例
     */
    public void releaseAllMultiplePlayingPlayer() {
        // Only visual players are released, but every entry is dropped by the clear below.
        for (int i = multiplePlayerList.size() - 1; i >= 0; i--) {
            VideoPlayData videoPlayData = multiplePlayerList.get(i);
            if (videoPlayData == null) {
                continue;
            }
            StandardGSYVideoPlayer player = videoPlayData.player;
            if (player instanceof VideoPlayerVisual) {
                ((VideoPlayerVisual) player).release();
            }
        }
        multiplePlayerList.clear();
    }

    /**
     * 释放对应多播放器实例
     */
    public void releaseMultiplePlayingPlayer(int from) {
        // Backward iteration keeps the remaining indices valid while removing. Every entry with
        // this from is removed, except that for 8522 only entries whose activity is the top of the
        // stack qualify; non-visual entries are removed without being released.
        for (int i = multiplePlayerList.size() - 1; i >= 0; i--) {
            VideoPlayData videoPlayData = multiplePlayerList.get(i);
            if (videoPlayData == null) {
                continue;
            }
            if (videoPlayData.from != from) {
                continue;
            }
            StandardGSYVideoPlayer player = videoPlayData.player;
            if (from == 8522
                    && videoPlayData.activity != ActivityManager.getInstance().getStackTopActivity()) {
                continue;
            }
            if (player instanceof VideoPlayerVisual) {
                ((VideoPlayerVisual) player).release();
            }
            multiplePlayerList.remove(i);
        }
    }

    /**
     * Same lazy holder pattern as the other manager: the instance is created on the first
     * getInstance call.
     */
    private static class VideoPlayerHolder {
        private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    }
}
