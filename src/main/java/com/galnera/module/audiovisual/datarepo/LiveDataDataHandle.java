/*
 * Interleaves one response's video items and live items into a single feed page, and carries
 * unused live items over to the next page through a shared VideoFeedDataRepoCache. get(true)
 * builds a first page in which live items start at index 5 and then follow every 2 videos;
 * get(false) takes the cached live items and resumes that spacing. Each call writes the cache
 * fields the next call reads: the leftover live list, the videos still owed before the first live
 * slot, the video count and the distance from the last live item to the page end. Pages must
 * therefore be requested in order on the same cache.
 */
package com.galnera.module.audiovisual.datarepo;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.audiovisual.model.VisualFeature;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 视频与直播位混排数据处理类
 * <p>
 * FIRST_LIVE_INDEX = 5 第一个直播位索引
 * LIVE_GAP = 2 直播位间隔
 */
public class LiveDataDataHandle {
    private static final int PAGE_SIZE = 20;

    /**
     * Shared with later pages; created on demand when null.
     */
    private VideoFeedDataRepoCache mCache;
    private List<VisualFeature> mVideoList;
    private List<VisualFeature> mLiveList;
    /**
     * Next unread index in each list; both only grow and are never reset, so a later call on the
     * same instance continues from where the previous one stopped.
     */
    private int mCurrentVideoDataIndex;
    private int mCurrentLiveDataIndex = 0;
    /**
     * Result index of the most recently placed live item, used to compute its distance from the
     * page end.
     */
    private int mLastLiveIndexTemp;

    public LiveDataDataHandle(VideoFeedDataRepoCache cache,
                              List<VisualFeature> videoList,
                              List<VisualFeature> liveList) {
        mCache = cache;
        mVideoList = videoList;
        mLiveList = liveList;
    }

    public List<VisualFeature> get(boolean isReloadData) {
        if (isReloadData) {
            return getFirstPageData();
        } else {
            return getPagingData();
        }
    }

    private List<VisualFeature> getFirstPageData() {
        if (mCache == null) {
            mCache = new VideoFeedDataRepoCache();
        }

        // 第一页数据
        // 请求直播位没有数据
        if (ObjectUtils.isEmpty(mLiveList)) {
            // With no live items, the video list is returned as is and the cache is left
            // untouched.
            return mVideoList;
        }
        // 如果请求视频位没有数据, 并且当前 feed 是过滤空数据 直接视为过滤空数据页面
        if (ObjectUtils.isEmpty(mVideoList)) {
            // With filter-empty on, the live items are kept for a later page and null marks this
            // page as empty. Otherwise the live items are shown alone and nothing is cached.
            if (mCache.dataRepoParam != null && mCache.dataRepoParam.isFilterEmpty) {
                mCache.setLiveList(mLiveList);
                return null;
            }
            mCache.setLiveList(null);
            return mLiveList;
        }
        // 视频数据不超过第一直播位索引 + 1 时只展示视频
        // 直播位数据缓存到下一页
        int size = mVideoList.size();
        // Too few videos to reach past the first live slot. With 4 videos,
        // firstLiveNeedVideoNumber becomes 1, meaning one more video must come on the next page
        // before a live item; with 6 videos it becomes -1.
        if (size <= Constant.FIRST_LIVE_INDEX + 1) {
            mCache.firstLiveNeedVideoNumber = Constant.FIRST_LIVE_INDEX - size;
            mCache.setLiveList(mLiveList);
            return mVideoList;
        }
        // Counts videos since the last live item, plus one; a value above LIVE_GAP means two
        // videos have passed and a live item is due.
        int videoInsertIndexCache = 1;
        // 获取指定大小的数据
        List<VisualFeature> result = generateEmptyPageList(size + mLiveList.size());

        for (int i = 0; i < result.size(); i++) {
            VisualFeature visualFeature = null;
            // Trace with 10 videos and 3 live items: videos at 0 to 4, live at 5, videos at 6 and
            // 7, live at 8, videos at 9 and 10, live at 11, and the last video at 12.
            if (i == Constant.FIRST_LIVE_INDEX || i >= Constant.FIRST_LIVE_INDEX && videoInsertIndexCache > Constant.LIVE_GAP) {
                if (mCurrentLiveDataIndex >= 0 && mCurrentLiveDataIndex < mLiveList.size()) {
                    // 将直播位数据放入集合中
                    visualFeature = mLiveList.get(mCurrentLiveDataIndex);
                    mCurrentLiveDataIndex++;
                    mLastLiveIndexTemp = i;
                    videoInsertIndexCache = 1;
                }
            }
            // A live slot with no live item left falls through and takes a video instead.
            if (visualFeature != null) {
                result.set(i, visualFeature);
                continue;
            }
            videoInsertIndexCache++;

            if (mCurrentVideoDataIndex >= 0 && mCurrentVideoDataIndex < mVideoList.size()) {
                result.set(i, mVideoList.get(mCurrentVideoDataIndex));
                mCurrentVideoDataIndex++;
            } else {
                // Once the videos are exhausted the page ends here, even if live items remain;
                // those become the cached remainder.
                break;
            }
        }
        // Computed from the padded size, before the nulls are removed. With 10 videos and 3 live
        // items it is 13 - 1 - 3 = 9.
        mCache.videoNumber = result.size() - 1 - mCurrentLiveDataIndex;
        removeNull(result);

        // Any live items left over are cached for the next page.
        if (mCurrentLiveDataIndex != 0 && mCurrentLiveDataIndex < mLiveList.size()) {
            // 已经进行了直播位分页
            // 缓存剩余直播位数据
            List<VisualFeature> feeds = mLiveList.subList(mCurrentLiveDataIndex, mLiveList.size());
            mCache.setLiveList(feeds);
            // Trace with 7 videos and 5 live items: the loop stops at index 9 after placing live
            // items at 5 and 8. The page keeps 9 items, live items 2 to 4 are cached, and the last
            // live item sits 9 - 1 - 8 = 0 places from the end.
            mCache.lastLiveDistanceEndNumber = result.size() - 1 - mLastLiveIndexTemp;
        } else {
            // 没有剩余直播位数据
            mLastLiveIndexTemp = 0;
            mCache.lastLiveDistanceEndNumber = 0;
            mCache.setLiveList(null);
        }

        return result;
    }

