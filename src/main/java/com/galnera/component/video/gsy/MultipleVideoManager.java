/*
 * Keeps one MultipleVideoManager per string key in a static map, so several players can exist side
 * by side, each with its own Exo2PlayerManager. getCustomManager is the entry point: it creates
 * and stores a manager the first time a key is seen, and returns that same manager afterwards. The
 * key-based helpers look up the manager for a key and forward pause, resume and completion events
 * to its listener. The *All variants walk every stored key. clearAllVideo releases each manager's
 * player and then empties the map, whereas removeManager only drops the entry.
 */
package com.galnera.component.video.gsy;

import android.text.TextUtils;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.HashMap;
import java.util.Map;

public class MultipleVideoManager extends GSYVideoBaseManager {
    public static String TAG = "MultipleVideoManager";

    public IPlayerManager getPlayerManager() {
        return mPlayerManager;
    }

    /**
     * 获取是否需要静音
     */
    @Override
    public boolean isNeedMute() {
        return super.isNeedMute();
    }

    /**
     * Assigned once in the constructor and returned by both getPlayerManager and getPlayManager,
     * so the base class and outside callers work on the same player instance.
     */
    private final Exo2PlayerManager mPlayerManager;

    /**
     * Registry of managers by key. It is filled only through getCustomManager and emptied by
     * removeManager or clearAllVideo.
     */
    private final static Map<String, MultipleVideoManager> S_MAP = new HashMap<>();

    public MultipleVideoManager() {
        init();
        mPlayerManager = new Exo2PlayerManager();
    }

    @Override
    protected IPlayerManager getPlayManager() {
        return mPlayerManager;
    }

    /**
     * 设置是否需要静音
     */
    @Override
    public void setNeedMute(boolean needMute) {
        // The field is stored as well, so the inherited isNeedMute reports the new value. The null
        // check skips forwarding while mPlayerManager is still unassigned.
        this.needMute = needMute;
        if (mPlayerManager != null) {
            mPlayerManager.setNeedMute(needMute);
        }
    }

    public static void releaseAllVideos(String key) {
        // The listener is told about completion before the media player is released. An unknown
        // key makes getCustomManager create and register a fresh manager at this point.
        if (MultipleVideoManager.getCustomManager(key).listener() != null) {
            MultipleVideoManager.getCustomManager(key).listener().onCompletion();
        }
        MultipleVideoManager.getCustomManager(key).releaseMediaPlayer();
    }

    /**
     * 暂停播放
     */
    public void onPause(String key) {
        // Acts on the manager registered under key, not on this instance; when called from
        // onPauseAll the two are the same object.
        if (MultipleVideoManager.getCustomManager(key).listener() != null) {
            MultipleVideoManager.getCustomManager(key).listener().onVideoPause();
        }
    }

    /**
     * 恢复暂停
     */
    public void onResume(String key) {
        if (MultipleVideoManager.getCustomManager(key).listener() != null) {
            MultipleVideoManager.getCustomManager(key).listener().onVideoResume();
        }
    }

    /**
     * 恢复暂停
     *
     * @param seek 是否产生seek动作
     */
    public void onResume(String key, boolean seek) {
        if (MultipleVideoManager.getCustomManager(key).listener() != null) {
            MultipleVideoManager.getCustomManager(key).listener().onVideoResume(seek);
        }
    }

    /**
     * 单例管理器
     */
    public synchronized static Map<String, MultipleVideoManager> instance() {
        return S_MAP;
    }

    /**
     * 单例管理器
     */
    public synchronized static MultipleVideoManager getCustomManager(String key) {
        // A null or empty key throws IllegalStateException, so no manager is ever stored under an
        // empty key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalStateException("key not be empty");
        }
        MultipleVideoManager videoManager = S_MAP.get(key);
        if (videoManager == null) {
            videoManager = new MultipleVideoManager();
            S_MAP.put(key, videoManager);
        }
        return videoManager;
    }

    public static void onPauseAll() {
        if (S_MAP.size() > 0) {
            for (Map.Entry<String, MultipleVideoManager> entry : S_MAP.entrySet()) {
                entry.getValue().onPause(entry.getKey());
            }
        }
    }

    public static void onResumeAll() {
        if (S_MAP.size() > 0) {
            for (Map.Entry<String, MultipleVideoManager> entry : S_MAP.entrySet()) {
                entry.getValue().onResume(entry.getKey());
            }
        }
    }

    public static void onResumeAll(boolean seek) {
        if (S_MAP.size() > 0) {
            for (Map.Entry<String, MultipleVideoManager> entry : S_MAP.entrySet()) {
                entry.getValue().onResume(entry.getKey(), seek);
            }
        }
    }

    public static void clearAllVideo() {
        if (S_MAP.size() > 0) {
            for (Map.Entry<String, MultipleVideoManager> entry : S_MAP.entrySet()) {
                releaseAllVideos(entry.getKey());
            }
        }
        // The map is emptied only after the loop, so the entrySet iteration is not disturbed by
        // removals.
        S_MAP.clear();
    }

    public static void removeManager(String key) {
        // Only unregisters the manager; releaseMediaPlayer is not called, so its player stays as
        // it was.
        S_MAP.remove(key);
    }

}
