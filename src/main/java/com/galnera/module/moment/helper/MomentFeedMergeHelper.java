/*
 * Merges a page of the subscription feed with a held resident feed into one list, ordered newest
 * first by feed time. Ties go to the larger id, and hot subscription items are placed as soon as
 * they are reached. The singleton stores the resident list after each merge that leaves items
 * over, so loadData merges the next page against what remains. Both input lists are changed in
 * place, and null is returned whenever there is nothing to merge.
 */
package com.galnera.module.moment.helper;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MomentFeedMergeHelper {
    private final String TAG = "MomentFeedMergeHelper";
    /**
     * Lazily created in getInstance with a lock re-check, so concurrent first calls share one
     * instance.
     */
    private static MomentFeedMergeHelper mInstance;
    /**
     * Holds the same list object that was passed to merge, not a copy.
     */
    private List<? extends FeedOrder> mRemainingAuthorCheckFeed;
    private long mAuthorCheckFeedLastDateline;


    public static MomentFeedMergeHelper getInstance() {
        if (mInstance == null) {
            synchronized (MomentFeedMergeHelper.class) {
                if (mInstance == null) {
                    mInstance = new MomentFeedMergeHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Until a merge has stored a leftover resident list this field is null, so merge returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends FeedOrder> List<T> loadData(List<T> orderList) {
        return merge(orderList, (List<T>) mRemainingAuthorCheckFeed);
    }


    /**
     * Removes nulls in place; i-- re-reads the index after the shift, so [a, null, null, b]
     * becomes [a, b].
     */
    private void clearNull(List list) {
        int size = list.size();
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o == null) {
                list.remove(i);
                i--;
            }
        }
    }

    /**
     * @param orderList                        下划加载-订阅流
     * @param mRemainingAuthorCheckFeedMoments 常驻流
     */
    public <T extends FeedOrder> List<T> merge(List<T> orderList, List<T> mRemainingAuthorCheckFeedMoments) {
        long statTime = System.currentTimeMillis();
        // Callers must handle null, which is returned here and again below when either list is
        // empty after null removal.
        if (orderList == null || mRemainingAuthorCheckFeedMoments == null) {
            return null;
        }

        clearNull(mRemainingAuthorCheckFeedMoments);
        clearNull(orderList);


        int remainingChecksize = mRemainingAuthorCheckFeedMoments.size();
        int orderListsize = orderList.size();
        if (remainingChecksize <= 0 || orderListsize <= 0) {
            return null;
        }
        List<T> data = new ArrayList<>(20);
        List<T> remainingM = new ArrayList<>();
        List<T> orderM = new ArrayList<>();
        /**
         * 合并逻辑
         * 按发布时间倒序合并两个流，订阅流中的热门内容直接加入
         */
        int i = 0;
        int j = 0;
        try {
            // Two-pointer walk with i over the page and j over the resident feed. The loop ends
            // when the page runs out or the resident feed is exhausted.
            while (true) {
                if (i >= orderListsize) {
                    break;
                }
                if (j < remainingChecksize) {
                    T just_moment = orderList.get(i);
                    // Hot items are taken at once, without comparing times.
                    if (just_moment.isFeedHot()) {
                        data.add(just_moment);
                        orderM.add(just_moment);
                        i++;
                        continue;
                    }
                    T moment = mRemainingAuthorCheckFeedMoments.get(j);
                    // On the first comparison, if the newest resident item is older than the
                    // page's last (oldest) item, the whole resident feed belongs after this page.
                    // For example, resident time 100 against a page ending at 150. data becomes
                    // the full page, which replaces any hot items already added, and the resident
                    // feed is left intact.
                    if (j == 0) {
                        T order0_moment = orderList.get(orderList.size() - 1);
                        if (moment.getFeedTime() < order0_moment.getFeedTime()) {
                            data.clear();
                            data.addAll(orderList);
                            orderM.add(just_moment);
                            break;
                        }
                    }
                    if (just_moment.getFeedTime() == moment.getFeedTime()) {
                        /**
                         * 发布时间相同时，moment_id 大的在前
                         */
                        if (moment.getFeedId() > just_moment.getFeedId()) {
                            data.add(moment);
                            remainingM.add(moment);
                            j++;
                        } else {
                            data.add(just_moment);
                            orderM.add(just_moment);
                            i++;
                        }

                    } else if (moment.getFeedTime() > just_moment.getFeedTime()) {
                        data.add(moment);
                        remainingM.add(moment);
                        j++;
                    } else {
                        data.add(just_moment);
                        orderM.add(just_moment);
                        i++;
                    }
                } else {
                    // The resident feed is used up: the rest of the page is appended. removeAll
                    // matches by equals, and it also shrinks the caller's list.
                    if (i < orderList.size()) {
                        //剔除添加过的数据
                        orderList.removeAll(orderM);
                        //添加剩余的数据
                        data.addAll(orderList);
                    }

                    break;
                }
            }
            //剔除添加过的数据
            mRemainingAuthorCheckFeedMoments.removeAll(remainingM);
            if (mRemainingAuthorCheckFeedMoments.size() > 0) {
                mRemainingAuthorCheckFeed = mRemainingAuthorCheckFeedMoments;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long costTime = System.currentTimeMillis() - statTime;
        LogUtils.i(TAG, "合并流总耗时（毫秒）：" + costTime);
        return data.size() > 0 ? data : null;
    }

    public void setAuthorCheckFeedLastDateline(long lastDateline) {
        mAuthorCheckFeedLastDateline = lastDateline;
    }

    /**
     * Clears the shared list in place, which also empties the list object the caller passed to
     * merge.
     */
    public void clearRemainingAuthorCheckFeed() {
        if (mRemainingAuthorCheckFeed != null && mRemainingAuthorCheckFeed.size() > 0) {
            mRemainingAuthorCheckFeed.clear();
        }
    }
}