    private List<VisualFeature> getPagingData() {
        if (mCache == null) {
            mCache = new VideoFeedDataRepoCache();
        }
        // 取出缓存
        List<VisualFeature> cacheList = mCache.getLiveList();
        // With no leftover live items, this page is the videos alone.
        if (ObjectUtils.isEmpty(cacheList)) {
            // 没有缓存
            return mVideoList;
        }

        // The cached remainder becomes the live source for this page.
        mLiveList = cacheList;

        if (ObjectUtils.isEmpty(mVideoList)) {
            // Filter-empty with no videos marks the page empty and keeps the cache for the next
            // call. Otherwise the cached live items are returned alone and the cache is cleared.
            if (mCache.dataRepoParam != null && mCache.dataRepoParam.isFilterEmpty) {
                return null;
            }
            mCache.setLiveList(null);
            return mLiveList;
        }

        // 获取指定大小的数据
        List<VisualFeature> result = generateEmptyPageList(cacheList.size() + mVideoList.size());
        // Resumes the spacing from the first page's videoNumber. Once no videos are owed, any
        // value of 2 or more makes a live item due at index 0.
        int videoInsertIndexCache = mCache.videoNumber + 1;

        for (int i = 0; i < result.size(); i++) {
            VisualFeature visualFeature = null;
            // Live items wait until the videos still owed to the first live slot have been placed;
            // once the live items run out, the remaining videos are still added to this page.
            if (videoInsertIndexCache > Constant.LIVE_GAP && mCache.firstLiveNeedVideoNumber <= 0
                    && mCurrentLiveDataIndex >= 0 && mCurrentLiveDataIndex < mLiveList.size()) {
                // 将直播位数据放入集合中
                visualFeature = mLiveList.get(mCurrentLiveDataIndex);
                mCurrentLiveDataIndex++;
                mLastLiveIndexTemp = i;
                videoInsertIndexCache = 1;
            }
            if (visualFeature != null) {
                result.set(i, visualFeature);
                continue;
            }

            // Each non-live slot pays off one owed video, even when it then breaks. Trace: a first
            // page of 4 videos leaves 1 owed, so index 0 takes a video, and index 1 can take the
            // first cached live item if the counter is then above 2.
            if (mCache.firstLiveNeedVideoNumber > 0) {
                mCache.firstLiveNeedVideoNumber--;
            }

            if (mCurrentVideoDataIndex >= 0 && mCurrentVideoDataIndex < mVideoList.size()) {
                // Unlike on the first page, the counter only grows when a video is actually
                // placed.
                videoInsertIndexCache++;
                result.set(i, mVideoList.get(mCurrentVideoDataIndex));
                mCurrentVideoDataIndex++;
            } else {
                // Out of videos: the page ends here, and unused live items are cached again below.
                break;
            }
        }
        removeNull(result);

        // Same rule as the first page: a remainder of one or more items is cached.
        if (mCurrentLiveDataIndex != 0 && mCurrentLiveDataIndex < mLiveList.size()) {
            // 已经进行了直播位分页
            // 缓存剩余直播位数据
            mLiveList = mLiveList.subList(mCurrentLiveDataIndex, mLiveList.size());
            mCache.setLiveList(mLiveList);
            // Distance from the last placed live item to the page end, counted on the page after
            // the nulls are removed.
            mCache.lastLiveDistanceEndNumber = result.size() - 1 - mLastLiveIndexTemp;
        } else {
            // 没有剩余直播位数据
            mLastLiveIndexTemp = 0;
            mCache.lastLiveDistanceEndNumber = 0;
            mCache.setLiveList(null);
        }

        return result;
    }

