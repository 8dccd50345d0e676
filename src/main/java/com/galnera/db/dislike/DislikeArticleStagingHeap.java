/*
 * Collects disliked article ids in memory through one shared instance, keeping first-insertion
 * order and no duplicates, until a consumer drains them.
 */
package com.galnera.db.dislike;

import com.galnera.utils.UserManager;

import java.util.LinkedHashSet;

/**
 * 暂存容器，一次获取后即清空，实现生产消费模式
 */
public class DislikeArticleStagingHeap {

    private static DislikeArticleStagingHeap mInstance;

    private LinkedHashSet<String> articleSet = new LinkedHashSet<String>();

    public static DislikeArticleStagingHeap get() {
        if (mInstance == null) {
            synchronized (UserManager.class) {
                if (mInstance == null) {
                    mInstance = new DislikeArticleStagingHeap();
                }
            }
        }
        return mInstance;
    }

    public void produce(String id) {
        articleSet.add(id);
    }

    /**
     * Returns a snapshot and empties the set, so an id produced once comes back from the next
     * consume call and not from later ones.
     */
    public LinkedHashSet<String> consume() {
        LinkedHashSet<String> copy = new LinkedHashSet<>(articleSet);
        articleSet.clear();
        return copy;
    }

    public void remove(String id) {
        articleSet.remove(id);
    }
}
