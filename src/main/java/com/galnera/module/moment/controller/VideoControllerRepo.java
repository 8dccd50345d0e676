/*
 * Process-wide singleton holding two sets of integer keys, one for items currently playing and one
 * for items waiting to continue; callers add and remove keys and read the live sets.
 */
package com.galnera.module.moment.controller;

import com.galnera.component.net.model.BaseModel;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/*
 * 视频动态状态 Repo */
public class VideoControllerRepo extends BaseModel {

    private static VideoControllerRepo mInstance;
    // 正在播放的位置
    private Set<Integer> mPlayingPosition;
    // 待继续播放的位置
    private Set<Integer> mContinuePosition;


    private VideoControllerRepo() {
        mPlayingPosition = new CopyOnWriteArraySet<>();
        mContinuePosition = new CopyOnWriteArraySet<>();
    }

    /**
     * Creates the single instance lazily, taking the class lock only while it is still null.
     */
    public static VideoControllerRepo getInstance() {
        if (mInstance == null) {
            synchronized (VideoControllerRepo.class) {
                if (mInstance == null) {
                    mInstance = new VideoControllerRepo();
                }
            }
        }
        return mInstance;
    }

    public void addPlayingPosition(int hashCode) {
        mPlayingPosition.add(hashCode);
    }

    public void removePlayingPosition(int hashCode) {
        // Set.remove takes an Object, so the int is boxed and removed by value; removing an absent
        // key does nothing.
        mPlayingPosition.remove(hashCode);
    }

    /**
     * Returns the backing set itself, so callers see later changes, and as a copy-on-write set it
     * can be iterated while others modify it.
     */
    public Set<Integer> getPlayingPositionArray() {
        return mPlayingPosition;
    }

    public void addContinuePosition(int hashCode) {
        mContinuePosition.add(hashCode);
    }

    public void removeContinuePosition(int hashCode) {
        mContinuePosition.remove(hashCode);
    }

    public Set<Integer> getContinuePositionArray() {
        return mContinuePosition;
    }
}