    /**
     * Single-call variant that builds a page of at most 20 items and resumes the spacing from
     * lastLiveDistanceEndNumber rather than videoNumber.
     */
    @Deprecated
    public List<VisualFeature> get() {
        // 取出缓存
        List<VisualFeature> cacheList = mCache != null ? mCache.getLiveList() : new ArrayList<>();
        // Filter-empty with no videos: the page is null and the current live list is stored for
        // later.
        if (mCache != null && mCache.dataRepoParam != null && mCache.dataRepoParam.isFilterEmpty) {
            // 过滤空时视频列表为空直接返回null; 即视为空页面
            if (ObjectUtils.isEmpty(mVideoList)) {
                mCache.setLiveList(mLiveList);
                return null;
            }
        }

        // Live items from this response take priority; the cached remainder is used only when none
        // came in.
        if (ObjectUtils.isEmpty(mLiveList)) {
            mLiveList = cacheList;
        }
        // 没有 mLiveList 时
        if (ObjectUtils.isEmpty(mLiveList)) {
            return mVideoList;
        }
        if (ObjectUtils.isEmpty(mVideoList)) {
            return mLiveList;
        }

        // The counter resumes from the previous page's distance to the end; a distance of 2 or
        // more puts a live item at index 0.
        int videoInsertIndexCache = mCache.lastLiveDistanceEndNumber + 1;
        // 获取指定大小的数据
        List<VisualFeature> result = generateEmptyPageList(PAGE_SIZE);

        for (int i = 0; i < result.size(); i++) {
            VisualFeature visualFeature = null;
            // The counter resets to 1 even when no live item is left; that slot then takes a
            // video, and counting restarts.
            if (videoInsertIndexCache > Constant.LIVE_GAP) {
                if (mCurrentLiveDataIndex >= 0 && mCurrentLiveDataIndex < mLiveList.size()) {
                    // 将直播位数据放入集合中
                    visualFeature = mLiveList.get(mCurrentLiveDataIndex);
                    mCurrentLiveDataIndex++;
                    mLastLiveIndexTemp = i;
                }
                videoInsertIndexCache = 1;
            }

            if (visualFeature != null) {
                result.set(i, visualFeature);
                continue;
            }
            videoInsertIndexCache++;
            // Each non-live slot brings the stored distance one step closer to zero.
            if (mCache.lastLiveDistanceEndNumber > 0) {
                mCache.lastLiveDistanceEndNumber--;
            }

            if (mCurrentVideoDataIndex >= 0 && mCurrentVideoDataIndex < mVideoList.size()) {
                result.set(i, mVideoList.get(mCurrentVideoDataIndex));
                mCurrentVideoDataIndex++;
            }
            // 视频索引到达最后一个时退出当前循环
            if (mCurrentVideoDataIndex == mVideoList.size() - 1) {
                break;
            }
        }
        List<VisualFeature> nullList = new ArrayList<>();
        nullList.add(null);
        result.removeAll(nullList);


        if (mCurrentLiveDataIndex != 0 && mCurrentLiveDataIndex < mLiveList.size() - 1) {
            // 已经进行了直播位分页, 缓存剩余直播位数据
            mLiveList = mLiveList.subList(mCurrentLiveDataIndex, mLiveList.size());
            mCache.setLiveList(mLiveList);
            mCache.lastLiveDistanceEndNumber = result.size() - 1 - mLastLiveIndexTemp;
        } else {
            // 没有剩余直播位数据
            mLastLiveIndexTemp = 0;
            mCache.lastLiveDistanceEndNumber = 0;
            mCache.setLiveList(null);
        }
        return result;
    }

    /**
     * Drops every null entry, that is, the padding slots the loop never filled. removeAll with a
     * one-null list removes all nulls, not just the first.
     */
    private void removeNull(List<VisualFeature> result) {
        List<VisualFeature> nullList = new ArrayList<>();
        nullList.add(null);
        result.removeAll(nullList);
    }

    /**
     * Pre-filled with nulls so that set(i, item) works for every index up to size - 1.
     */
    private List<VisualFeature> generateEmptyPageList(int size) {
        List<VisualFeature> result = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            result.add(null);
        }
        return result;
    }
}
